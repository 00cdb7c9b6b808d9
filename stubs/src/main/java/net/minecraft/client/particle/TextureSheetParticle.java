// Stand-in for net.minecraft.client.particle.TextureSheetParticle (host API not served by any registry): only what the mod calls.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public abstract class TextureSheetParticle extends Particle {
	// quadSize
	protected float f_107663_;

	protected TextureSheetParticle(ClientLevel level, double x, double y, double z) {
		super(level, x, y, z);
		this.f_107663_ = 0.1F * ((float) Math.random() * 0.5F + 0.5F) * 2.0F;
	}

	protected TextureSheetParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
		this(level, x, y, z);
		this.f_107215_ = xd;
		this.f_107216_ = yd;
		this.f_107217_ = zd;
	}

	// setSprite
	protected void m_108337_(TextureAtlasSprite sprite) {
	}

	// pickSprite
	protected void m_108335_(SpriteSet sprites) {
		// setSprite has an empty body here, so no sprite is stored, unlike the game's particle.
		m_108337_(sprites.m_213979_(f_107223_));
	}

	// setSpriteFromAge
	public void m_108339_(SpriteSet sprites) {
		if (!f_107220_)
			m_108337_(sprites.m_5819_(f_107224_, f_107225_));
	}
}
