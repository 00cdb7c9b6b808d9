// Stand-in for net.minecraft.world.entity.EntityDimensions (host API not served by any registry): only what the mod calls.
package net.minecraft.world.entity;

public class EntityDimensions {
	// width / height / fixed
	public final float f_20377_;
	// height
	public final float f_20378_;
	// fixed
	public final boolean f_20379_;

	public EntityDimensions(float width, float height, boolean fixed) {
		this.f_20377_ = width;
		this.f_20378_ = height;
		this.f_20379_ = fixed;
	}

	// scalable
	public static EntityDimensions m_20395_(float width, float height) {
		return new EntityDimensions(width, height, false);
	}

	// fixed
	public static EntityDimensions m_20398_(float width, float height) {
		return new EntityDimensions(width, height, true);
	}

	// scale: fixed dimensions stay as they are
	public EntityDimensions m_20388_(float factor) {
		return f_20379_ || factor == 1.0f ? this : m_20395_(f_20377_ * factor, f_20378_ * factor);
	}

	@Override
	public String toString() {
		return "EntityDimensions w=" + f_20377_ + ", h=" + f_20378_ + ", fixed=" + f_20379_;
	}
}
