/*
 * Draws a brief still flash. The provider gives its SpriteSet to each particle, and the
 * constructor sets a 3× scale, a fixed 5 ticks and zero speed, and picks one random frame from the
 * set. With no m_5989_ override, that frame stays fixed.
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
 * Client-only particle: a larger short red flash.
 */
@OnlyIn(Dist.CLIENT)
public class Redflash2Particle extends TextureSheetParticle {
	public static Redflash2ParticleProvider provider(SpriteSet spriteSet) {
		return new Redflash2ParticleProvider(spriteSet);
	}

	public static class Redflash2ParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public Redflash2ParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			// typeIn is not read, and the constructor zeroes the speed arguments.
			return new Redflash2Particle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	private final SpriteSet spriteSet;

	protected Redflash2Particle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(0.2f, 0.2f);
		// Triples the f_107663_ value left by super(...); RedflashParticle uses 2F instead.
		this.f_107663_ = this.f_107663_ * 3F;
		this.f_107225_ = 5;
		this.f_107226_ = 0f;
		this.f_107219_ = false;
		// Multiplying by 0 makes the flash ignore any speed the caller passes.
		this.f_107215_ = vx * 0;
		this.f_107216_ = vy * 0;
		this.f_107217_ = vz * 0;
		// One frame, picked at random from the set, for the whole life.
		this.m_108335_(spriteSet);
	}

	@Override
	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107431_;
	}
}
