/*
 * Returns false only when NeedManaProcedure returns true and skill1CD is 0; any other case gives
 * true, while a null entity gives false.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;

public class Ifcd1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (NeedManaProcedure.execute(entity) && (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1CD == 0) {
			return false;
		}
		return true;
	}
}
