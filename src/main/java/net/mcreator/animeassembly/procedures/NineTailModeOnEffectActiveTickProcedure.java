/*
 * Emits particles through the server level each time it is called, all at the entity's x and z and
 * half its height, with the same spread and speed. Exactly one of four directional flash particles
 * is sent. Separate chances add a yellow light and a vanilla particle.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModParticleTypes;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class NineTailModeOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!world.m_5776_()) {
			// Each Math.random() call draws anew, so the branch odds are not quarters. The first
			// branch takes 0.25 and the second 0.75*0.375≈0.281. The third takes
			// 0.75*0.625*0.375≈0.176, and the final else takes the remaining ≈0.293.
			if (Math.random() <= 0.25 && Math.random() > 0) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASHPARTICLE_1.get()), entity.m_20185_(), (entity.m_20186_() + entity.m_20206_() * 0.5),
							entity.m_20189_(), 1, 0.3, 0.8, 0.3, 0.01);
			} else if (Math.random() <= 0.5 && Math.random() > 0.25) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASH_PARTICLE_LEFT.get()), entity.m_20185_(), (entity.m_20186_() + entity.m_20206_() * 0.5),
							entity.m_20189_(), 1, 0.3, 0.8, 0.3, 0.01);
			} else if (Math.random() <= 0.75 && Math.random() > 0.5) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASH_PARTICLE_RIGHT.get()), entity.m_20185_(), (entity.m_20186_() + entity.m_20206_() * 0.5),
							entity.m_20189_(), 1, 0.3, 0.8, 0.3, 0.01);
			} else {
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASH_PARTICLE_UP.get()), entity.m_20185_(), (entity.m_20186_() + entity.m_20206_() * 0.5),
							entity.m_20189_(), 1, 0.3, 0.8, 0.3, 0.01);
			}
			// These two rolls are independent of the flash choice and of each other: 25% for
			// YELLOW_LIGHT and 20% for the vanilla particle.
			if (Math.random() <= 0.25) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.YELLOW_LIGHT.get()), entity.m_20185_(), (entity.m_20186_() + entity.m_20206_() * 0.5), entity.m_20189_(), 1,
							0.3, 0.8, 0.3, 0.01);
			}
			if (Math.random() <= 0.2) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123744_, entity.m_20185_(), (entity.m_20186_() + entity.m_20206_() * 0.5), entity.m_20189_(), 1, 0.3, 0.8, 0.3, 0.01);
			}
		}
	}
}
