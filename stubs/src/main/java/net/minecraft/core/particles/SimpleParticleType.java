// Stand-in for net.minecraft.core.particles.SimpleParticleType (host API not served by any registry): only what the mod calls.
package net.minecraft.core.particles;

public class SimpleParticleType extends ParticleType<SimpleParticleType> implements ParticleOptions {
	public SimpleParticleType(boolean overrideLimiter) {
		super(overrideLimiter);
	}

	// getType
	@Override
	public SimpleParticleType m_6012_() {
		return this;
	}
}
