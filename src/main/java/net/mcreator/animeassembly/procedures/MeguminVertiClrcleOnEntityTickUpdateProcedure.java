/*
 * Emits two particle bursts only while "Timer" is exactly 0, then always hands the entity to
 * EntTimerProcedure.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class MeguminVertiClrcleOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Only an exact 0 matches, so negative or positive values skip the particles.
		if (entity.getPersistentData().m_128459_("Timer") == 0) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123744_, (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), 15, 0.1, 0.1, 0.1, 0.3);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123747_, (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), 2, 0, 0, 0, 0);
		}
		// Runs whether or not the particles fired, and after them.
		EntTimerProcedure.execute(world, entity);
	}
}
