/*
 * Spawns one SCARLET_CURSE_EFFECT particle at the entity each time it runs, only when the level is
 * a ServerLevel.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class CurseOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The Y position is m_20186_ plus half of m_20206_, with a spread of 0.2 on each axis.
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.SCARLET_CURSE_EFFECT.get()), entity.m_20185_(), entity.m_20186_() + entity.m_20206_() * 0.5, entity.m_20189_(), 1, 0.2, 0.2,
					0.2, 0.05);
	}
}
