/*
 * Spends one skillLevel point to raise skill3Level by one, with the same pattern as the skill-2
 * upgrade plus a prerequisite. Both skill1Level and skill2Level must already be above 0,
 * skill3Level must be below 5, world.m_5776_() must be false and the player's f_36078_ must be at
 * least twice skill3Level. Each field is read and written back through the player-variables
 * capability and synced after each write.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class Levelup3OnKeyPressedProcedure {

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Example: with skillLevel 1, skill1Level 1, skill2Level 2 and skill3Level 4, f_36078_
		// must be at least 8. The result is skill3Level 5 and skillLevel 0, after which both the
		// cap and the empty skillLevel block further calls. f_36078_ itself is left unchanged.
		if ((((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillLevel) > 0) && ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Level < 5) && (world.m_5776_()) == false
				&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level) > 0
				&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Level) > 0
				&& ((entity instanceof Player _plr ? _plr.f_36078_ : 0) >= ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Level * 2))) {
			{
				double _setval = ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Level + 1);
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill3Level = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// skillLevel is read again after skill3Level was written; the fields are separate,
				// so the order does not matter.
				double _setval = ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillLevel - 1);
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skillLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
