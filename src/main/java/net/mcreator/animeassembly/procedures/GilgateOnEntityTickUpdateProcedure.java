/*
 * Removes the gate entity after it has lived 60 server ticks, counting with a "Timer" double kept
 * in its persistent data.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class GilgateOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double rand = 0;
		if (!world.m_5776_()) {
			// The counter only advances on the server, so the 60-tick lifetime counts server
			// ticks, and the first tick stores 1.
			entity.getPersistentData().m_128347_("Timer", (entity.getPersistentData().m_128459_("Timer") + 1));
			if (entity.getPersistentData().m_128459_("Timer") >= 60 && !entity.f_19853_.m_5776_()) {
				entity.m_146870_();
			}
		}
	}
}
