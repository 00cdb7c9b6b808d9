/*
 * Spawns flash particles on an entity each time it is called, but only when world.m_5776_() is
 * false and the level is a ServerLevel. Two independent random picks choose among four particle
 * types. The first pick places its particle at 0.6 of m_20206_ above the entity's base and the
 * second at 0.4, so the two heights can show different types.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ElectricOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!world.m_5776_()) {
			// Every test draws two fresh Math.random() values, and the comparison with 0 is almost
			// always true, so the four branches are not equal quarters. The odds are about 25% for
			// FLASHPARTICLE_1, 0.75 × 0.5 × 0.75 ≈ 28% for LEFT, 0.75 × 0.625 × 0.375 ≈ 18% for
			// RIGHT, and the remaining ≈ 29% for UP.
			if (Math.random() <= 0.25 && Math.random() > 0) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASHPARTICLE_1.get()), entity.m_20185_(), entity.m_20186_() + entity.m_20206_() * 0.6, entity.m_20189_(), 1, 0.3, 0.3,
							0.3, 0);
			} else if (Math.random() <= 0.5 && Math.random() > 0.25) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASH_PARTICLE_LEFT.get()), entity.m_20185_(), entity.m_20186_() + entity.m_20206_() * 0.6, entity.m_20189_(), 1, 0.3, 0.3,
							0.3, 0);
			} else if (Math.random() <= 0.75 && Math.random() > 0.5) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASH_PARTICLE_RIGHT.get()), entity.m_20185_(), entity.m_20186_() + entity.m_20206_() * 0.6, entity.m_20189_(), 1, 0.3, 0.3,
							0.3, 0);
			} else {
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASH_PARTICLE_UP.get()), entity.m_20185_(), entity.m_20186_() + entity.m_20206_() * 0.6, entity.m_20189_(), 1, 0.3, 0.3,
							0.3, 0);
			}
			// This second draw uses the same odds as the first and is independent of it.
			if (Math.random() <= 0.25 && Math.random() > 0) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASHPARTICLE_1.get()), entity.m_20185_(), entity.m_20186_() + entity.m_20206_() * 0.4, entity.m_20189_(), 1, 0.3, 0.3,
							0.3, 0);
			} else if (Math.random() <= 0.5 && Math.random() > 0.25) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASH_PARTICLE_LEFT.get()), entity.m_20185_(), entity.m_20186_() + entity.m_20206_() * 0.4, entity.m_20189_(), 1, 0.3, 0.3,
							0.3, 0);
			} else if (Math.random() <= 0.75 && Math.random() > 0.5) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASH_PARTICLE_RIGHT.get()), entity.m_20185_(), entity.m_20186_() + entity.m_20206_() * 0.4, entity.m_20189_(), 1, 0.3, 0.3,
							0.3, 0);
			} else {
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASH_PARTICLE_UP.get()), entity.m_20185_(), entity.m_20186_() + entity.m_20206_() * 0.4, entity.m_20189_(), 1, 0.3, 0.3,
							0.3, 0);
			}
		}
	}
}
