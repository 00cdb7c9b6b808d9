/*
 * Turns the entity's skill3Level from its player-variables capability into text with ".0" removed,
 * so 1.0 shows as 1. A null entity gives an empty string.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;

public class Skilllvl3Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return ("" + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Level).replace(".0", "");
	}
}
