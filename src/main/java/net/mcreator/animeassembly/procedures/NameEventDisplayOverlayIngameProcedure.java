/*
 * Returns the shared static flag AnimeassemblyModVariables.ShowOverlay, so callers see whatever
 * value was last stored there.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;

public class NameEventDisplayOverlayIngameProcedure {
	public static boolean execute() {
		Entity _Ent = null;
		return (AnimeassemblyModVariables.ShowOverlay);
	}
}
