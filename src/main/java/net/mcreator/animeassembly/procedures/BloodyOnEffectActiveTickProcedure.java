/*
 * On each call, puts particles around a point one block from the entity along a horizontal unit
 * direction built from its m_20154_ vector. It sends dark red dust (colour 0.5, 0, 0, size 1) 0.05
 * above the entity's Y and the mod's RED_PARTICLE at its Y. Both calls happen only on a
 * ServerLevel.
 */
package net.mcreator.animeassembly.procedures;

import com.mojang.math.Vector3f;

import net.mcreator.animeassembly.init.AnimeassemblyModParticleTypes;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class BloodyOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double zdir = 0;
		double xdir = 0;
		// Same normalisation as the blood effect: the x and z parts divided by their horizontal
		// length; a vector with both parts 0 gives NaN and falls back to sine and cosine of the
		// m_146908_ angle.
		xdir = entity.m_20154_().f_82479_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
		zdir = entity.m_20154_().f_82481_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
		if (Double.isNaN(xdir) || Double.isNaN(zdir)) {
			xdir = -Math.sin(Math.toRadians(entity.m_146908_()));
			zdir = Math.cos(Math.toRadians(entity.m_146908_()));
		}
		// Dust uses count argument 5 and the RED_PARTICLE call uses 1; both pass 0.8, 0, 0.8 and 0
		// as their remaining values.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(new DustParticleOptions(new Vector3f(0.5f, 0, 0), 1),
					(entity.m_20185_() + xdir), (entity.m_20186_() + 0.05), (entity.m_20189_() + zdir), 5, 0.8, 0, 0.8, 0);
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.RED_PARTICLE.get()), (entity.m_20185_() + xdir), (entity.m_20186_()),
					(entity.m_20189_() + zdir), 1, 0.8, 0, 0.8, 0);
	}
}
