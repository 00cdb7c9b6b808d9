// Stand-in for net.minecraftforge.items.IItemHandlerModifiable (host API not served by any registry): only what the mod calls.
package net.minecraftforge.items;

import net.minecraft.world.item.ItemStack;

public interface IItemHandlerModifiable extends IItemHandler {
	// setStackInSlot: replaces the slot's contents
	void setStackInSlot(int slot, ItemStack stack);
}
