/*
 * Toggles the go-home timer on each right-click. An idle timer of 0 is armed to end 120 ticks from
 * now, and a positive timer is cancelled back to 0. A negative value is left unchanged. The change
 * is applied without a client-side check and is synced after each write.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class GoHomeRightclickedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double gametime = 0;
		gametime = world.m_6106_().m_6793_();
		// Zero marks the idle state that GoHomeCondProcedure reports as false.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).gohometimer == 0) {
			{
				double _setval = gametime + 120;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.gohometimer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).gohometimer > 0) {
			{
				// Cancelling resets to 0 rather than to the current time, so the next click arms a
				// fresh 120-tick countdown.
				double _setval = 0;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.gohometimer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (!world.m_5776_()) {
			gametime = world.m_6106_().m_6793_();
		}
	}
}
