/*
 * Each call sets the stack's tag to unbreakable and writes 4 into its HideFlags entry.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.world.item.ItemStack;

public class KotoriHelmetTickEventProcedure {
	public static void execute(ItemStack itemstack) {
		itemstack.m_41784_().m_128379_("Unbreakable", true);
		itemstack.m_41784_().m_128347_("HideFlags", 4);
	}
}
