/*
 * Reports the current value of the static HealthBar flag held in AnimeassemblyModVariables, read
 * fresh on each call.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnHealthBarProcedure {
	public static boolean execute() {
		Entity entity = null;
		return AnimeassemblyModVariables.HealthBar;
	}
}
