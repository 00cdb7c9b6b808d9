/*
 * Classifies where one entity stands relative to another's facing and returns a code from 0 to 3.
 * The offset from entity to entityiterator becomes a horizontal yaw and then a unit vector. That
 * vector is rotated by minus the observer's yaw and read back as a relative bearing, and nested
 * range tests pick the code. Height differences play no part, since only x and z enter the yaw.
 * Each nested test rebuilds the bearing through its own anonymous helper objects, which keep no
 * state between calls.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class CalculateDirectionProcedure {
	/**
	 * entity is the observer whose facing counts and entityiterator is the target; the result is a
	 * double holding 0, 1, 2 or 3.
	 */
	public static double execute(Entity entity, Entity entityiterator) {
		// A null on either side returns 0, the same value as the first bearing band, so callers
		// can't tell the two cases apart.
		if (entity == null || entityiterator == null)
			return 0;
		Vec3 heading = Vec3.ZERO;
		double dir = 0;
		// Yaw of the offset in the game's convention: +z gives 0, -x gives 90 and +x gives -90,
		// with range [-180, 180). heading is that yaw as a horizontal unit vector.
		heading = Vec3.directionFromRotation(0, (float) (new Object() {
			public double yaw(Vec3 vec) {
				double _yaw = 0;
				double _r = vec.horizontalDistance();
				double _sgn = vec.x >= 0 ? -1 : 1;
				if (_r > 0)
					_yaw = Math.toDegrees(_sgn * Math.acos(vec.z / _r));
				return _yaw;
			}
		}.yaw(entityiterator.position().subtract(entity.position()))));
		dir = 1;
		// When both entities share x and z, the yaw stays 0, so heading still has length 1 and
		// points along +z.
		if (heading.length() <= 0.1) {
			dir = 3;
		} else {
			// Every nested test computes the same value. heading is turned by minus the entity's
			// yaw and read back as a yaw, which gives the target's bearing from the entity's
			// facing wrapped into [-180, 180), even when getYRot() lies outside ±180. Example: an
			// entity with yaw 90 faces -x. A target along +z gives 0 - 90 = -90, so code 0. A
			// target along -x gives relative 0, so code 1. A target along +x gives -180, so code
			// 3.
			if ((new Object() {
				public double yaw(Vec3 vec) {
					double _yaw = 0;
					double _r = vec.horizontalDistance();
					double _sgn = vec.x >= 0 ? -1 : 1;
					if (_r > 0)
						_yaw = Math.toDegrees(_sgn * Math.acos(vec.z / _r));
					return _yaw;
				}
			}.yaw(new Object() {
				// Converts vec to yaw and pitch, adds the given offsets and rebuilds a vector.
				// With pitch0 0 and a horizontal heading, vec.y is 0, so acos gives 90 and _pitch
				// comes out 0; the result stays horizontal and only the yaw turns.
				public Vec3 rotate(Vec3 vec, double yaw0, double pitch0) {
					double _r = vec.horizontalDistance();
					double _r0 = vec.length();
					double _sgn = vec.x >= 0 ? -1 : 1;
					double _yaw = 0;
					double _pitch = 0;
					if (_r > 0)
						_yaw = Math.toDegrees(_sgn * Math.acos(vec.z / _r));
					if (_r0 > 0)
						_pitch = Math.toDegrees(Math.acos(vec.y / _r0)) - 90;
					// directionFromRotation yields a unit vector, so scaling by _r0 restores the
					// input length; heading already has length 1.
					return Vec3.directionFromRotation((float) (pitch0 + _pitch), (float) (yaw0 + _yaw)).scale(_r0);
				}
			}.rotate(heading, -entity.getYRot(), 0))) > -135) {
				if ((new Object() {
					public double yaw(Vec3 vec) {
						double _yaw = 0;
						double _r = vec.horizontalDistance();
						double _sgn = vec.x >= 0 ? -1 : 1;
						if (_r > 0)
							_yaw = Math.toDegrees(_sgn * Math.acos(vec.z / _r));
						return _yaw;
					}
				}.yaw(new Object() {
					public Vec3 rotate(Vec3 vec, double yaw0, double pitch0) {
						double _r = vec.horizontalDistance();
						double _r0 = vec.length();
						double _sgn = vec.x >= 0 ? -1 : 1;
						double _yaw = 0;
						double _pitch = 0;
						if (_r > 0)
							_yaw = Math.toDegrees(_sgn * Math.acos(vec.z / _r));
						if (_r0 > 0)
							_pitch = Math.toDegrees(Math.acos(vec.y / _r0)) - 90;
						return Vec3.directionFromRotation((float) (pitch0 + _pitch), (float) (yaw0 + _yaw)).scale(_r0);
					}
				}.rotate(heading, -entity.getYRot(), 0))) <= -45) {
					// Bearing -90, a target on the observer's left in the game's yaw convention,
					// lands here.
					dir = 0;
				} else {
					if ((new Object() {
						public double yaw(Vec3 vec) {
							double _yaw = 0;
							double _r = vec.horizontalDistance();
							double _sgn = vec.x >= 0 ? -1 : 1;
							if (_r > 0)
								_yaw = Math.toDegrees(_sgn * Math.acos(vec.z / _r));
							return _yaw;
						}
					}.yaw(new Object() {
						public Vec3 rotate(Vec3 vec, double yaw0, double pitch0) {
							double _r = vec.horizontalDistance();
							double _r0 = vec.length();
							double _sgn = vec.x >= 0 ? -1 : 1;
							double _yaw = 0;
							double _pitch = 0;
							if (_r > 0)
								_yaw = Math.toDegrees(_sgn * Math.acos(vec.z / _r));
							if (_r0 > 0)
								_pitch = Math.toDegrees(Math.acos(vec.y / _r0)) - 90;
							return Vec3.directionFromRotation((float) (pitch0 + _pitch), (float) (yaw0 + _yaw)).scale(_r0);
						}
					}.rotate(heading, -entity.getYRot(), 0))) > -45) {
						if ((new Object() {
							public double yaw(Vec3 vec) {
								double _yaw = 0;
								double _r = vec.horizontalDistance();
								double _sgn = vec.x >= 0 ? -1 : 1;
								if (_r > 0)
									_yaw = Math.toDegrees(_sgn * Math.acos(vec.z / _r));
								return _yaw;
							}
						}.yaw(new Object() {
							public Vec3 rotate(Vec3 vec, double yaw0, double pitch0) {
								double _r = vec.horizontalDistance();
								double _r0 = vec.length();
								double _sgn = vec.x >= 0 ? -1 : 1;
								double _yaw = 0;
								double _pitch = 0;
								if (_r > 0)
									_yaw = Math.toDegrees(_sgn * Math.acos(vec.z / _r));
								if (_r0 > 0)
									_pitch = Math.toDegrees(Math.acos(vec.y / _r0)) - 90;
								return Vec3.directionFromRotation((float) (pitch0 + _pitch), (float) (yaw0 + _yaw)).scale(_r0);
							}
						}.rotate(heading, -entity.getYRot(), 0))) <= 45) {
							// Bearing 0, straight ahead, lands here.
							dir = 1;
						} else {
							if ((new Object() {
								public double yaw(Vec3 vec) {
									double _yaw = 0;
									double _r = vec.horizontalDistance();
									double _sgn = vec.x >= 0 ? -1 : 1;
									if (_r > 0)
										_yaw = Math.toDegrees(_sgn * Math.acos(vec.z / _r));
									return _yaw;
								}
							}.yaw(new Object() {
								public Vec3 rotate(Vec3 vec, double yaw0, double pitch0) {
									double _r = vec.horizontalDistance();
									double _r0 = vec.length();
									double _sgn = vec.x >= 0 ? -1 : 1;
									double _yaw = 0;
									double _pitch = 0;
									if (_r > 0)
										_yaw = Math.toDegrees(_sgn * Math.acos(vec.z / _r));
									if (_r0 > 0)
										_pitch = Math.toDegrees(Math.acos(vec.y / _r0)) - 90;
									return Vec3.directionFromRotation((float) (pitch0 + _pitch), (float) (yaw0 + _yaw)).scale(_r0);
								}
							}.rotate(heading, -entity.getYRot(), 0))) > 45) {
								if ((new Object() {
									public double yaw(Vec3 vec) {
										double _yaw = 0;
										double _r = vec.horizontalDistance();
										double _sgn = vec.x >= 0 ? -1 : 1;
										if (_r > 0)
											_yaw = Math.toDegrees(_sgn * Math.acos(vec.z / _r));
										return _yaw;
									}
								}.yaw(new Object() {
									public Vec3 rotate(Vec3 vec, double yaw0, double pitch0) {
										double _r = vec.horizontalDistance();
										double _r0 = vec.length();
										double _sgn = vec.x >= 0 ? -1 : 1;
										double _yaw = 0;
										double _pitch = 0;
										if (_r > 0)
											_yaw = Math.toDegrees(_sgn * Math.acos(vec.z / _r));
										if (_r0 > 0)
											_pitch = Math.toDegrees(Math.acos(vec.y / _r0)) - 90;
										return Vec3.directionFromRotation((float) (pitch0 + _pitch), (float) (yaw0 + _yaw)).scale(_r0);
									}
								}.rotate(heading, -entity.getYRot(), 0))) <= 135) {
									// Bearing 90, on the observer's right.
									dir = 2;
								} else {
									// b above 135 covers the back-right quarter up to just under
									// 180.
									dir = 3;
								}
							} else {
								dir = 3;
							}
						}
					} else {
						dir = 3;
					}
				}
			} else {
				// b at or below -135 covers the back-left quarter, from -180 up to -135.
				dir = 3;
			}
		}
		return dir;
	}
}
