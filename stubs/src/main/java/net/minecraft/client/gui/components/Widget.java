// Stand-in for net.minecraft.client.gui.components.Widget (host API not served by any registry): only what the mod calls.
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.vertex.PoseStack;

public interface Widget {
	// render
	void m_6305_(PoseStack pose, int mouseX, int mouseY, float partialTick);
}
