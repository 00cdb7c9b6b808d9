/*
 * Returns true when the entity's coin is at least 400, so 400 passes and 399 fails; a null entity
 * gives false, and a missing capability is read from a fresh PlayerVariables.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;

public class CanBuyCondProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).coin >= 400) {
			return true;
		} else {
			return false;
		}
	}
}
