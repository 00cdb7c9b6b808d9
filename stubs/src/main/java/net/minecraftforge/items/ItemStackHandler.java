// Stand-in for net.minecraftforge.items.ItemStackHandler (Forge, not served by any registry): a fixed row of item slots.
package net.minecraftforge.items;

import net.minecraft.world.item.ItemStack;

public class ItemStackHandler implements IItemHandlerModifiable {
	protected final ItemStack[] stacks;

	public ItemStackHandler(int size) {
		stacks = new ItemStack[size];
		java.util.Arrays.fill(stacks, ItemStack.f_41583_);
	}

	// getSlots
	@Override
	public int getSlots() {
		return stacks.length;
	}

	// getStackInSlot
	@Override
	public ItemStack getStackInSlot(int slot) {
		return stacks[slot];
	}

	// setStackInSlot
	@Override
	public void setStackInSlot(int slot, ItemStack stack) {
		stacks[slot] = stack;
	}
}
