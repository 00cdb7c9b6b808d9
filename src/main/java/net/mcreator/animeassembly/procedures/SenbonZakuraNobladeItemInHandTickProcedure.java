/*
 * While the blade is held, this runs on each call. When a random roll passes and the holder's
 * skill4Timer is positive, it emits two SAKURA particles around a point one block above the
 * holder, on server levels only.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModParticleTypes;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SenbonZakuraNobladeItemInHandTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Math.random() > 0.5 gives about an even chance per call. If the capability is absent, a
		// fresh PlayerVariables supplies skill4Timer.
		if (Math.random() > 0.5 && (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer > 0) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.SAKURA.get()), entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 2, 1, 1, 1, 0.01);
		}
	}
}
