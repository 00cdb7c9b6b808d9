/*
 * Checks skillLevel above 0, skill3Level below 5 and the player's f_36078_ at least twice
 * skill3Level. Unlike the first two skills, it also needs both skill1Level and skill2Level above
 * 0.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class Skilllvl3condProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Every condition must hold. At skill3Level 2 with skill1Level 1 and skill2Level 0 it
		// gives false, whatever f_36078_ is. Non-players count f_36078_ as 0.
		if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillLevel > 0)
				&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Level < 5)
				&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level > 0)
				&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Level > 0)
				&& ((entity instanceof Player _plr ? _plr.f_36078_ : 0) >= 2 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Level)) {
			return true;
		}
		return false;
	}
}
