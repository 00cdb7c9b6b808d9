/*
 * Spawns a burst of particles 1.7 blocks out from the entity horizontally and 1.2 above its
 * position, with the spot chosen by how far the player capability's skill1Timer lies ahead of the
 * world's game time. The look vector is flattened to a horizontal unit vector, and a local rotate
 * helper turns it by a yaw angle. Each branch calls that helper once for x and once for z.
 * Differences above 9 and below 16 hold the spot at 75 degrees, above 2 up to 9 sweep it in
 * 25-degree steps, exactly 2 puts it at -80 degrees, and anything else spawns nothing.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class KotoriParticle1Procedure {
	/**
	 * When world is not a ServerLevel, every branch skips its spawn, so the call has no visible
	 * effect.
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
		double gameTime = 0;
		// Flattens the look vector onto the horizontal plane and normalises it, so the rotated
		// vector has length 1 and 1.7 is the actual distance. Looking straight up or down makes
		// both components 0/0, so the yaw gives the direction.
		xdir = (entity.m_20154_().f_82479_) / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
		zdir = (entity.m_20154_().f_82481_) / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
		if (Double.isNaN(xdir) || Double.isNaN(zdir)) {
			// The yaw fallback keeps the level-look mapping: yaw 0 gives (0, 0, 1) and yaw 90
			// gives (-1, 0, 0).
			xdir = -Math.sin(Math.toRadians(entity.m_146908_()));
			zdir = Math.cos(Math.toRadians(entity.m_146908_()));
		}
		// Every condition below recomputes skill1Timer minus this value. Each capability lookup
		// falls back to a new PlayerVariables when the entity has none, so the timer is then read
		// from that default object.
		gameTime = (world.m_6106_().m_6793_());
		// First phase: differences strictly between 9 and 16 (10 to 15 for whole numbers) keep the
		// spot at a fixed 75 degrees from the facing direction.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - gameTime < 16
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - gameTime > 9) {
			// Sends 10 particles with a 0.3 spread on each axis and speed 0. The x and z arguments
			// each rotate the same input, so together they describe one rotated point.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123744_,
						entity.m_20185_()
								+ 1.7
										* new Object() {
											// Turns vec about the vertical axis by yaw degrees and
											// tilts it by pitch, keeping its length. It recovers
											// vec's own yaw from acos of z over the horizontal
											// length, with the sign taken from x, and its pitch
											// from acos of y over the length. It adds the offsets,
											// then scales the rebuilt unit direction back up. For
											// facing (0, 0, 1) and yaw 75, the result is about
											// (-0.966, 0, 0.259), so x is offset by about -1.64
											// and z by about 0.44.
											public Vec3 rotate(Vec3 vec, double yaw, double pitch) {
												double horizontalLength = vec.m_165924_();
												double length = vec.m_82553_();
												double sign = vec.m_7096_() >= 0 ? -1 : 1;
												double yawOffset = 0.0D;
												double pitchOffset = 0.0D;
												// A zero horizontal length leaves the yaw offset at
												// 0 instead of dividing by zero; a zero length also
												// scales the result to the zero vector.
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
											// The same rotation as for x, read here for the z
											// component.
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
			// Second phase: the yaw is 25 × (difference − 6), so 9 gives 75, 6 gives 0 along the
			// facing direction, and 3 gives -75, sweeping the spot across to the other side.
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - gameTime <= 9
					&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - gameTime > 2) {
				// Spawn settings match the first phase; only the yaw handed to rotate follows the
				// timer.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123744_,
							entity.m_20185_() + 1.7 * new Object() {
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
							}.rotate(new Vec3(xdir, 0, zdir), ((25) * ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - gameTime - 6)), 0).m_7096_(),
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
							}.rotate(new Vec3(xdir, 0, zdir), ((25) * ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - gameTime - 6)), 0).m_7094_(),
							10, 0.3, 0.3, 0.3, 0);
			} else {
				// The last phase matches only a difference of exactly 2, placing the spot at -80
				// degrees, 5 beyond the sweep's last whole step at -75.
				if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - gameTime == 2) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123744_,
								entity.m_20185_()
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
