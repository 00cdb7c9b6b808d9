// Stand-in for net.minecraft.client.gui.GuiComponent (host API not served by any registry): only what the mod calls.
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Matrix4f;
import net.minecraft.network.chat.Component;
import net.minecraftforge.launcher.HostLog;

// Blits and fills record what they would draw: the bound texture (slot 0) and the screen rectangle.
public abstract class GuiComponent {
	private static String at(PoseStack pose, int x, int y) {
		Matrix4f m = pose.m_85850_().m_85861_();
		return m.roundedX(x, y) + "," + m.roundedY(x, y);
	}

	// blit (u, v, width, height, texture width, texture height)
	public static void m_93133_(PoseStack pose, int x, int y, float u, float v, int w, int h, int texW, int texH) {
		HostLog.record("blit " + RenderSystem.boundTexture(0) + " at " + at(pose, x, y) + " size " + w + "x" + h);
	}

	// drawCenteredString (component)
	public static void m_93215_(PoseStack pose, Font font, Component c, int x, int y, int color) {
		font.m_92763_(pose, c, x - font.m_92852_(c) / 2f, y, color);
	}
}
