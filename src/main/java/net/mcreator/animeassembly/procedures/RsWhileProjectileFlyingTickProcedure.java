/*
 * Queues a task through AnimeassemblyMod.queueServerWork with a delay of 10; the task calls
 * m_146870_ on the entity unless its level's m_5776_ is true. Each call queues another such task.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.AnimeassemblyMod;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class RsWhileProjectileFlyingTickProcedure {
	public static void execute(LevelAccessor world, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		AnimeassemblyMod.queueServerWork(10, () -> {
			if (!immediatesourceentity.f_19853_.m_5776_())
				immediatesourceentity.m_146870_();
		});
	}
}
