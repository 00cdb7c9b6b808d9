// Stand-in for net.minecraft.client.gui.components.Button (host API not served by any registry): only what the mod calls.
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

public class Button extends AbstractWidget {
	// onPress
	protected final OnPress f_93717_;

	public Button(int x, int y, int w, int h, Component message, OnPress onPress) {
		super(x, y, w, h, message);
		this.f_93717_ = onPress;
	}

	// onPress
	public void m_5691_() {
		f_93717_.m_93750_(this);
	}

	// onClick
	@Override
	public void m_5716_(double mx, double my) {
		m_5691_();
	}

	// renderButton: the label, centred
	@Override
	public void m_6303_(PoseStack pose, int mouseX, int mouseY, float partialTick) {
		Minecraft mc = Minecraft.m_91087_();
		if (mc != null && !label().isEmpty())
			m_93215_(pose, mc.f_91062_, m_6035_(), f_93620_ + f_93618_ / 2, f_93621_ + (f_93619_ - 8) / 2, f_93623_ ? 0xFFFFFF : 0xA0A0A0);
	}

	public interface OnPress {
		// onPress
		void m_93750_(Button button);
	}
}
