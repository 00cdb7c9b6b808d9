/*
 * Draws a three-phase particle arc 1.7 blocks out from the entity's horizontal facing and 1.2
 * above it. The phase comes straight from the double "skilltimerR" in the entity's persistent
 * data, not from a timer measured against game time. Values above 9 and below 16 hold the spot at
 * 75 degrees, values above 2 up to 9 sweep it by 25 degrees per unit, and exactly 2 gives -80.
 * Anything else spawns nothing, including an absent key, which reads as 0. Each branch runs a
 * local rotate helper twice, once for x and once for z.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class KotorimobPar1Procedure {
	/**
	 * Nothing here writes "skilltimerR". Only the values it holds across successive calls move the
	 * spot along the arc.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		Vec3 posA = Vec3.f_82478_;
		Vec3 posB = Vec3.f_82478_;
		Vec3 posC = Vec3.f_82478_;
		double zdir = 0;
		double xdir = 0;
		double angle = 0;
		double phi = 0;
		double radius = 0;
		double tempC = 0;
		double tempB = 0;
		double theta = 0;
		double tempA = 0;
		// Normalised horizontal facing, so 1.7 is the true offset distance. A vertical look vector
		// gives 0/0, so the yaw gives the direction.
		xdir = (entity.m_20154_().f_82479_) / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
		zdir = (entity.m_20154_().f_82481_) / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
		// Falls back to the yaw when the look is vertical: yaw 0 maps to (0, 0, 1) and yaw 90 to
		// (-1, 0, 0).
		if (Double.isNaN(xdir) || Double.isNaN(zdir)) {
			xdir = -Math.sin(Math.toRadians(entity.m_146908_()));
			zdir = Math.cos(Math.toRadians(entity.m_146908_()));
		}
		// First phase: timer values strictly between 9 and 16 pin the spot at 75 degrees from the
		// facing direction.
		if (entity.getPersistentData().m_128459_("skilltimerR") < 16 && entity.getPersistentData().m_128459_("skilltimerR") > 9) {
			// Spawns 10 particles with a 0.3 spread per axis and speed 0, and only on a
			// ServerLevel.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123744_,
						entity.m_20185_()
								+ 1.7
										* new Object() {
											// Rotates vec by yaw degrees about the vertical axis,
											// keeping its length. It reads the vector's current
											// yaw from acos of z over the horizontal length,
											// signed by x, and its pitch from acos of y over the
											// length. It adds the requested angles and rebuilds
											// the vector. Facing (1, 0, 0) has a current yaw of
											// -90, so a 75 turn gives -15 and about (0.259, 0,
											// 0.966), an offset of roughly 0.44 in x and 1.64 in
											// z.
											public Vec3 rotate(Vec3 vec, double yaw, double pitch) {
												double horizontalLength = vec.m_165924_();
												double length = vec.m_82553_();
												double sign = vec.m_7096_() >= 0 ? -1 : 1;
												double yawOffset = 0.0D;
												double pitchOffset = 0.0D;
												if (horizontalLength > 0)
													yawOffset = Math.toDegrees(sign * Math.acos(vec.m_7094_() / horizontalLength));
												if (length > 0)
													pitchOffset = (Math.toDegrees(Math.acos(vec.m_7098_() / length)) - 90.0D);
												return Vec3.m_82498_((float) (pitch + pitchOffset), (float) (yaw + yawOffset)).m_82490_(length);
											}
										}.rotate(new Vec3(xdir, 0, zdir), (75), 0).m_7096_(),
						entity.m_20186_() + 1.2,
						entity.m_20189_()
								+ 1.7
										* new Object() {
											// The same rotation again, used for the z offset.
											public Vec3 rotate(Vec3 vec, double yaw, double pitch) {
												double horizontalLength = vec.m_165924_();
												double length = vec.m_82553_();
												double sign = vec.m_7096_() >= 0 ? -1 : 1;
												double yawOffset = 0.0D;
												double pitchOffset = 0.0D;
												if (horizontalLength > 0)
													yawOffset = Math.toDegrees(sign * Math.acos(vec.m_7094_() / horizontalLength));
												if (length > 0)
													pitchOffset = (Math.toDegrees(Math.acos(vec.m_7098_() / length)) - 90.0D);
												return Vec3.m_82498_((float) (pitch + pitchOffset), (float) (yaw + yawOffset)).m_82490_(length);
											}
										}.rotate(new Vec3(xdir, 0, zdir), (75), 0).m_7094_(),
						10, 0.3, 0.3, 0.3, 0);
		} else {
			// Second phase: the yaw is 25 × (timer − 6), so 8 gives 50 and 4 gives -50.
			// Non-integer values land here too: 2.5 gives -87.5.
			if (entity.getPersistentData().m_128459_("skilltimerR") <= 9 && entity.getPersistentData().m_128459_("skilltimerR") > 2) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123744_,
							entity.m_20185_() + 1.7 * new Object() {
								// A zero horizontal length skips the acos and leaves the yaw
								// offset at 0.
								public Vec3 rotate(Vec3 vec, double yaw, double pitch) {
									double horizontalLength = vec.m_165924_();
									double length = vec.m_82553_();
									double sign = vec.m_7096_() >= 0 ? -1 : 1;
									double yawOffset = 0.0D;
									double pitchOffset = 0.0D;
									if (horizontalLength > 0)
										yawOffset = Math.toDegrees(sign * Math.acos(vec.m_7094_() / horizontalLength));
									if (length > 0)
										pitchOffset = (Math.toDegrees(Math.acos(vec.m_7098_() / length)) - 90.0D);
									return Vec3.m_82498_((float) (pitch + pitchOffset), (float) (yaw + yawOffset)).m_82490_(length);
								}
							}.rotate(new Vec3(xdir, 0, zdir), ((25) * (entity.getPersistentData().m_128459_("skilltimerR") - 6)), 0).m_7096_(),
							entity.m_20186_() + 1.2,
							entity.m_20189_() + 1.7 * new Object() {
								public Vec3 rotate(Vec3 vec, double yaw, double pitch) {
									double horizontalLength = vec.m_165924_();
									double length = vec.m_82553_();
									double sign = vec.m_7096_() >= 0 ? -1 : 1;
									double yawOffset = 0.0D;
									double pitchOffset = 0.0D;
									if (horizontalLength > 0)
										yawOffset = Math.toDegrees(sign * Math.acos(vec.m_7094_() / horizontalLength));
									if (length > 0)
										pitchOffset = (Math.toDegrees(Math.acos(vec.m_7098_() / length)) - 90.0D);
									return Vec3.m_82498_((float) (pitch + pitchOffset), (float) (yaw + yawOffset)).m_82490_(length);
								}
							}.rotate(new Vec3(xdir, 0, zdir), ((25) * (entity.getPersistentData().m_128459_("skilltimerR") - 6)), 0).m_7094_(),
							10, 0.3, 0.3, 0.3, 0);
			} else {
				// Only an exact 2 reaches this -80 degree spot. Values from 0 up to just under 2,
				// and 16 or more, fall through with no particles.
				if (entity.getPersistentData().m_128459_("skilltimerR") == 2) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123744_,
								entity.m_20185_()
										+ 1.7
												* new Object() {
													// The same rotation, this time with a fixed -80
													// degree yaw.
													public Vec3 rotate(Vec3 vec, double yaw, double pitch) {
														double horizontalLength = vec.m_165924_();
														double length = vec.m_82553_();
														double sign = vec.m_7096_() >= 0 ? -1 : 1;
														double yawOffset = 0.0D;
														double pitchOffset = 0.0D;
														if (horizontalLength > 0)
															yawOffset = Math.toDegrees(sign * Math.acos(vec.m_7094_() / horizontalLength));
														if (length > 0)
															pitchOffset = (Math.toDegrees(Math.acos(vec.m_7098_() / length)) - 90.0D);
														return Vec3.m_82498_((float) (pitch + pitchOffset), (float) (yaw + yawOffset)).m_82490_(length);
													}
												}.rotate(new Vec3(xdir, 0, zdir), -(80), 0).m_7096_(),
								entity.m_20186_() + 1.2,
								entity.m_20189_()
										+ 1.7
												* new Object() {
													public Vec3 rotate(Vec3 vec, double yaw, double pitch) {
														double horizontalLength = vec.m_165924_();
														double length = vec.m_82553_();
														double sign = vec.m_7096_() >= 0 ? -1 : 1;
														double yawOffset = 0.0D;
														double pitchOffset = 0.0D;
														if (horizontalLength > 0)
															yawOffset = Math.toDegrees(sign * Math.acos(vec.m_7094_() / horizontalLength));
														if (length > 0)
															pitchOffset = (Math.toDegrees(Math.acos(vec.m_7098_() / length)) - 90.0D);
														return Vec3.m_82498_((float) (pitch + pitchOffset), (float) (yaw + yawOffset)).m_82490_(length);
													}
												}.rotate(new Vec3(xdir, 0, zdir), -(80), 0).m_7094_(),
								10, 0.3, 0.3, 0.3, 0);
				}
			}
		}
	}
}
