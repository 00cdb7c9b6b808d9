/*
 * Formats the entity's addiTimer1 as a rounded whole-number string, or returns an empty string for
 * a null entity.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;

public class Addi1ValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Without the capability, a new PlayerVariables supplies the value. Example: 12.6 rounds
		// to 13 and gives "13".
		return ("" + Math.round((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1)).replace(".0", "");
	}
}
