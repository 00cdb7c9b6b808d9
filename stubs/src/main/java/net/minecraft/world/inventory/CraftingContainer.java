// Stand-in for net.minecraft.world.inventory.CraftingContainer (host API not served by any registry): the crafting grid of a menu.
package net.minecraft.world.inventory;

import java.util.Arrays;
import java.util.List;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * Holds width times height stacks, all starting empty.
 */
public class CraftingContainer implements Container {
	private final List<ItemStack> items;

	/**
	 * The menu argument is ignored, so, unlike vanilla, setting or removing items never calls the
	 * menu's slotsChanged.
	 */
	public CraftingContainer(AbstractContainerMenu menu, int width, int height) {
		ItemStack[] a = new ItemStack[width * height];
		Arrays.fill(a, ItemStack.f_41583_);
		this.items = Arrays.asList(a);
	}

	// getContainerSize
	public int m_6643_() {
		return items.size();
	}

	// isEmpty
	public boolean m_7983_() {
		return items.stream().allMatch(ItemStack::m_41619_);
	}

	// getItem
	public ItemStack m_8020_(int slot) {
		return slot >= 0 && slot < items.size() ? items.get(slot) : ItemStack.f_41583_;
	}

	// removeItem
	public ItemStack m_7407_(int slot, int amount) {
		ItemStack s = m_8020_(slot);
		if (s.m_41619_() || amount <= 0)
			return ItemStack.f_41583_;
		ItemStack taken = s.m_41620_(amount);
		if (s.m_41619_())
			items.set(slot, ItemStack.f_41583_);
		return taken;
	}

	// removeItemNoUpdate
	public ItemStack m_8016_(int slot) {
		ItemStack s = m_8020_(slot);
		items.set(slot, ItemStack.f_41583_);
		return s;
	}

	// setItem
	public void m_6836_(int slot, ItemStack stack) {
		items.set(slot, stack);
	}

	// setChanged
	public void m_6596_() {
	}

	// stillValid
	public boolean m_6542_(Player player) {
		return true;
	}

	// clearContent
	public void m_6211_() {
		for (int i = 0; i < items.size(); i++)
			items.set(i, ItemStack.f_41583_);
	}
}
