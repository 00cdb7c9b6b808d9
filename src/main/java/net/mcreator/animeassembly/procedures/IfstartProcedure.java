/*
 * Returns true only for a player for whom the inventory's m_36063_ check finds a GO_HOME stack and
 * does not find a START stack.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class IfstartProcedure {

	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Non-players fail the first instanceof guard, so they return false without the second
		// check running.
		if (((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(AnimeassemblyModItems.GO_HOME.get())) : false))
				&& !((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(AnimeassemblyModItems.START.get())) : false))) {
			return true;
		}
		return false;
	}
}
