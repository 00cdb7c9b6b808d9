/*
 * Returns true only when both the here and tested flags in the WorldVariables for this world are
 * set.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.level.LevelAccessor;

public class IftestProcedure {

	public static boolean execute(LevelAccessor world) {
		if ((((AnimeassemblyModVariables.WorldVariables.get(world).here) == true) && ((AnimeassemblyModVariables.WorldVariables.get(world).tested) == true))) {
			return true;
		}
		return false;
	}
}
