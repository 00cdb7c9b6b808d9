/*
 * Tells whether the rebirth chestplate sits in any of the six equipment slots kept in the entity's
 * player-variables capability. It returns true at the first match and false for null or when
 * nothing matches.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class CheckHasRebcProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		ItemStack REB = ItemStack.f_41583_;
		// Only the item of this fresh stack is used. The comparison is by reference, so count and
		// other stack data in the slots are ignored.
		REB = new ItemStack(AnimeassemblyModItems.REBIRTH_CHESTPLATE.get());
		// Without the capability, the lookup falls back to a new default PlayerVariables, whose
		// slots then decide the result.
		if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null))
				.orElse(new AnimeassemblyModVariables.PlayerVariables())).Equipment1.m_41720_() == REB.m_41720_()) {
			return true;
		} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null))
				.orElse(new AnimeassemblyModVariables.PlayerVariables())).Equipment2.m_41720_() == REB.m_41720_()) {
			return true;
		} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null))
				.orElse(new AnimeassemblyModVariables.PlayerVariables())).Equipment3.m_41720_() == REB.m_41720_()) {
			return true;
		} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null))
				.orElse(new AnimeassemblyModVariables.PlayerVariables())).Equipment4.m_41720_() == REB.m_41720_()) {
			return true;
		} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null))
				.orElse(new AnimeassemblyModVariables.PlayerVariables())).Equipment5.m_41720_() == REB.m_41720_()) {
			return true;
		} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null))
				.orElse(new AnimeassemblyModVariables.PlayerVariables())).Equipment6.m_41720_() == REB.m_41720_()) {
			return true;
		}
		// Reached when none of Equipment1 to Equipment6 holds the chestplate's item.
		return false;
	}
}
