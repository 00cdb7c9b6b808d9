/*
 * Counts the persistent Timer value down by one per call when world.m_5776_() is false, and calls
 * m_146870_ once Timer is 0 or less; with Timer 3, the fourth call reaches m_146870_.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class EntTimerProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (world.m_5776_()) {
		} else {
			if (entity.getPersistentData().m_128459_("Timer") > 0) {
				entity.getPersistentData().m_128347_("Timer", entity.getPersistentData().m_128459_("Timer") - 1);
			} else {
				if (!entity.f_19853_.m_5776_())
					entity.m_146870_();
			}
		}
	}
}
