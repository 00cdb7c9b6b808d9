/*
 * Returns false only when skill3CD is 0 and NeedManaProcedure returns true, and true otherwise.
 * The cooldown is read first, so NeedManaProcedure runs only at 0; a null entity gives false.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;

public class Ifcd3Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3CD == 0
				&& NeedManaProcedure.execute(entity)) {
			return false;
		}
		return true;
	}
}
