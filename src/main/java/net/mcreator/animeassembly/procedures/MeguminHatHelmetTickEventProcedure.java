/*
 * Each call rewrites "HideFlags" as 16 and "Unbreakable" as true in the stack's m_41784_ tag.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.world.item.ItemStack;

public class MeguminHatHelmetTickEventProcedure {
	public static void execute(ItemStack itemstack) {
		itemstack.m_41784_().m_128347_("HideFlags", 16);
		itemstack.m_41784_().m_128379_("Unbreakable", true);
	}
}
