/*
 * Runs on each tick of an entity. It changes a flag on the entity and queues a task 10 ticks ahead
 * that acts on it when it is not on the client. On the server it spawns 30 particles along an arc
 * offset from the entity, made by rotating a vector of length 4 about an axis derived from the
 * entity's yaw. The angle steps from 45 to 132 degrees, 3 degrees at a time.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.AnimeassemblyMod;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class KiritoROnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		Vec3 unitK = Vec3.f_82478_;
		Vec3 tes = Vec3.f_82478_;
		Vec3 mov = Vec3.f_82478_;
		double rand = 0;
		double i = 0;
		double rand2 = 0;
		double rand3 = 0;
		double rand4 = 0;
		entity.m_20242_(true);
		// Because this runs on every tick, a new task is queued each tick, and the earliest one
		// fires 10 ticks after the first.
		AnimeassemblyMod.queueServerWork(10, () -> {
			if (!entity.f_19853_.m_5776_())
				entity.m_146870_();
		});
		if (!world.m_5776_()) {
			i = 45;
			// The axis comes from a fixed first angle of 89 and the yaw minus 90. The anonymous
			// rotate helper turns that axis by -90 in its second angle, and the result, scaled to
			// length 4, is the vector swept by the loop.
			unitK = Vec3.m_82498_(89, (entity.m_146908_() - 90));
			mov = new Object() {
				public Vec3 rotate(Vec3 vec, double yaw, double pitch) {
					double horizontal = vec.m_165924_();
					double length = vec.m_82553_();
					double sign = vec.m_7096_() >= 0 ? -1 : 1;
					double yawOffset = 0;
					double pitchOffset = 0;
					if (horizontal > 0)
						yawOffset = Math.toDegrees(sign * Math.acos((vec.m_7094_()) / horizontal));
					if (length > 0)
						pitchOffset = Math.toDegrees(Math.acos((vec.m_7098_()) / length)) - 90;
					return Vec3.m_82498_((float) (pitch + pitchOffset), (float) (yaw + yawOffset)).m_82490_(length);
				}
			}.rotate(unitK, 0, -90).m_82490_(4);
			// i takes the values 45, 48, …, 132, so the 30 points span 87 degrees.
			for (int index0 = 0; index0 < 30; index0++) {
				// rotate mov around the unitK axis by i degrees
				tes = mov.m_82490_(Math.cos(Math.toRadians(i))).m_82549_(unitK.m_82537_(mov).m_82490_(Math.sin(Math.toRadians(i)))).m_82549_(unitK.m_82490_(unitK.m_82526_(mov) * (1 - Math.cos(Math.toRadians(i)))));
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123797_, (entity.m_20185_() - (3 * (entity.m_20154_()).f_82479_) + tes.m_7096_()), (entity.m_20186_() + 1.3 + tes.m_7098_()), (entity.m_20189_() - (3 * (entity.m_20154_()).f_82481_) + tes.m_7094_()), 1, 0.05, 0.05, 0.05, 0.01);
				i = i + 3;
			}
		}
	}
}
