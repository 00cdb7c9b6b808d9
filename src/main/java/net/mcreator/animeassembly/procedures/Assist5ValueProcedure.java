/*
 * Returns the assistant5 string wrapped in square brackets, so x becomes [x]; a null entity yields
 * an empty string without brackets.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;

public class Assist5ValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "[" + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).assistant5 + "]";
	}
}
