/*
 * On the server only, spawns a ring of 30 particles at radius 3 around the entity, in a plane with
 * a random tilt. A random unit axis unitK comes from a random pitch and yaw. The anonymous rotate
 * helper turns unitK 90 degrees of pitch away, and the result is scaled to length 3. The loop then
 * rotates that vector about unitK in 12-degree steps.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class GojoCparticle2Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		Vec3 mov = Vec3.f_82478_;
		Vec3 tes = Vec3.f_82478_;
		Vec3 unitK = Vec3.f_82478_;
		double randYaw = 0;
		double angle = 0;
		double randPitch = 0;
		if (!world.m_5776_()) {
			randYaw = Mth.m_216271_(RandomSource.m_216327_(), -180, 180);
			randPitch = Mth.m_216271_(RandomSource.m_216327_(), -90, 90);
			// The start angle is a random whole number from -360 to -1, so the first particle
			// lands at a random point; 30 steps of 12 degrees cover exactly 360.
			angle = Mth.m_216271_(RandomSource.m_216327_(), -360, -1);
			unitK = Vec3.m_82498_((float) randPitch, (float) randYaw);
			mov = new Object() {
				public Vec3 rotate(Vec3 vec, double yaw, double pitch) {
					double norm = vec.m_82553_();
					double horizontalLength = vec.m_165924_();
					double horizontalAngle = vec.m_7096_() >= 0 ? -1 : 1;
					double horizontalRotation = 0;
					double verticalRotation = 0;
					if (horizontalLength > 0) {
						horizontalRotation = Math.toDegrees(horizontalAngle * Math.acos(vec.m_7094_() / horizontalLength));
					}
					if (norm > 0) {
						verticalRotation = Math.toDegrees(Math.acos(vec.m_7098_() / norm)) - 90;
					}
					// The helper rebuilds yaw and pitch using acos, adds the offsets and rescales
					// to the original length; a zero vector keeps both rotations at 0.
					return Vec3.m_82498_((float) (pitch + verticalRotation), (float) (yaw + horizontalRotation)).m_82490_(norm);
				}
			}.rotate(unitK, 0, 90).m_82490_(3);
			for (int index0 = 0; index0 < 30; index0++) {
				// rotate mov around the axis unitK by angle degrees
				tes = mov.m_82490_(Math.cos(Math.toRadians(angle))).m_82549_(unitK.m_82537_(mov).m_82490_(Math.sin(Math.toRadians(angle)))).m_82549_(unitK.m_82490_(unitK.m_82526_(mov) * (1 - Math.cos(Math.toRadians(angle)))));
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123799_, (entity.m_20185_() + tes.m_7096_()), (entity.m_20186_() + tes.m_7098_()), (entity.m_20189_() + tes.m_7094_()), 1, 0.01, 0.01, 0.01, 0);
				angle = angle - (double) 12;
			}
		}
	}
}
