/*
 * Marks the given stack's tag Unbreakable and sets HideFlags to 8, rewriting both on each call.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.world.item.ItemStack;

public class IchimonjiHelmetTickEventProcedure {
	public static void execute(ItemStack itemstack) {
		itemstack.m_41784_().m_128379_("Unbreakable", true);
		itemstack.m_41784_().m_128347_("HideFlags", 8);
	}
}
