/*
 * Spawns a short, fast-cycling lightning flash particle on the client. The nested provider passes
 * the spawn position, speed and its sprite set to each new particle. The particle keeps that set
 * so its tick can change frames. The constructor fixes size, a random short lifetime and no
 * gravity, and the particle drifts at the speed it was given.
 */
package net.mcreator.animeassembly.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Client-only particle: a larger yellow lightning flash.
 */
@OnlyIn(Dist.CLIENT)
public class FlashParticle2Particle extends TextureSheetParticle {
	public static FlashParticle2ParticleProvider provider(SpriteSet spriteSet) {
		return new FlashParticle2ParticleProvider(spriteSet);
	}

	public static class FlashParticle2ParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public FlashParticle2ParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new FlashParticle2Particle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	/**
	 * Kept so that each tick can change to the frame for the current age.
	 */
	private final SpriteSet spriteSet;

	protected FlashParticle2Particle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(0.2f, 0.2f);
		// Draws the quad 2.5 times the size chosen by the base class.
		this.f_107663_ = this.f_107663_ * 2.5F;
		// Between 5 and 7 ticks.
		this.f_107225_ = Math.max(1, 6 + (this.f_107223_.m_188503_(3) - 1));
		// No gravity, so only the speed given at spawn moves the particle.
		this.f_107226_ = 0f;
		// Turns off block collision, so the flash passes through blocks.
		this.f_107219_ = false;
		// Multiplying by 1 keeps the spawner's speed unchanged on each axis.
		this.f_107215_ = vx * 1;
		this.f_107216_ = vy * 1;
		this.f_107217_ = vz * 1;
		// Chooses a frame from age and lifetime, so a sprite is set before the first tick.
		this.m_108339_(spriteSet);
	}

	@Override
	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107431_;
	}

	@Override
	public void m_5989_() {
		// Dividing by 1 leaves the age as it is, so the frame changes every tick; age 5 gives 5 %
		// 4 + 1 = 2. A 5 to 7 tick life is longer than the 4 frames, so the cycle starts again
		// before the particle is removed.
		super.m_5989_();
		// Cycles through the 4 frames, 1 tick each.
		if (!this.f_107220_)
			this.m_108337_(this.spriteSet.m_5819_((this.f_107224_ / 1) % 4 + 1, 4));
	}
}
