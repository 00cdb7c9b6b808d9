/*
 * Sends a spinning shell of particles centred 1.5 blocks above the entity's position. Six corner
 * vectors are made by repeated 60-degree rotation. Between each corner and the next, three
 * interpolated points are taken, and each point is copied four times at 90-degree steps after
 * being turned by the world time, giving 72 particles per call.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class WindshieldProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		Vec3 center = Vec3.f_82478_;
		Vec3 dir1 = Vec3.f_82478_;
		Vec3 dir2 = Vec3.f_82478_;
		Vec3 particleDir = Vec3.f_82478_;
		Vec3 particleLoc = Vec3.f_82478_;
		double x = 0;
		double y = 0;
		double z = 0;
		double periodAngle = 0;
		double particleAngle = 0;
		double particleAngleIncrease = 0;
		double particleRotationSpeed = 0;
		double particleLayers = 0;
		double particleOffset = 0;
		double particleAmount = 0;
		double particleRadius = 0;
		center = new Vec3((entity.m_20185_()), (entity.m_20186_()) + 1.5, (entity.m_20189_()));
		particleRadius = 1.5;
		particleRotationSpeed = 0.3;
		particleOffset = 0.75;
		particleLayers = 1;
		// Divides in doubles: 1 / (1 + 1) = 0.5, so the three layers interpolate at 0, 0.5 and 1,
		// running from one corner to the next.
		particleAngleIncrease = 1 * 1 / (particleLayers + 1);
		particleAmount = 4;
		particleAngle = 360 / particleAmount;
		dir1 = new Vec3(0, particleOffset, particleRadius);
		// Six segments; points are interpolated between consecutive corners and spun with game time
		for (int index0 = 0; index0 < 6; index0++) {
			dir1 = dir1.m_82535_((float) Math.toRadians(360 / 6));
			dir2 = dir1.m_82535_((float) Math.toRadians(360 / 6));
			for (int index1 = 0; index1 < (int) (particleLayers + 2); index1++) {
				particleDir = dir1.m_165921_(dir2, periodAngle);
				// The rotation grows by 0.3 degrees per unit of world time, so repeated calls make
				// the whole shape turn.
				particleDir = particleDir.m_82524_((float) Math.toRadians(world.m_8044_() * particleRotationSpeed));
				for (int index2 = 0; index2 < (int) particleAmount; index2++) {
					particleDir = particleDir.m_82524_((float) Math.toRadians(particleAngle));
					particleLoc = center.m_82549_(particleDir);
					x = particleLoc.m_7096_();
					y = particleLoc.m_7098_();
					z = particleLoc.m_7094_();
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123763_, x, y, z, 1, 0, 0, 0, 0);
				}
				periodAngle = periodAngle + particleAngleIncrease;
			}
			// Reset so that each segment starts again exactly at its own first corner.
			periodAngle = 0;
		}
	}
}
