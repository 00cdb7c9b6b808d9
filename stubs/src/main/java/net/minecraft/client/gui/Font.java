// Stand-in for net.minecraft.client.gui.Font (host API not served by any registry): only what the mod calls.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Matrix4f;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.Component;
import net.minecraftforge.launcher.HostLog;

// Text is not drawn: each draw records "text '...' at x,y" (position after the pose's transform).
// Widths: 6 per character, 4 for a space, 2 for the narrow i l . , ! ' |.
public class Font {
	// width
	public int m_92895_(String s) {
		if (s == null)
			return 0;
		int w = 0;
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			w += (c == ' ' || c == 'i' || c == 'l' || c == '.' || c == ',' || c == '!' || c == '\'' || c == '|') ? (c == ' ' ? 4 : 2) : 6;
		}
		return w;
	}

	// width (component)
	public int m_92852_(Component c) {
		return m_92895_(c.getString());
	}

	private static int record(Matrix4f m, String s, float x, float y, int color) {
		int tx = m.roundedX(x, y);
		HostLog.record("text '" + s + "' at " + tx + "," + m.roundedY(x, y));
		return tx;
	}

	// draw
	public int m_92883_(PoseStack pose, String s, float x, float y, int color) {
		return record(pose.m_85850_().m_85861_(), s, x, y, color) + m_92895_(s);
	}

	// draw (component)
	public int m_92889_(PoseStack pose, Component c, float x, float y, int color) {
		return m_92883_(pose, c.getString(), x, y, color);
	}

	// drawShadow (component)
	public int m_92763_(PoseStack pose, Component c, float x, float y, int color) {
		return m_92883_(pose, c.getString(), x, y, color);
	}

	// drawInBatch (component)
	public int m_92841_(Component c, float x, float y, int color, boolean shadow, Matrix4f matrix, MultiBufferSource buffers, boolean seeThrough, int background, int light) {
		String s = c.getString();
		return record(matrix, s, x, y, color) + m_92895_(s);
	}
}
