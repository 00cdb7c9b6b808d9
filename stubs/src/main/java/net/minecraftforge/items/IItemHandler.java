// Stand-in for net.minecraftforge.items.IItemHandler (host API not served by any registry): only what the mod calls.
package net.minecraftforge.items;

import net.minecraft.world.item.ItemStack;

public interface IItemHandler {
	// getSlots: the number of slots
	int getSlots();

	// getStackInSlot: the stack in slot (do not modify it)
	ItemStack getStackInSlot(int slot);
}
