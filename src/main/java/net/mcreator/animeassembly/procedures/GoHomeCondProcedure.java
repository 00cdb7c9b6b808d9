/*
 * Reports whether a go-home timer is running, by testing gohometimer.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;

public class GoHomeCondProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Any value of 1 or more counts as running; 0, negatives and fractions below 1 return
		// false.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).gohometimer >= 1) {
			return true;
		}
		return false;
	}
}
