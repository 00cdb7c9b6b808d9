/*
 * Takes the player's level and the player, reads the game time once, and runs the same test on the
 * five assistant slots in turn. Each slot is judged on its own, so clearing one never moves or
 * changes another slot's UUID or timer.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Forgets expired assistants. Slot N (assistantN) holds the UUID of someone who recently helped
 * against this player, and assistTimerN the game time until which that help counts (TimerProcedure
 * zeroes a timer once it has passed). A slot whose timer has run out or is 0 is cleared, so only
 * recent helpers are paid by ExperenceSystemProcedure.
 */
public class AssistTimerProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double gametime = 0;
		// Read once, so all five slots are judged against the same tick.
		gametime = world.m_6106_().m_6793_();
		// A slot is cleared when it is not empty and its timer minus the game time is at most
		// zero. With assistTimer 1000 and game time 1200, 1000 - 1200 = -200 clears assistant1,
		// while at time 900 the difference of 100 keeps it. Slot 1 uses assistTimer, with no
		// number.
		if (!(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).assistant1.equals("")
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).assistTimer - gametime <= 0) {
			{
				String _setval = "";
				// Without the capability, the reads above come from a fresh default
				// PlayerVariables and ifPresent writes nothing. With it, each cleared slot is
				// synced at once, so one call can sync up to five times.
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.assistant1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Same test for slot 2 with assistTimer2; slots 3 to 5 repeat it with their own timers.
		if (!(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).assistant2.equals("")
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).assistTimer2 - gametime <= 0) {
			{
				String _setval = "";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.assistant2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (!(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).assistant3.equals("")
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).assistTimer3 - gametime <= 0) {
			{
				String _setval = "";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.assistant3 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (!(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).assistant4.equals("")
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).assistTimer4 - gametime <= 0) {
			{
				String _setval = "";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.assistant4 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (!(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).assistant5.equals("")
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).assistTimer5 - gametime <= 0) {
			{
				String _setval = "";
				// Only the UUID is emptied and the timer keeps its old value; the next call skips
				// this slot because it is empty.
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.assistant5 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
