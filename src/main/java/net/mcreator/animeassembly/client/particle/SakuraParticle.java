/*
 * Makes a petal particle with one random frame from the provider's SpriteSet. The constructor
 * keeps the full spawn speed and picks a randomized tick count. It also sets f_107226_ to 0.05f
 * and f_107219_ to true, unlike the other particles here. No m_5989_ override exists, so the frame
 * is fixed.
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
 * Client-only particle: a falling cherry-blossom petal.
 */
@OnlyIn(Dist.CLIENT)
public class SakuraParticle extends TextureSheetParticle {
	public static SakuraParticleProvider provider(SpriteSet spriteSet) {
		return new SakuraParticleProvider(spriteSet);
	}

	public static class SakuraParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public SakuraParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			// typeIn is not read; the spawn speed reaches the constructor unchanged.
			return new SakuraParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	private final SpriteSet spriteSet;

	protected SakuraParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		// In the tick count below, m_188503_(41) − 20 spreads the base 60 by −20 to +20, so the
		// Math.max(1, …) floor never binds, the minimum being 40.
		this.m_107250_(0.2f, 0.2f);
		// Between 40 and 80 ticks.
		this.f_107225_ = Math.max(1, 60 + (this.f_107223_.m_188503_(41) - 20));
		// The only nonzero f_107226_ among these particles, paired with f_107219_ set to true on
		// the next line.
		this.f_107226_ = 0.05f;
		this.f_107219_ = true;
		this.f_107215_ = vx * 1;
		this.f_107216_ = vy * 1;
		this.f_107217_ = vz * 1;
		// One frame, picked at random from the set, for the whole life.
		this.m_108335_(spriteSet);
	}

	@Override
	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107431_;
	}
}
