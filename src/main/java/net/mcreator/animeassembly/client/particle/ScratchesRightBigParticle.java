/*
 * Plays a large scratch animation in place, with the same numbers as ScratchesLeftBigParticle. The
 * provider passes its SpriteSet to each particle. The constructor quadruples f_107663_, fixes 10
 * ticks and zeroes the speed. On every tick, m_5989_ picks the next frame.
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
 * Client-only particle: big claw scratches slanting right.
 */
@OnlyIn(Dist.CLIENT)
public class ScratchesRightBigParticle extends TextureSheetParticle {
	public static ScratchesRightBigParticleProvider provider(SpriteSet spriteSet) {
		return new ScratchesRightBigParticleProvider(spriteSet);
	}

	public static class ScratchesRightBigParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public ScratchesRightBigParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			// typeIn is not read; the 0 factors in the constructor discard the speed arguments.
			return new ScratchesRightBigParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	private final SpriteSet spriteSet;

	protected ScratchesRightBigParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(0.2f, 0.2f);
		this.f_107663_ = this.f_107663_ * 4F;
		this.f_107225_ = 10;
		this.f_107226_ = 0f;
		this.f_107219_ = false;
		// Zero speed keeps the scratch at its spawn point, whatever the caller passes.
		this.f_107215_ = vx * 0;
		this.f_107216_ = vy * 0;
		this.f_107217_ = vz * 0;
		this.m_108339_(spriteSet);
	}

	@Override
	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107431_;
	}

	/**
	 * Frame = (f_107224_ / 2) % 4 + 1, so f_107224_ = 5 gives 5 / 2 = 2, then 2 % 4 + 1 = 3.
	 * Integer division holds each frame for 2 ticks.
	 */
	@Override
	public void m_5989_() {
		// Must stay before the f_107220_ check, so the frame is only set while that flag is false
		// after the superclass tick.
		super.m_5989_();
		// Cycles through the 4 frames, 2 ticks each.
		if (!this.f_107220_)
			this.m_108337_(this.spriteSet.m_5819_((this.f_107224_ / 2) % 4 + 1, 4));
	}
}
