/*
 * Spawns a two-sided diagonal streak of SAKURA particles through an entity, aimed by the direction
 * stored in its persistent data under xdir, ydir and zdir. That direction is turned 90 degrees to
 * one side at random and tilted by a pitch offset of -45, giving back, which is then stepped ten
 * times outward in both senses from the entity's position. The skilltimerV of the mob's target
 * picks between a lighter and a heavier effect, and particles go out only when the world is a
 * ServerLevel.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class ByakuyaAnpcParticleProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Always replaced below; it ends up zero only when the stored direction has zero length,
		// as when all three keys are absent and read as 0, and then every particle lands on the
		// entity.
		Vec3 back = Vec3.f_82478_;
		double forward = 0;
		// Picks yaw offset 90 or -90; since particles are drawn on both sides of the entity, this
		// flips which way the diagonal leans.
		if (Math.random() > 0.5) {
			back = new Object() {
				// Turns the vector by the given yaw and pitch offsets, keeping its length
				public Vec3 rotate(Vec3 vec, double yawOffset, double pitchOffset) {
					// Yaw is rebuilt from the horizontal part and pitch from the vertical part:
					// for (0,0,1) both are 0, so the result is just the direction at the two
					// offsets, rescaled to the stored length. With no horizontal part yaw stays 0.
					double horizontal = vec.m_165924_();
					double length = vec.m_82553_();
					double sign = vec.m_7096_() >= 0 ? -1 : 1;
					double yaw = 0;
					double pitch = 0;
					if (horizontal > 0)
						yaw = Math.toDegrees(sign * Math.acos(vec.m_7094_() / horizontal));
					if (length > 0)
						pitch = Math.toDegrees(Math.acos(vec.m_7098_() / length)) - 90;
					return Vec3.m_82498_((float) (pitchOffset + pitch), (float) (yawOffset + yaw)).m_82490_(length);
				}
			}.rotate(new Vec3((entity.getPersistentData().m_128459_("xdir")), (entity.getPersistentData().m_128459_("ydir")), (entity.getPersistentData().m_128459_("zdir"))), 90, -45);
		} else {
			back = new Object() {
				// Turns the vector by the given yaw and pitch offsets, keeping its length
				public Vec3 rotate(Vec3 vec, double yawOffset, double pitchOffset) {
					double horizontal = vec.m_165924_();
					double length = vec.m_82553_();
					double sign = vec.m_7096_() >= 0 ? -1 : 1;
					double yaw = 0;
					double pitch = 0;
					if (horizontal > 0)
						yaw = Math.toDegrees(sign * Math.acos(vec.m_7094_() / horizontal));
					if (length > 0)
						pitch = Math.toDegrees(Math.acos(vec.m_7098_() / length)) - 90;
					return Vec3.m_82498_((float) (pitchOffset + pitch), (float) (yawOffset + yaw)).m_82490_(length);
				}
			}.rotate(new Vec3((entity.getPersistentData().m_128459_("xdir")), (entity.getPersistentData().m_128459_("ydir")), (entity.getPersistentData().m_128459_("zdir"))), -90, -45);
		}
		// Exactly 0 picks the lighter effect, 2 at the centre plus 2 at each of 20 points out to
		// 2.0 times back, 42 in all; any other value gives 64 reaching 3.0 times back.
		if ((entity instanceof Mob _mobTarget ? _mobTarget.m_5448_() : null).getPersistentData().m_128459_("skilltimerV") == 0) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.SAKURA.get()), (entity.m_20182_().m_7096_()), (entity.m_20182_().m_7098_()), (entity.m_20182_().m_7094_()), 2, 0.1, 0.1, 0.1, 0);
			for (int index0 = 0; index0 < 10; index0++) {
				// Added before use, so the nearest pair sits one step out, not on the entity.
				forward = forward + 0.2;
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.SAKURA.get()), (entity.m_20182_().m_82549_(back.m_82490_(forward)).m_7096_()), (entity.m_20182_().m_82549_(back.m_82490_(forward)).m_7098_()),
							(entity.m_20182_().m_82549_(back.m_82490_(forward)).m_7094_()), 2, 0.1, 0.1, 0.1, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.SAKURA.get()), (entity.m_20182_().m_82546_(back.m_82490_(forward)).m_7096_()), (entity.m_20182_().m_82546_(back.m_82490_(forward)).m_7098_()),
							(entity.m_20182_().m_82546_(back.m_82490_(forward)).m_7094_()), 2, 0.1, 0.1, 0.1, 0);
			}
		} else {
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.SAKURA.get()), (entity.m_20182_().m_7096_()), (entity.m_20182_().m_7098_()), (entity.m_20182_().m_7094_()), 4, 0.15, 0.15, 0.15, 0);
			for (int index1 = 0; index1 < 10; index1++) {
				forward = forward + 0.3;
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.SAKURA.get()), (entity.m_20182_().m_82549_(back.m_82490_(forward)).m_7096_()), (entity.m_20182_().m_82549_(back.m_82490_(forward)).m_7098_()),
							(entity.m_20182_().m_82549_(back.m_82490_(forward)).m_7094_()), 3, 0.1, 0.1, 0.1, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.SAKURA.get()), (entity.m_20182_().m_82546_(back.m_82490_(forward)).m_7096_()), (entity.m_20182_().m_82546_(back.m_82490_(forward)).m_7098_()),
							(entity.m_20182_().m_82546_(back.m_82490_(forward)).m_7094_()), 3, 0.1, 0.1, 0.1, 0);
			}
		}
	}
}
