/*
 * Checks three conditions: skillLevel above 0, skill2Level below 5, and the player's f_36078_ at
 * least twice skill2Level. An absent capability falls back to a fresh PlayerVariables.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class Skilllvl2condProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Non-players count f_36078_ as 0, so they pass only while skill2Level is 0 or less. At
		// skill2Level 4 a player needs an f_36078_ of at least 8.
		if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillLevel > 0)
				&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Level < 5)
				&& ((entity instanceof Player _plr ? _plr.f_36078_ : 0) >= 2 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Level)) {
			return true;
		}
		return false;
	}
}
