/*
 * Draws a fixed particle sphere of radius 0.8 centred on the entity's position, made of 10 yaw
 * meridians with 5 pitch points each.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class FlameSphereParticleProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		Vec3 target = Vec3.f_82478_;
		Vec3 delta = Vec3.f_82478_;
		Vec3 sphere = Vec3.f_82478_;
		double pitch = 0;
		double radius = 0;
		double stacks = 0;
		double step = 0;
		double yaw = 0;
		double slices = 0;
		target = entity.m_20182_();
		{
			radius = 0.8;
			slices = 10;
		}
		stacks = slices / 2;
		// The step is 360 / 10 = 36 degrees, so pitch covers -90 to 54: 50 points, none at the top
		// pole.
		step = 360 / slices;
		yaw = 0;
		pitch = -90;
		// spawn flame particles on a sphere around the entity
		for (int index0 = 0; index0 < (int) slices; index0++) {
			for (int index1 = 0; index1 < (int) stacks; index1++) {
				delta = Vec3.m_82498_((float) pitch, (float) yaw).m_82490_(radius);
				sphere = target.m_82549_(delta);
				if (world instanceof ServerLevel _level) {
					// A count of 1 with zero offsets places each particle exactly on the sphere;
					// 0.05 is the speed argument.
					_level.m_8767_(ParticleTypes.f_123744_, sphere.m_7096_(), sphere.m_7098_(), sphere.m_7094_(), 1, 0, 0, 0, 0.05);
				}
				pitch = pitch + step;
			}
			pitch = -90;
			yaw = yaw + step;
		}
		yaw = 0;
	}
}
