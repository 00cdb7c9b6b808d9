/*
 * Returns true exactly when the shared world variable `entitystop` is false, and false when it is
 * set.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.level.LevelAccessor;

public class StartcondProcedure {
	public static boolean execute(LevelAccessor world) {
		if (AnimeassemblyModVariables.WorldVariables.get(world).entitystop == false) {
			return true;
		}
		return false;
	}
}
