/*
 * Its execute method only reads the empty item stack into a local and returns.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.world.item.ItemStack;

public class KleiderOriginalProcedure {
	public static void execute() {
		ItemStack itemtmp = ItemStack.f_41583_;
	}
}
