/*
 * Gives a flying fake arrow a short life. Each flying tick queues a task with delay 6 that calls
 * m_146870_ on the projectile, away from the client side, so the first queued task to run ends its
 * flight.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.AnimeassemblyMod;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class FakearrowWhileProjectileFlyingTickProcedure {
	public static void execute(LevelAccessor world, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		AnimeassemblyMod.queueServerWork(6, () -> {
			if (!immediatesourceentity.f_19853_.m_5776_()) {
				immediatesourceentity.m_146870_();
			}
		});
	}
}
