/*
 * Turns the KDA number stored in the player's variables into text, using a fresh default variables
 * object when the capability is absent.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;

public class KDADisplayProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Removing ".0" makes a whole value such as 3.0 show as 3.
		return ("" + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AnimeassemblyModVariables.PlayerVariables())).KDA).replace(".0", "");
	}
}
