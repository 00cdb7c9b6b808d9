/*
 * On each call, writes Unbreakable as true and HideFlags as 12 into the stack's m_41784_ tag,
 * overwriting any earlier values.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.world.item.ItemStack;

public class KurokoHairHelmetTickEventProcedure {
	public static void execute(ItemStack itemstack) {
		itemstack.m_41784_().m_128379_("Unbreakable", true);
		itemstack.m_41784_().m_128347_("HideFlags", 12);
	}
}
