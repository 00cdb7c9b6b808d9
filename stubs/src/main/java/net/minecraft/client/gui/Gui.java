// Stand-in for net.minecraft.client.gui.Gui (host API not served by any registry): only what the mod calls.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Minecraft;

// The HUD. Vanilla's own HUD elements are not drawn by the host; the mod's overlays draw through RenderGuiEvent.
public class Gui extends GuiComponent {
	private final Minecraft minecraft;

	public Gui(Minecraft mc) {
		this.minecraft = mc;
	}

	// render
	public void m_93030_(PoseStack pose, float partialTick) {
	}
}
