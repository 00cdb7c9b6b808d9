/*
 * Decides whether skill 4 can be upgraded. It needs a skillLevel above 0, a skill4Level below 4,
 * and the player's f_36078_ to be at least skill4Level*3+5.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class Skilllvl4condProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The threshold rises by 3 for each level. At skill4Level 2 the player needs f_36078_ of
		// at least 11. A non-Player counts as 0, so it fails whenever the threshold is above 0.
		return (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillLevel > 0
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level < 4
				&& (entity instanceof Player _plr ? _plr.f_36078_ : 0) >= ((((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level) * (3))
						+ (5));
	}
}
