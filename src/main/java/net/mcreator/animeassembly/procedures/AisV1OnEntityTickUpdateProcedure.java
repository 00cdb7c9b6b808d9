/*
 * Each call queues a task that removes the entity 10 ticks later on the server only, and calls on
 * later ticks queue further removals.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.AnimeassemblyMod;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class AisV1OnEntityTickUpdateProcedure {

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			AnimeassemblyMod.queueServerWork(10, () -> {
				if (!entity.level.isClientSide())
					entity.discard();
			});
		}
	}
}
