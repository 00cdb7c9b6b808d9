/*
 * Turns the player's CooldownCD into a multiplier of 0.1 × (10 − CooldownCD), clamped to [0.5, 1].
 * For example, 3 gives 0.7, 8 gives 0.5, and −2 gives 1.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;

public class CoolDownPercentProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		return Math
				.max(Math
						.min(1,
								0.1 * (10 - (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).CooldownCD)),
						0.5);
	}
}
