/*
 * Emits seven particle bursts around an entity on the server side, trailing behind it by the
 * velocityX and velocityZ values held in its PlayerVariables capability. Six bursts of
 * FLASH_PARTICLE_3, FLASH_PARTICLE_LEFT and FLASH_PARTICLE_RIGHT sit one velocity step back, at
 * two heights. A final single FLASH_PARTICLE_2 sits two steps back. The class keeps no state, so
 * each call reads the capability afresh.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModParticleTypes;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SummonFlashProcedure {
	/**
	 * Each burst first checks that world is a ServerLevel, so on any other LevelAccessor the
	 * method emits nothing.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity returns here, before any capability read.
		if (entity == null)
			return;
		// Each coordinate reads the capability again, and when it is absent orElse builds a new
		// PlayerVariables, so the offset then comes from that object's defaults. Example: an
		// entity at x 10, z 5 with velocityX 0.4 and velocityZ -0.2 gives a burst at x 9.6, z 5.2,
		// 1.3 above the entity, with 2 particles, spread 0.3 on each axis and speed 0.
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASH_PARTICLE_3.get()),
					(entity.m_20185_() - 1 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).velocityX),
					(entity.m_20186_() + 1.3),
					(entity.m_20189_() - 1 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).velocityZ),
					2, 0.3, 0.3, 0.3, 0);
		// This burst has the same position and spread as the one above and only changes the
		// particle type, so the three types overlap.
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASH_PARTICLE_LEFT.get()),
					(entity.m_20185_() - 1 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).velocityX),
					(entity.m_20186_() + 1.3),
					(entity.m_20189_() - 1 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).velocityZ),
					2, 0.3, 0.3, 0.3, 0);
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASH_PARTICLE_RIGHT.get()),
					(entity.m_20185_() - 1 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).velocityX),
					(entity.m_20186_() + 1.3),
					(entity.m_20189_() - 1 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).velocityZ),
					2, 0.3, 0.3, 0.3, 0);
		// The second tier repeats the three types 0.5 above the entity instead of 1.3, at the same
		// trailing x and z.
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASH_PARTICLE_3.get()),
					(entity.m_20185_() - 1 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).velocityX),
					(entity.m_20186_() + 0.5),
					(entity.m_20189_() - 1 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).velocityZ),
					2, 0.3, 0.3, 0.3, 0);
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASH_PARTICLE_LEFT.get()),
					(entity.m_20185_() - 1 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).velocityX),
					(entity.m_20186_() + 0.5),
					(entity.m_20189_() - 1 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).velocityZ),
					2, 0.3, 0.3, 0.3, 0);
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASH_PARTICLE_RIGHT.get()),
					(entity.m_20185_() - 1 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).velocityX),
					(entity.m_20186_() + 0.5),
					(entity.m_20189_() - 1 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).velocityZ),
					2, 0.3, 0.3, 0.3, 0);
		// The trail end sits twice as far back and 1 above the entity, as one particle with 0.01
		// spread. With the numbers above it lands at x 9.2, z 5.4.
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASH_PARTICLE_2.get()),
					(entity.m_20185_() - 2 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).velocityX),
					(entity.m_20186_() + 1),
					(entity.m_20189_() - 2 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).velocityZ),
					1, 0.01, 0.01, 0.01, 0);
	}
}
