/*
 * Runs only on the server side and draws one ring of 60 particles around the entity. It picks a
 * random axis from a random yaw and pitch, turns that axis 90 degrees in pitch to get a
 * perpendicular radius vector of length 3.5, then rotates that radius about the axis in 6-degree
 * steps from a random start angle. One particle is spawned at the entity's position plus each
 * rotated offset.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class GojoCparticleProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double cd = 0;
		double i = 0;
		double length = 0;
		double pitch = 0;
		double yaw = 0;
		Vec3 unitK = Vec3.f_82478_;
		Vec3 mov = Vec3.f_82478_;
		Vec3 tes = Vec3.f_82478_;
		if (!world.m_5776_()) {
			yaw = Mth.m_216271_(RandomSource.m_216327_(), -180, 180);
			pitch = Mth.m_216271_(RandomSource.m_216327_(), -90, 90);
			length = 3.5;
			cd = 6;
			i = Mth.m_216271_(RandomSource.m_216327_(), -360, -1);
			unitK = Vec3.m_82498_((float) pitch, (float) yaw);
			mov = (new Object() {
				// Reads the yaw and pitch back from the vector's components, adds the offsets and
				// rebuilds a vector of the same length; adding 90 to the pitch yields a vector at
				// right angles to the input.
				public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
					double _d0 = _vec3.m_165924_();
					double _d1 = _vec3.m_82553_();
					double _sgn = (_vec3.m_7096_() >= 0 ? -1 : 1);
					double _yaw1 = 0;
					double _pitch1 = 0;
					if (_d0 > 0)
						_yaw1 = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
					if (_d1 > 0)
						_pitch1 = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d1)) - 90.0;
					return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1)).m_82490_(_d1);
				}
			}.rotate(unitK, 0, 90)).m_82490_(length);
			// 60 steps of cd = 6 degrees sweep exactly 360 degrees, so the ring closes once
			// wherever i starts.
			for (int index0 = 0; index0 < 60; index0++) {
				// rotate mov around the unitK axis by i degrees to trace a circle
				tes = mov.m_82490_(Math.cos(Math.toRadians(i))).m_82549_(unitK.m_82537_(mov).m_82490_(Math.sin(Math.toRadians(i)))).m_82549_(unitK.m_82490_(unitK.m_82526_(mov) * (1.0 - Math.cos(Math.toRadians(i)))));
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123799_, (entity.m_20185_() + tes.m_7096_()), (entity.m_20186_() + tes.m_7098_()), (entity.m_20189_() + tes.m_7094_()), 1, 0.01, 0.01, 0.01, 0);
				i -= cd;
			}
		}
	}
}
