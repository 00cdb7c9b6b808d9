// Stand-in for net.minecraft.client.gui.components.AbstractWidget (host API not served by any registry): only what the mod calls.
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget extends net.minecraft.client.gui.GuiComponent implements Widget {
	// x
	public int f_93620_;
	// y
	public int f_93621_;
	// width
	protected int f_93618_;
	// height
	protected int f_93619_;
	// active
	public boolean f_93623_ = true;
	// visible
	public boolean f_93624_ = true;
	private Component message;

	public AbstractWidget(int x, int y, int w, int h, Component message) {
		this.f_93620_ = x;
		this.f_93621_ = y;
		this.f_93618_ = w;
		this.f_93619_ = h;
		this.message = message;
	}

	// getMessage
	public Component m_6035_() {
		return message;
	}

	// getWidth
	public int m_5711_() {
		return f_93618_;
	}

	// getHeight
	public int m_93694_() {
		return f_93619_;
	}

	// host: the label as text
	public String label() {
		return message == null ? "" : message.getString();
	}

	// isMouseOver
	public boolean m_5953_(double mx, double my) {
		return f_93623_ && f_93624_ && mx >= f_93620_ && my >= f_93621_ && mx < f_93620_ + f_93618_ && my < f_93621_ + f_93619_;
	}

	// mouseClicked: a left click inside the widget clicks it
	public boolean m_6375_(double mx, double my, int button) {
		if (button == 0 && m_5953_(mx, my)) {
			m_5716_(mx, my);
			return true;
		}
		return false;
	}

	// onClick
	public void m_5716_(double mx, double my) {
	}

	// render: records the widget
	@Override
	public void m_6305_(PoseStack pose, int mouseX, int mouseY, float partialTick) {
		if (f_93624_)
			m_6303_(pose, mouseX, mouseY, partialTick);
	}

	// renderButton
	public void m_6303_(PoseStack pose, int mouseX, int mouseY, float partialTick) {
	}
}
