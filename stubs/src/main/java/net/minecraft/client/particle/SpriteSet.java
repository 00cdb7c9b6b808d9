// Stand-in for net.minecraft.client.particle.SpriteSet (host API not served by any registry): only what the mod calls.
package net.minecraft.client.particle;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.RandomSource;

public interface SpriteSet {
	// get (the frame for an age out of a lifetime)
	TextureAtlasSprite m_5819_(int age, int lifetime);

	// get (a random frame)
	TextureAtlasSprite m_213979_(RandomSource random);
}
