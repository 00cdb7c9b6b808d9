/*
 * Spends one skillLevel point to raise skill2Level by one, only when world.m_5776_() is false,
 * skillLevel is above 0, skill2Level is below 5 and the player's f_36078_ is at least twice
 * skill2Level. Both fields are read from the player-variables capability and written back through
 * it, with a sync after each write.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class Levelup2OnKeyPressedProcedure {

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Example: with skillLevel 2 and skill2Level 3, f_36078_ must be at least 6, and the
		// result is skill2Level 4, skillLevel 1. A non-Player counts as 0, so it passes only while
		// skill2Level is 0 or less.
		if ((((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillLevel) > 0) && ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Level < 5) && (world.m_5776_()) == false
				&& ((entity instanceof Player _plr ? _plr.f_36078_ : 0) >= ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Level * 2))) {
			{
				double _setval = ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Level + 1);
				// The write happens only if the capability is present; otherwise nothing changes.
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill2Level = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillLevel - 1);
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skillLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
