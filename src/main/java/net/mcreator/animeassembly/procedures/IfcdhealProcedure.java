/*
 * Returns true while healingcd is non-zero and false once it reaches 0. A null entity also returns
 * false, the same answer as a finished cooldown.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;

public class IfcdhealProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (!((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).healingcd == 0)) {
			return true;
		}
		return false;
	}
}
