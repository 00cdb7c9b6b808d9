// Stand-in for net.minecraftforge.items.SlotItemHandler (Forge, not served by any registry): a menu slot over an item handler.
package net.minecraftforge.items;

import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class SlotItemHandler extends Slot {
	private final IItemHandler itemHandler;

	public SlotItemHandler(IItemHandler itemHandler, int index, int x, int y) {
		super(null, index, x, y);
		this.itemHandler = itemHandler;
	}

	// getItem
	@Override
	public ItemStack m_7993_() {
		return itemHandler.getStackInSlot(m_150661_());
	}

	// set
	@Override
	public void m_5852_(ItemStack stack) {
		((IItemHandlerModifiable) itemHandler).setStackInSlot(m_150661_(), stack);
		m_6654_();
	}

	// setChanged
	@Override
	public void m_6654_() {
	}

	// remove: takes up to amount off the slot
	@Override
	public ItemStack m_6201_(int amount) {
		ItemStack stack = m_7993_();
		if (stack.m_41619_())
			return ItemStack.f_41583_;
		ItemStack taken = stack.m_41620_(Math.min(amount, stack.m_41613_()));
		m_6654_();
		return taken;
	}

	// mayPlace
	@Override
	public boolean m_5857_(ItemStack stack) {
		return !stack.m_41619_();
	}

	// getMaxStackSize
	@Override
	public int m_6641_() {
		return 64;
	}
}
