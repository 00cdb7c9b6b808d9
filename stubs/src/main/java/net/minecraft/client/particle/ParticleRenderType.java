// Stand-in for net.minecraft.client.particle.ParticleRenderType (host API not served by any registry): only what the mod calls.
package net.minecraft.client.particle;

public interface ParticleRenderType {
	// PARTICLE_SHEET_TRANSLUCENT
	ParticleRenderType f_107431_ = new ParticleRenderType() {
		public String toString() {
			return "PARTICLE_SHEET_TRANSLUCENT";
		}
	};
}
