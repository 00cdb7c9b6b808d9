// Stand-in for net.minecraft.client.renderer.LightTexture (host API not served by any registry): only what the mod calls.
package net.minecraft.client.renderer;

public class LightTexture {
	// pack (block light, sky light)
	public static int m_109885_(int block, int sky) {
		return block << 4 | sky << 20;
	}
}
