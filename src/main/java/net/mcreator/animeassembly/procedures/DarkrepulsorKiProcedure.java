/*
 * Draws a ring of 180 particles around a point 1.6 above the entity, on the m_5776_-false side
 * only. A random axis Top comes from random pitch and yaw. A second vector CondAB comes from
 * turning Top's pitch by a random -90 to -45 and scaling it by 4 to 6. Each step turns CondAB 2
 * more degrees about Top and places one particle at the result.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class DarkrepulsorKiProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		Vec3 Top = Vec3.f_82478_;
		Vec3 TES = Vec3.f_82478_;
		Vec3 CondAB = Vec3.f_82478_;
		double XSIZE = 0;
		double RXR = 0;
		double RXL = 0;
		double RSA = 0;
		double TES1 = 0;
		double TES0 = 0;
		if (!world.m_5776_()) {
			// Step angle in degrees. It starts at 0 on every call.
			TES0 = 0;
			RXR = Mth.m_216271_(RandomSource.m_216327_(), -179, 180);
			RXL = Mth.m_216271_(RandomSource.m_216327_(), -89, 89);
			RSA = Mth.m_216271_(RandomSource.m_216327_(), -90, -45);
			// Since the rotation keeps length, XSIZE is each particle's distance from the centre
			// point.
			XSIZE = Mth.m_216271_(RandomSource.m_216327_(), 4, 6);
			// Top is the axis the ring turns around.
			Top = Vec3.m_82498_((float) RXL, (float) RXR);
			// adds the yaw/pitch offsets to the vector's own angles, keeping its length
			CondAB = new Object() {
				public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
					double _d0 = _vec3.m_165924_();
					double _d1 = _vec3.m_82553_();
					double _sgn = _vec3.m_7096_() >= 0 ? -1 : 1;
					double _yaw1 = 0;
					double _pitch1 = 0;
					// _sgn gives the yaw opposite signs for x >= 0 and x < 0. A vector with zero
					// horizontal length keeps yaw 0, and a zero vector keeps pitch 0.
					if (_d0 > 0)
						_yaw1 = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
					if (_d1 > 0)
						_pitch1 = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d1)) - 90;
					return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1)).m_82490_(_d1);
				}
			}.rotate(Top, 0, RSA).m_82490_(XSIZE);
			// 180 steps of 2 degrees make one full 360-degree turn. Example: at step 45, TES0 =
			// 90, so both cos terms give 0 and only the sin term remains.
			for (int index0 = 0; index0 < 180; index0++) {
				// The three terms follow Rodrigues' rotation form v·cos + (k×v)·sin +
				// k(k·v)(1−cos), with Top as k and CondAB as v.
				TES = CondAB.m_82490_(Math.cos(Math.toRadians(TES0)))
						.m_82549_(Top.m_82537_(CondAB).m_82490_(Math.sin(Math.toRadians(TES0))))
						.m_82549_(Top.m_82490_(Top.m_82526_(CondAB) * (1 - Math.cos(Math.toRadians(TES0)))));
				// One particle per step, 0.05 spread on each axis, at the entity's position plus
				// TES, raised 1.6.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123797_, (entity.m_20185_() + TES.m_7096_()), (entity.m_20186_() + 1.6 + TES.m_7098_()), (entity.m_20189_() + TES.m_7094_()), 1, 0.05, 0.05, 0.05, 0.01);
				TES0 = TES0 + 2;
			}
		}
	}
}
