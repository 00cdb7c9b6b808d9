/*
 * Scatters particles around the entity at a horizontal distance of 10 blocks, 0.1 above its
 * m_20186_() height. On each of 17 passes it picks a random yaw, then spawns one RED_PARTICLE and
 * two ParticleTypes.f_123762_ particles at that point, the latter with slightly wider spread.
 * Nothing appears unless the world is a ServerLevel.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModParticleTypes;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class CircleAuraProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double x_pos = 0;
		double amount = 0;
		double i = 0;
		double particle = 0;
		Vec3 vec_3d1 = Vec3.f_82478_;
		particle = world.m_6106_().m_6793_();
		amount = 17;
		// Each angle is drawn on its own, so the 17 points can cluster or leave gaps rather than
		// form an evenly spaced circle.
		for (int index0 = 0; index0 < (int) amount; index0++) {
			// random horizontal direction at a radius of 10 blocks
			vec_3d1 = Vec3.m_82498_(0, (float) Mth.m_216263_(RandomSource.m_216327_(), (0), (360))).m_82490_(10);
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.RED_PARTICLE.get()), (entity.m_20185_() + vec_3d1.m_7096_()), (0.1 + entity.m_20186_()), (entity.m_20189_() + vec_3d1.m_7094_()), 1, 0.1, 0.1, 0.1, 0.01);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123762_, (entity.m_20185_() + vec_3d1.m_7096_()), (0.1 + entity.m_20186_()), (entity.m_20189_() + vec_3d1.m_7094_()), 2, 0.13, 0.1, 0.13, 0.01);
		}
	}
}
