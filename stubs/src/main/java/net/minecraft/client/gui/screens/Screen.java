// Stand-in for net.minecraft.client.gui.screens.Screen (host API not served by any registry): only what the mod calls.
package net.minecraft.client.gui.screens;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

import java.util.ArrayList;
import java.util.List;

public abstract class Screen extends net.minecraft.client.gui.GuiComponent {
	// title
	protected final Component f_96539_;
	// minecraft
	protected Minecraft f_96541_;
	// width
	public int f_96543_;
	// height
	public int f_96544_;
	// font
	protected Font f_96547_;
	// the widgets added (each is both drawn and clicked), in order
	private final List<AbstractWidget> children = new ArrayList<>();

	protected Screen(Component title) {
		this.f_96539_ = title;
	}

	// getTitle
	public Component m_96636_() {
		return f_96539_;
	}

	// host: the widgets that take clicks, in the order they were added
	public List<AbstractWidget> widgets() {
		return children;
	}

	// host: clicks widget n (0-based) at its centre, as the mouse would
	public boolean clickWidget(int n) {
		AbstractWidget w = children.get(n);
		return m_6375_(w.f_93620_ + w.m_5711_() / 2.0, w.f_93621_ + w.m_93694_() / 2.0, 0);
	}

	// init(Minecraft, width, height): sets the size, drops the old widgets, calls init()
	public void m_6575_(Minecraft mc, int width, int height) {
		this.f_96541_ = mc;
		this.f_96547_ = mc.f_91062_;
		this.f_96543_ = width;
		this.f_96544_ = height;
		m_169413_();
		m_7856_();
	}

	// init
	protected void m_7856_() {
	}

	// clearWidgets
	protected void m_169413_() {
		children.clear();
	}

	// addRenderableWidget
	protected <T extends AbstractWidget> T m_142416_(T w) {
		children.add(w);
		return w;
	}

	// render: the widgets
	public void m_6305_(PoseStack pose, int mouseX, int mouseY, float partialTick) {
		for (AbstractWidget w : new ArrayList<>(children))
			w.m_6305_(pose, mouseX, mouseY, partialTick);
	}

	// renderBackground
	public void m_7333_(PoseStack pose) {
	}

	// tick
	public void m_96624_() {
	}

	// removed
	public void m_7379_() {
	}

	// onClose
	public void m_7861_() {
		f_96541_.m_91152_(null);
	}

	// shouldCloseOnEsc
	public boolean m_6913_() {
		return true;
	}

	// isPauseScreen
	public boolean m_7043_() {
		return true;
	}

	// keyPressed: Escape closes
	public boolean m_7933_(int key, int scan, int modifiers) {
		if (key == 256 && m_6913_()) {
			m_7861_();
			return true;
		}
		return false;
	}

	// mouseClicked: the first widget under the mouse takes the click
	public boolean m_6375_(double mx, double my, int button) {
		for (AbstractWidget w : new ArrayList<>(children))
			if (w.m_6375_(mx, my, button))
				return true;
		return false;
	}
}
