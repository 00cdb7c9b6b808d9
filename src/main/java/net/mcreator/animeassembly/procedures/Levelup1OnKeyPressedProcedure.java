/*
 * Spends one skillLevel point to raise skill1Level by one, only when the level is not client-side.
 * It requires skillLevel above 0, skill1Level under 5 and f_36078_ of at least twice the current
 * skill1Level. The two fields are written and synced separately through the capability.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class Levelup1OnKeyPressedProcedure {
	/**
	 * Example: with skill1Level 2, f_36078_ must be 4 or more. Once skill1Level reaches 5, further
	 * presses change nothing. A non-player reads level 0, which passes only while skill1Level is
	 * 0.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// spend one skill point on skill 1 (max 5, needs experience level of at least twice the current skill level)
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillLevel > 0
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level < 5
				&& !world.m_5776_() && (entity instanceof Player _plrCldRem0 ? _plrCldRem0.f_36078_ : 0) >= (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level * 2) {
			{
				// ifPresent stores nothing when the capability is absent, so both writes are
				// skipped together in that case.
				double _setval = ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level + 1);
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill1Level = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// skillLevel is read again after the skill1Level write, so for example skillLevel
				// 3 becomes 2.
				double _setval = ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillLevel - 1);
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skillLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
