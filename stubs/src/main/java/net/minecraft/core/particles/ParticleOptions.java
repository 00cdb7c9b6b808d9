// Stand-in for net.minecraft.core.particles.ParticleOptions (host API not served by any registry): only what the mod calls.
package net.minecraft.core.particles;

public interface ParticleOptions {
	// getType
	ParticleType<?> m_6012_();
}
