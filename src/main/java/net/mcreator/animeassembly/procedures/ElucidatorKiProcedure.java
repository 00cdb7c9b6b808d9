/*
 * Draws a ring of 180 particles around a random axis centred 1.6 above the entity, when
 * world.m_5776_() is false. The axis unitK comes from a pitch between -89 and 89 and a yaw between
 * -179 and 180. The local rotate helper tilts unitK by a further pitch between -90 and -45 and
 * scales it to length 4 to 6, and the loop sweeps that vector around unitK in 2-degree steps.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class ElucidatorKiProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		Vec3 unitK = Vec3.f_82478_;
		Vec3 tes = Vec3.f_82478_;
		Vec3 mov = Vec3.f_82478_;
		double angle = 0;
		double rand = 0;
		double rand2 = 0;
		double i = 0;
		double rand3 = 0;
		double rand4 = 0;
		if (!world.m_5776_()) {
			i = 0;
			rand = Mth.m_216271_(RandomSource.m_216327_(), (-179), 180);
			rand2 = Mth.m_216271_(RandomSource.m_216327_(), -89, 89);
			rand3 = Mth.m_216271_(RandomSource.m_216327_(), -90, -45);
			rand4 = Mth.m_216271_(RandomSource.m_216327_(), 4, 6);
			unitK = Vec3.m_82498_((float) rand2, (float) rand);
			// Tilt the axis by the given yaw/pitch offsets to get a vector on the ring plane
			mov = new Object() {
				// Recovers yaw and pitch from the vector, adds the offsets, and rebuilds a vector
				// of the original length. Since unitK's pitch stays within ±89, its horizontal
				// length is never 0.
				public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
					double _d0 = _vec3.m_165924_();
					double _d1 = _vec3.m_82553_();
					double _sgn = _vec3.m_7096_() >= 0 ? -1 : 1;
					double _yaw1 = 0, _pitch1 = 0;
					if (_d0 > 0)
						_yaw1 = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
					if (_d1 > 0)
						_pitch1 = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d1)) - 90.0;
					return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1)).m_82490_(_d1);
				}
			}.rotate(unitK, 0, rand3).m_82490_(rand4);
			// Rotate mov around unitK (Rodrigues' formula) to trace a ring of particles
			for (int index0 = 0; index0 < 180; index0++) {
				tes = mov.m_82490_(Math.cos(Math.toRadians(i))).m_82549_(unitK.m_82537_(mov).m_82490_(Math.sin(Math.toRadians(i))))
						.m_82549_(unitK.m_82490_(unitK.m_82526_(mov) * (1 - Math.cos(Math.toRadians(i)))));
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123808_, entity.m_20185_() + tes.m_7096_(), entity.m_20186_() + 1.6 + tes.m_7098_(), entity.m_20189_() + tes.m_7094_(), 1, 0.05, 0.05, 0.05, 0);
				i = i + 2;
			}
		}
	}
}
