// Stand-in for net.minecraft.client.renderer.texture.OverlayTexture (host API not served by any registry): only what the mod calls.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
	// NO_OVERLAY
	public static final int f_118083_ = 0 | 10 << 16;
}
