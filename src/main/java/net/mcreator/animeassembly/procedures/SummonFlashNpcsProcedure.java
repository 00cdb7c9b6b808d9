/*
 * Emits three particle bursts for an entity on the server side without reading any capability. Two
 * bursts of 6 FLASH_PARTICLE_3 are centred on the entity, at heights 1.3 and 0.5. One
 * FLASH_PARTICLE_2 then trails behind by values taken from the entity's persistent data.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SummonFlashNpcsProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASH_PARTICLE_3.get()), (entity.m_20185_()),
					(entity.m_20186_() + 1.3), (entity.m_20189_()), 6, 0.3, 0.3, 0.3, 0);
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASH_PARTICLE_3.get()), (entity.m_20185_()),
					(entity.m_20186_() + 0.5), (entity.m_20189_()), 6, 0.3, 0.3, 0.3, 0);
		// The trail offset is 1.5 times the values read under "velx" and "velz". With velx 0.4 and
		// velz 0 at x 10, z 5, it sits at x 9.4, z 5.
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASH_PARTICLE_2.get()),
					(entity.m_20185_() - 1.5 * (entity.getPersistentData().m_128459_("velx"))), (entity.m_20186_() + 1),
					(entity.m_20189_() - 1.5 * (entity.getPersistentData().m_128459_("velz"))), 1, 0.01, 0.01, 0.01, 0);
	}
}
