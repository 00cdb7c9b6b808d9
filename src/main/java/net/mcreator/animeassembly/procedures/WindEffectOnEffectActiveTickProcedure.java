package net.mcreator.animeassembly.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class WindEffectOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Looking straight up or down makes the horizontal length 0, so xdir and zdir come from the yaw.
		double xdir = 0;
		double zdir = 0;
		// Horizontal look direction scaled to length 0.5
		xdir = 0.5 * entity.m_20154_().f_82479_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
		zdir = 0.5 * entity.m_20154_().f_82481_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
		if (Double.isNaN(xdir) || Double.isNaN(zdir)) {
			xdir = -0.5 * Math.sin(Math.toRadians(entity.m_146908_()));
			zdir = 0.5 * Math.cos(Math.toRadians(entity.m_146908_()));
		}
		// One particle on each side, perpendicular to the look direction
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123748_, (entity.m_20185_() + zdir), (entity.m_20186_() + 0.8), (entity.m_20189_() - xdir), 1, 0, 0, 0, 0);
		// Looking along +x gives xdir 0.5 and zdir 0, so the particles sit 0.5 either side on z,
		// 0.8 above the feet.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123748_, (entity.m_20185_() - zdir), (entity.m_20186_() + 0.8), (entity.m_20189_() + xdir), 1, 0, 0, 0, 0);
	}
}
