/*
 * Draws a ring of particles at half height around an entity with the wind effect, once every three
 * ticks of its duration.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class WindOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double angle = 0;
		// Fires only when the remaining duration mod 3 is 1, for example at 10, 7, 4 and 1 ticks
		// left. Without the effect the duration reads 0, so nothing is drawn.
		if (((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(AnimeassemblyModMobEffects.WIND.get())
				? _livEnt0.m_21124_(AnimeassemblyModMobEffects.WIND.get()).m_19557_()
				: 0)) % 3 == 1) {
			// Ring of 15 particles around the entity at half its height
			for (int index0 = 0; index0 < 15; index0++) {
				// Integer 360 / 15 is 24, so the first point sits at 24 degrees and the last at
				// 360.
				angle = angle + 360 / 15;
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123748_, (entity.m_20185_() + entity.m_20205_() * Math.sin(Math.toRadians(angle))),
							(entity.m_20186_() + entity.m_20206_() * 0.5), (entity.m_20189_() + entity.m_20205_() * Math.cos(Math.toRadians(angle))), 1, 0.01, 0.01, 0.01, 0);
			}
		}
	}
}
