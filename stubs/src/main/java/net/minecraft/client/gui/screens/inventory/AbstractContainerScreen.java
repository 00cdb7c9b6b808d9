// Stand-in for net.minecraft.client.gui.screens.inventory.AbstractContainerScreen (host API not served by any registry): only what the mod calls.
package net.minecraft.client.gui.screens.inventory;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public abstract class AbstractContainerScreen<T extends net.minecraft.world.inventory.AbstractContainerMenu> extends net.minecraft.client.gui.screens.Screen implements MenuAccess<T> {
	// imageWidth
	protected int f_97726_ = 176;
	// imageHeight
	protected int f_97727_ = 166;
	// leftPos
	protected int f_97735_;
	// topPos
	protected int f_97736_;
	// titleLabelX
	protected int f_97728_ = 8;
	// titleLabelY
	protected int f_97729_ = 6;
	// menu
	protected final T f_97732_;

	public AbstractContainerScreen(T menu, Inventory inventory, Component title) {
		super(title);
		this.f_97732_ = menu;
	}

	// getMenu
	@Override
	public T m_6262_() {
		return f_97732_;
	}

	// init: centres the panel
	@Override
	protected void m_7856_() {
		f_97735_ = (f_96543_ - f_97726_) / 2;
		f_97736_ = (f_96544_ - f_97727_) / 2;
	}

	// render: background, widgets, then the labels relative to the panel
	@Override
	public void m_6305_(PoseStack pose, int mouseX, int mouseY, float partialTick) {
		m_7286_(pose, partialTick, mouseX, mouseY);
		super.m_6305_(pose, mouseX, mouseY, partialTick);
		pose.m_85836_();
		pose.m_85837_(f_97735_, f_97736_, 0);
		// renderSlot: each slot's item (recorded by the item renderer) at the slot's place in the panel
		for (net.minecraft.world.inventory.Slot slot : f_97732_.f_38839_)
			if (slot.m_6657_())
				net.minecraftforge.launcher.HostLog.record("item " + net.minecraftforge.registries.ForgeRegistries.ITEMS.getKey(slot.m_7993_().m_41720_()) + " x"
						+ slot.m_7993_().m_41613_() + " in slot " + slot.f_40219_ + " at " + (f_97735_ + slot.f_40220_) + "," + (f_97736_ + slot.f_40221_));
		m_7027_(pose, mouseX, mouseY);
		pose.m_85849_();
	}

	// removed: the screen's menu is removed on the client too
	@Override
	public void m_7379_() {
		if (f_96541_.f_91074_ != null)
			f_97732_.m_6877_(f_96541_.f_91074_);
	}

	// renderBg
	protected abstract void m_7286_(PoseStack pose, float partialTick, int mouseX, int mouseY);

	// renderLabels: the title
	protected void m_7027_(PoseStack pose, int mouseX, int mouseY) {
		if (f_96539_ != null)
			f_96547_.m_92889_(pose, f_96539_, f_97728_, f_97729_, 4210752);
	}

	// renderTooltip (no hovered slot in the host)
	protected void m_7025_(PoseStack pose, int mouseX, int mouseY) {
	}

	// isPauseScreen: container screens do not pause the game
	@Override
	public boolean m_7043_() {
		return false;
	}

	// tick
	@Override
	public void m_96624_() {
		m_181908_();
	}

	// containerTick
	protected void m_181908_() {
	}

	// onClose: closes the container
	@Override
	public void m_7861_() {
		if (f_96541_.f_91074_ != null)
			f_96541_.f_91074_.m_6915_();
		else
			super.m_7861_();
	}

	// keyPressed: Escape closes the container
	@Override
	public boolean m_7933_(int key, int scan, int modifiers) {
		if (key == 256) {
			m_7861_();
			return true;
		}
		return super.m_7933_(key, scan, modifiers);
	}
}
