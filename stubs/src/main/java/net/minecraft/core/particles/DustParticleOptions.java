// Stand-in for net.minecraft.core.particles.DustParticleOptions (host API not served by any registry): only what the mod calls.
package net.minecraft.core.particles;

import com.mojang.math.Vector3f;

public class DustParticleOptions implements ParticleOptions {
	private static final SimpleParticleType DUST = new SimpleParticleType(false);
	private final Vector3f color;
	private final float scale;

	public DustParticleOptions(Vector3f color, float scale) {
		this.color = color;
		this.scale = scale;
	}

	// getType (minecraft:dust)
	@Override
	public ParticleType<?> m_6012_() {
		return DUST;
	}

	@Override
	public String toString() {
		return "minecraft:dust " + color + " " + scale;
	}
}
