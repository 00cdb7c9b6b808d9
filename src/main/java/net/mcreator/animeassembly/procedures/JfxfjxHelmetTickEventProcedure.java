/*
 * Each call sets the item's Unbreakable tag to true, creating the stack's tag first if it has
 * none.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.world.item.ItemStack;

public class JfxfjxHelmetTickEventProcedure {
	public static void execute(ItemStack itemstack) {
		itemstack.m_41784_().m_128379_("Unbreakable", true);
	}
}
