/*
 * Spawns two spiral trails of single particles running forward from an entity. For non-players the
 * travel direction comes from the persistent data values xdir and zdir; for players it comes from
 * the capability values movX and movZ. Each of the two passes picks a side at random and builds an
 * offset perpendicular to the direction, then walks 280 steps outward, sending one particle per
 * step and turning the offset so the points circle the travel line. The locals rotatevec, i and
 * another carry the state between steps. Because another is never reset, the second pass starts in
 * whatever sweep direction the first pass ended on.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class FernVParticleProcedure {
	/**
	 * Returns at once for a null entity and otherwise only sends particles. Particles are sent
	 * only when the world is a ServerLevel. The x/z direction is used without normalizing, so its
	 * length scales the trail; with a unit direction, consecutive points are 0.75 blocks apart
	 * along it.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Offset from the trail's centre line. It is scaled to length 1.1 once and afterwards only
		// turned, because the rotate helper keeps a vector's length.
		Vec3 rotatevec = new Vec3(0, 0, 0);
		// Multiplier along the direction, reset to 1 at each pass and grown by 0.75 per step, so
		// the last of the 280 steps sits at 1 + 279 × 0.75 = 210.25.
		double i = 0;
		// Pitch correction that brings an overshooting sweep back to exactly ±77 degrees.
		double w = 0;
		// Sweep direction: false adds 12 degrees of pitch per step, and true subtracts 12.
		boolean another = false;
		// Players, including ServerPlayer, take their direction from the player capability; every
		// other entity reads persistent data. Apart from that, the two branches are identical.
		if (!(entity instanceof ServerPlayer || (entity instanceof Player))) {
			// Each pass gets its own random side and its own random starting pitch.
			for (int index0 = 0; index0 < 2; index0++) {
				i = 1;
				// The cross product (0,1,0) × (x,0,z) gives (z,0,-x), and the swapped order gives
				// (-z,0,x); for direction (1,0,0) these are (0,0,-1) and (0,0,1). Either is
				// horizontal and perpendicular to the direction. A random pitch in -89..89 then
				// tilts it within the plane across the trail before it is normalized to length
				// 1.1. A zero direction yields a zero offset, so every particle lands on one point
				// 1.2 blocks above the entity.
				if (Math.random() > 0.5) {
					rotatevec = new Object() {
						// Turns a vector by the given yaw and pitch offsets while keeping its
						// length. It reads the yaw from z over the horizontal length, with the
						// sign taken from x, and the pitch as acos(y / length) − 90, so straight
						// up is −90 and straight down is +90. It adds the offsets, rebuilds a unit
						// vector from the angles and rescales it. A zero horizontal length gives a
						// yaw of 0, and a zero vector stays zero. Every other rotate helper in
						// this method is a copy of this one.
						public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
							double _d0 = _vec3.m_165924_();
							double _d1 = _vec3.m_82553_();
							double _sgn = _vec3.m_7096_() >= 0.0 ? -1.0 : 1.0;
							double _yaw1 = 0.0, _pitch1 = 0.0;
							if (_d0 > 0.0) {
								_yaw1 = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
							}
							if (_d1 > 0.0) {
								_pitch1 = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d1)) - 90.0;
							}
							return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1)).m_82490_(_d1);
						}
					}.rotate(new Vec3(0, 1, 0).m_82537_(
							new Vec3(entity.getPersistentData().m_128459_("xdir"), 0, entity.getPersistentData().m_128459_("zdir"))), 0,
							Mth.m_216263_(RandomSource.m_216327_(), -89, 89)).m_82541_().m_82490_(1.1);
				} else {
					// Same construction with the cross product reversed, which places the offset
					// on the opposite side of the trail.
					rotatevec = new Object() {
						public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
							double _d0 = _vec3.m_165924_();
							double _d1 = _vec3.m_82553_();
							double _sgn = _vec3.m_7096_() >= 0.0 ? -1.0 : 1.0;
							double _yaw1 = 0.0, _pitch1 = 0.0;
							if (_d0 > 0.0) {
								_yaw1 = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
							}
							if (_d1 > 0.0) {
								_pitch1 = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d1)) - 90.0;
							}
							return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1)).m_82490_(_d1);
						}
					}.rotate(
							new Vec3(entity.getPersistentData().m_128459_("xdir"), 0, entity.getPersistentData().m_128459_("zdir"))
									.m_82537_(new Vec3(0, 1, 0)),
							0, Mth.m_216263_(RandomSource.m_216327_(), -89, 89)).m_82541_().m_82490_(1.1);
				}
				// Each step places one particle, then turns the offset 12 degrees in pitch. With a
				// unit direction, the 280 points span about 209 blocks.
				for (int index1 = 0; index1 < 280; index1++) {
					// One particle with no spread and zero speed, at the entity position plus i ×
					// direction plus the offset, raised 1.2 blocks.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_175830_, (entity.m_20185_() + i * entity.getPersistentData().m_128459_("xdir") + rotatevec.m_7096_()),
								(entity.m_20186_() + 1.2 + rotatevec.m_7098_()), (entity.m_20189_() + i * entity.getPersistentData().m_128459_("zdir") + rotatevec.m_7094_()), 1, 0, 0, 0, 0);
					i = i + 0.75;
					if (!another) {
						// A pitch above 77 means the offset points steeply down, which ends the
						// downward sweep. The limit keeps the offset off the vertical, where the
						// horizontal length is zero and the helper would lose the yaw.
						if (new Object() {
							public double pitch(Vec3 _vec3) {
								double _pitch = 0.0;
								double _d0 = _vec3.m_82553_();
								if (_d0 > 0.0) {
									_pitch = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d0)) - 90.0;
								}
								return _pitch;
							}
						}.pitch(rotatevec) > 77) {
							// w resets the pitch to exactly 77, and the 180-degree yaw turn moves
							// the offset to the far side of the line, so the sweep keeps circling
							// instead of bouncing back. For example, at pitch 85, w = −8, which
							// gives pitch 77 with the yaw flipped.
							w = 77 - new Object() {
								public double pitch(Vec3 _vec3) {
									double _pitch = 0.0;
									double _d0 = _vec3.m_82553_();
									if (_d0 > 0.0) {
										_pitch = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d0)) - 90.0;
									}
									return _pitch;
								}
							}.pitch(rotatevec);
							rotatevec = new Object() {
								public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
									double _d0 = _vec3.m_165924_();
									double _d1 = _vec3.m_82553_();
									double _sgn = _vec3.m_7096_() >= 0.0 ? -1.0 : 1.0;
									double _yaw1 = 0.0, _pitch1 = 0.0;
									if (_d0 > 0.0) {
										_yaw1 = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
									}
									if (_d1 > 0.0) {
										_pitch1 = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d1)) - 90.0;
									}
									return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1)).m_82490_(_d1);
								}
							}.rotate(rotatevec, 180, w);
							// From the next step on, the pitch falls by 12 degrees per step.
							another = true;
						} else {
							// Still within the limit, so the offset turns another 12 degrees
							// downward.
							rotatevec = new Object() {
								public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
									double _d0 = _vec3.m_165924_();
									double _d1 = _vec3.m_82553_();
									double _sgn = _vec3.m_7096_() >= 0.0 ? -1.0 : 1.0;
									double _yaw1 = 0.0, _pitch1 = 0.0;
									if (_d0 > 0.0) {
										_yaw1 = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
									}
									if (_d1 > 0.0) {
										_pitch1 = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d1)) - 90.0;
									}
									return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1)).m_82490_(_d1);
								}
							}.rotate(rotatevec, 0, 12);
						}
					} else {
						// Mirror check for the upward sweep: a pitch below −77 means the offset
						// points steeply up.
						if (new Object() {
							public double pitch(Vec3 _vec3) {
								double _pitch = 0.0;
								double _d0 = _vec3.m_82553_();
								if (_d0 > 0.0) {
									_pitch = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d0)) - 90.0;
								}
								return _pitch;
							}
						}.pitch(rotatevec) < -77) {
							// Clamps to −77 the same way: at pitch −83, w = 6.
							w = -77 - new Object() {
								public double pitch(Vec3 _vec3) {
									double _pitch = 0.0;
									double _d0 = _vec3.m_82553_();
									if (_d0 > 0.0) {
										_pitch = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d0)) - 90.0;
									}
									return _pitch;
								}
							}.pitch(rotatevec);
							// The flip to the far side repeats, this time at the top of the
							// circle.
							rotatevec = new Object() {
								public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
									double _d0 = _vec3.m_165924_();
									double _d1 = _vec3.m_82553_();
									double _sgn = _vec3.m_7096_() >= 0.0 ? -1.0 : 1.0;
									double _yaw1 = 0.0, _pitch1 = 0.0;
									if (_d0 > 0.0) {
										_yaw1 = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
									}
									if (_d1 > 0.0) {
										_pitch1 = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d1)) - 90.0;
									}
									return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1)).m_82490_(_d1);
								}
							}.rotate(rotatevec, 180, w);
							// From the next step on, the sweep turns downward again.
							another = false;
						} else {
							// Still within the limit, so the offset turns another 12 degrees
							// upward.
							rotatevec = new Object() {
								public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
									double _d0 = _vec3.m_165924_();
									double _d1 = _vec3.m_82553_();
									double _sgn = _vec3.m_7096_() >= 0.0 ? -1.0 : 1.0;
									double _yaw1 = 0.0, _pitch1 = 0.0;
									if (_d0 > 0.0) {
										_yaw1 = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
									}
									if (_d1 > 0.0) {
										_pitch1 = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d1)) - 90.0;
									}
									return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1)).m_82490_(_d1);
								}
							}.rotate(rotatevec, 0, -12);
						}
					}
				}
			}
		} else {
			// Two passes as in the non-player branch, driven by the player's capability values.
			for (int index2 = 0; index2 < 2; index2++) {
				i = 1;
				// The capability is looked up again for every read. When it is absent, a new
				// default PlayerVariables supplies movX and movZ.
				if (Math.random() > 0.5) {
					rotatevec = new Object() {
						public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
							double _d0 = _vec3.m_165924_();
							double _d1 = _vec3.m_82553_();
							double _sgn = _vec3.m_7096_() >= 0.0 ? -1.0 : 1.0;
							double _yaw1 = 0.0, _pitch1 = 0.0;
							if (_d0 > 0.0) {
								_yaw1 = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
							}
							if (_d1 > 0.0) {
								_pitch1 = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d1)) - 90.0;
							}
							return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1)).m_82490_(_d1);
						}
					}.rotate(new Vec3(0, 1, 0)
							.m_82537_(new Vec3((entity
									.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).movX, 0,
									(entity
											.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ)),
							0, Mth.m_216263_(RandomSource.m_216327_(), -89, 89)).m_82541_().m_82490_(1.1);
				} else {
					rotatevec = new Object() {
						public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
							double _d0 = _vec3.m_165924_();
							double _d1 = _vec3.m_82553_();
							double _sgn = _vec3.m_7096_() >= 0.0 ? -1.0 : 1.0;
							double _yaw1 = 0.0, _pitch1 = 0.0;
							if (_d0 > 0.0) {
								_yaw1 = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
							}
							if (_d1 > 0.0) {
								_pitch1 = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d1)) - 90.0;
							}
							return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1)).m_82490_(_d1);
						}
					}.rotate(
							new Vec3((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).movX, 0,
									(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ)
											.m_82537_(new Vec3(0, 1, 0)),
							0, Mth.m_216263_(RandomSource.m_216327_(), -89, 89)).m_82541_().m_82490_(1.1);
				}
				// Same per-step placement and 12-degree circling sweep as the non-player loop.
				for (int index3 = 0; index3 < 280; index3++) {
					// movX and movZ take the place of xdir and zdir in the position.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_175830_,
								(entity.m_20185_() + i
										* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new AnimeassemblyModVariables.PlayerVariables())).movX
										+ rotatevec.m_7096_()),
								(entity.m_20186_() + 1.2 + rotatevec.m_7098_()),
								(entity.m_20189_() + i
										* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ
										+ rotatevec.m_7094_()),
								1, 0, 0, 0, 0);
					i = i + 0.75;
					if (!another) {
						// Downward limit check, identical to the non-player branch.
						if (new Object() {
							public double pitch(Vec3 _vec3) {
								double _pitch = 0.0;
								double _d0 = _vec3.m_82553_();
								if (_d0 > 0.0) {
									_pitch = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d0)) - 90.0;
								}
								return _pitch;
							}
						}.pitch(rotatevec) > 77) {
							// Clamps to 77 and flips the yaw, as before.
							w = 77 - new Object() {
								public double pitch(Vec3 _vec3) {
									double _pitch = 0.0;
									double _d0 = _vec3.m_82553_();
									if (_d0 > 0.0) {
										_pitch = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d0)) - 90.0;
									}
									return _pitch;
								}
							}.pitch(rotatevec);
							rotatevec = new Object() {
								public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
									double _d0 = _vec3.m_165924_();
									double _d1 = _vec3.m_82553_();
									double _sgn = _vec3.m_7096_() >= 0.0 ? -1.0 : 1.0;
									double _yaw1 = 0.0, _pitch1 = 0.0;
									if (_d0 > 0.0) {
										_yaw1 = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
									}
									if (_d1 > 0.0) {
										_pitch1 = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d1)) - 90.0;
									}
									return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1)).m_82490_(_d1);
								}
							}.rotate(rotatevec, 180, w);
							another = true;
						} else {
							// Continues the downward turn.
							rotatevec = new Object() {
								public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
									double _d0 = _vec3.m_165924_();
									double _d1 = _vec3.m_82553_();
									double _sgn = _vec3.m_7096_() >= 0.0 ? -1.0 : 1.0;
									double _yaw1 = 0.0, _pitch1 = 0.0;
									if (_d0 > 0.0) {
										_yaw1 = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
									}
									if (_d1 > 0.0) {
										_pitch1 = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d1)) - 90.0;
									}
									return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1)).m_82490_(_d1);
								}
							}.rotate(rotatevec, 0, 12);
						}
					} else {
						// Upward limit check.
						if (new Object() {
							public double pitch(Vec3 _vec3) {
								double _pitch = 0.0;
								double _d0 = _vec3.m_82553_();
								if (_d0 > 0.0) {
									_pitch = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d0)) - 90.0;
								}
								return _pitch;
							}
						}.pitch(rotatevec) < -77) {
							// Clamps to −77 and flips the yaw.
							w = -77 - new Object() {
								public double pitch(Vec3 _vec3) {
									double _pitch = 0.0;
									double _d0 = _vec3.m_82553_();
									if (_d0 > 0.0) {
										_pitch = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d0)) - 90.0;
									}
									return _pitch;
								}
							}.pitch(rotatevec);
							rotatevec = new Object() {
								public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
									double _d0 = _vec3.m_165924_();
									double _d1 = _vec3.m_82553_();
									double _sgn = _vec3.m_7096_() >= 0.0 ? -1.0 : 1.0;
									double _yaw1 = 0.0, _pitch1 = 0.0;
									if (_d0 > 0.0) {
										_yaw1 = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
									}
									if (_d1 > 0.0) {
										_pitch1 = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d1)) - 90.0;
									}
									return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1)).m_82490_(_d1);
								}
							}.rotate(rotatevec, 180, w);
							another = false;
						} else {
							// Continues the upward turn.
							rotatevec = new Object() {
								public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
									double _d0 = _vec3.m_165924_();
									double _d1 = _vec3.m_82553_();
									double _sgn = _vec3.m_7096_() >= 0.0 ? -1.0 : 1.0;
									double _yaw1 = 0.0, _pitch1 = 0.0;
									if (_d0 > 0.0) {
										_yaw1 = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
									}
									if (_d1 > 0.0) {
										_pitch1 = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d1)) - 90.0;
									}
									return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1)).m_82490_(_d1);
								}
							}.rotate(rotatevec, 0, -12);
						}
					}
				}
			}
		}
	}
}
