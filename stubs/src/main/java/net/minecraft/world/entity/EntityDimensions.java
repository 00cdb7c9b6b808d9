// Stand-in for net.minecraft.world.entity.EntityDimensions (host API not served by any registry): only what the mod calls.
package net.minecraft.world.entity;

public class EntityDimensions {
	// width / height
	public final float f_20377_;
	// height
	public final float f_20378_;

	// the host makes only scalable dimensions (nothing asks for fixed ones)
	private EntityDimensions(float width, float height) {
		this.f_20377_ = width;
		this.f_20378_ = height;
	}

	// scalable
	public static EntityDimensions m_20395_(float width, float height) {
		return new EntityDimensions(width, height);
	}

	// scale
	public EntityDimensions m_20388_(float factor) {
		return factor == 1.0f ? this : m_20395_(f_20377_ * factor, f_20378_ * factor);
	}

	@Override
	public String toString() {
		return "EntityDimensions w=" + f_20377_ + ", h=" + f_20378_ + ", fixed=false";
	}
}
