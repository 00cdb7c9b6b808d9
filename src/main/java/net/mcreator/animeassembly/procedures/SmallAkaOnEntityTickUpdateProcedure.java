/*
 * Moves an entity along a short path beside an anchor and later removes it. The anchor is the
 * owner when the entity is a TamableAnimal with one, otherwise a Mob's target; with neither, the
 * entity is discarded at once. A double "Timer" in the entity's persistent data falls by one per
 * call on the side where m_5776_() is false. While it reads 10 to 24 and the anchor's look has a
 * horizontal part, the entity is placed 1.4 above the anchor with an offset taken from that look,
 * and at 0 it is discarded. hasHorizontalLook keeps the offset's normalisation from dividing by
 * zero.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.LevelAccessor;

/**
 * Holds no fields; all per-entity state lives in the Timer entry of the entity's persistent data,
 * so each entity carries its own countdown.
 */
public class SmallAkaOnEntityTickUpdateProcedure {
	/**
	 * Each call lowers Timer by at most one, so the schedule counts calls, not time; calling it
	 * more or less often stretches or shortens the sweep.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Runs before any branch, so m_20242_(true) is reapplied on every call, including the call
		// that discards the entity.
		entity.m_20242_(true);
		// The owner branch wins over the target branch, so a tamable entity with an owner never
		// follows a target here. m_21826_ is evaluated again in every subexpression below, and
		// this single null check is what those uses rely on.
		if (null != (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)) {
			// Placement and the Timer decrement happen only when world.m_5776_() is false;
			// otherwise the call does nothing beyond the m_20242_ call.
			if (!world.m_5776_()) {
				// While the timer is between 10 and 24 and the owner's look has a horizontal part, place the entity in front of its owner based on the owner's look direction
				if (entity.getPersistentData().m_128459_("Timer") < 25 && entity.getPersistentData().m_128459_("Timer") >= 10
						&& hasHorizontalLook((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null))) {
					Entity _ent = entity;
					// With a and b as the owner's look components divided by their horizontal
					// length, and k = 26 - Timer, the new X is ownerX + a + b + k*(0.1a - 0.067b),
					// Y is ownerY + 1.4, and Z is ownerZ + b - a + k*(0.1b + 0.067a). For an owner
					// looking along +X (a=1, b=0), Timer 24 gives k=2 and offset (1.2, -0.866),
					// while Timer 10 gives k=16 and offset (2.6, 0.072). Over the window the
					// entity moves outward and swings across the look line.
					_ent.m_6021_(
							((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).m_20185_()
									+ (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).m_20154_().f_82479_
											/ Math.sqrt(Math.pow((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).m_20154_().f_82479_, 2)
													+ Math.pow((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).m_20154_().f_82481_, 2))
									+ (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).m_20154_().f_82481_
											/ Math.sqrt(Math.pow((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).m_20154_().f_82479_, 2)
													+ Math.pow((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).m_20154_().f_82481_, 2))
									- (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).m_20154_().f_82481_
											/ Math.sqrt(Math.pow((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).m_20154_().f_82479_, 2)
													+ Math.pow((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).m_20154_().f_82481_, 2))
											* 0.067 * (26 - entity.getPersistentData().m_128459_("Timer"))
									+ 0.1 * (26 - entity.getPersistentData().m_128459_("Timer"))
											* ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).m_20154_().f_82479_
													/ Math.sqrt(Math.pow((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).m_20154_().f_82479_, 2)
															+ Math.pow((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).m_20154_().f_82481_, 2)))),
							(entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).m_20186_() + 1.4,
							(entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).m_20189_()
									+ (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).m_20154_().f_82481_
											/ Math.sqrt(Math.pow((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).m_20154_().f_82479_, 2)
													+ Math.pow((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).m_20154_().f_82481_, 2))
									- (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).m_20154_().f_82479_
											/ Math.sqrt(Math.pow((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).m_20154_().f_82479_, 2)
													+ Math.pow((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).m_20154_().f_82481_, 2))
									+ (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).m_20154_().f_82479_
											/ Math.sqrt(Math.pow((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).m_20154_().f_82479_, 2)
													+ Math.pow((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).m_20154_().f_82481_, 2))
											* 0.067 * (26 - entity.getPersistentData().m_128459_("Timer"))
									+ 0.1 * (26 - entity.getPersistentData().m_128459_("Timer"))
											* ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).m_20154_().f_82481_
													/ Math.sqrt(Math.pow((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).m_20154_().f_82479_, 2)
															+ Math.pow((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).m_20154_().f_82481_, 2))));
					// If the entity is itself a ServerPlayer, the identical coordinates are also
					// sent through its f_8906_ connection with m_9774_, passing its own current
					// m_146908_ and m_146909_ values. Any edit to the formula above must be
					// mirrored here.
					if (_ent instanceof ServerPlayer _entity)
						_entity.f_8906_.m_9774_(
								(entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).m_20185_()
										+ (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).m_20154_().f_82479_
												/ Math.sqrt(Math.pow((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).m_20154_().f_82479_, 2)
														+ Math.pow((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).m_20154_().f_82481_, 2))
										+ (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).m_20154_().f_82481_
												/ Math.sqrt(Math.pow((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).m_20154_().f_82479_, 2)
														+ Math.pow((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).m_20154_().f_82481_, 2))
										- (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).m_20154_().f_82481_
												/ Math.sqrt(Math.pow((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).m_20154_().f_82479_, 2)
														+ Math.pow((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).m_20154_().f_82481_, 2))
												* 0.067 * (26 - entity.getPersistentData().m_128459_("Timer"))
										+ 0.1 * (26 - entity.getPersistentData().m_128459_("Timer"))
												* ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).m_20154_().f_82479_
														/ Math.sqrt(Math.pow((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).m_20154_().f_82479_, 2)
																+ Math.pow((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).m_20154_().f_82481_, 2))),
								(entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).m_20186_() + 1.4,
								(entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).m_20189_()
										+ (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).m_20154_().f_82481_
												/ Math.sqrt(Math.pow((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).m_20154_().f_82479_, 2)
														+ Math.pow((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).m_20154_().f_82481_, 2))
										- (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).m_20154_().f_82479_
												/ Math.sqrt(Math.pow((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).m_20154_().f_82479_, 2)
														+ Math.pow((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).m_20154_().f_82481_, 2))
										+ (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).m_20154_().f_82479_
												/ Math.sqrt(Math.pow((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).m_20154_().f_82479_, 2)
														+ Math.pow((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).m_20154_().f_82481_, 2))
												* 0.067 * (26 - entity.getPersistentData().m_128459_("Timer"))
										+ 0.1 * (26 - entity.getPersistentData().m_128459_("Timer"))
												* ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).m_20154_().f_82481_
														/ Math.sqrt(Math.pow((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).m_20154_().f_82479_, 2)
																+ Math.pow((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).m_20154_().f_82481_, 2))),
								_ent.m_146908_(), _ent.m_146909_());
				} else if (entity.getPersistentData().m_128459_("Timer") == 0) {
					// Timer 0 is checked before the decrement below, so an entity read at Timer 1
					// drops to 0 on this call and is discarded on the next. Outside 10 to 24, and
					// inside that range when the owner's look has no horizontal part, nothing
					// moves; only 0 ends the entity. This check uses the entity's own f_19853_
					// level rather than world.
					if (!entity.f_19853_.m_5776_())
						entity.m_146870_();
				}
				// Timer stops at 0 and never goes negative. Values of 25 or more just count down
				// until the window opens; for example, a Timer set to 30 first moves the entity on
				// the call where it reads 24.
				if (entity.getPersistentData().m_128459_("Timer") > 0)
					entity.getPersistentData().m_128347_("Timer", (entity.getPersistentData().m_128459_("Timer") - 1));
			}
		} else {
			// Reached when the entity is not a TamableAnimal or has no owner. A Mob's m_5448_
			// result, its target, becomes the anchor instead.
			if (null != (entity instanceof Mob _mndEnt ? _mndEnt.m_5448_() : null)) {
				// Same guard as the owner branch; the Timer schedule below is identical and only
				// the anchor differs.
				if (!world.m_5776_()) {
					// While the timer is between 10 and 24 and the target's look has a horizontal part, place the entity in front of its target based on the target's look direction
					if (entity.getPersistentData().m_128459_("Timer") < 25 && entity.getPersistentData().m_128459_("Timer") >= 10
							&& hasHorizontalLook((entity instanceof Mob _mndEnt ? _mndEnt.m_5448_() : null))) {
						Entity _ent = entity;
						// Same formula as the owner case, using the target's position and look: X
						// = targetX + a + b + k*(0.1a - 0.067b), Y = targetY + 1.4, Z = targetZ +
						// b - a + k*(0.1b + 0.067a). At Timer 17, k = 9, so a target facing +Z
						// (a=0, b=1) puts the entity at offset (1 - 0.603, 1 + 0.9) = (0.397,
						// 1.9).
						_ent.m_6021_(
								(entity instanceof Mob _mndEnt ? _mndEnt.m_5448_() : null).m_20185_()
										+ (entity instanceof Mob _mndEnt ? _mndEnt.m_5448_() : null).m_20154_().f_82479_
												/ Math.sqrt(Math.pow((entity instanceof Mob _mndEnt ? _mndEnt.m_5448_() : null).m_20154_().f_82479_, 2)
														+ Math.pow((entity instanceof Mob _mndEnt ? _mndEnt.m_5448_() : null).m_20154_().f_82481_, 2))
										+ (entity instanceof Mob _mndEnt ? _mndEnt.m_5448_() : null).m_20154_().f_82481_
												/ Math.sqrt(Math.pow((entity instanceof Mob _mndEnt ? _mndEnt.m_5448_() : null).m_20154_().f_82479_, 2)
														+ Math.pow((entity instanceof Mob _mndEnt ? _mndEnt.m_5448_() : null).m_20154_().f_82481_, 2))
										- (entity instanceof Mob _mndEnt ? _mndEnt.m_5448_() : null).m_20154_().f_82481_
												/ Math.sqrt(Math.pow((entity instanceof Mob _mndEnt ? _mndEnt.m_5448_() : null).m_20154_().f_82479_, 2)
														+ Math.pow((entity instanceof Mob _mndEnt ? _mndEnt.m_5448_() : null).m_20154_().f_82481_, 2))
												* 0.067 * (26 - entity.getPersistentData().m_128459_("Timer"))
										+ 0.1 * (26 - entity.getPersistentData().m_128459_("Timer"))
												* ((entity instanceof Mob _mndEnt ? _mndEnt.m_5448_() : null).m_20154_().f_82479_
														/ Math.sqrt(Math.pow((entity instanceof Mob _mndEnt ? _mndEnt.m_5448_() : null).m_20154_().f_82479_, 2)
																+ Math.pow((entity instanceof Mob _mndEnt ? _mndEnt.m_5448_() : null).m_20154_().f_82481_, 2))),
								(entity instanceof Mob _mndEnt ? _mndEnt.m_5448_() : null).m_20186_() + 1.4,
								(entity instanceof Mob _mndEnt ? _mndEnt.m_5448_() : null).m_20189_()
										+ (entity instanceof Mob _mndEnt ? _mndEnt.m_5448_() : null).m_20154_().f_82481_
												/ Math.sqrt(Math.pow((entity instanceof Mob _mndEnt ? _mndEnt.m_5448_() : null).m_20154_().f_82479_, 2)
														+ Math.pow((entity instanceof Mob _mndEnt ? _mndEnt.m_5448_() : null).m_20154_().f_82481_, 2))
										- (entity instanceof Mob _mndEnt ? _mndEnt.m_5448_() : null).m_20154_().f_82479_
												/ Math.sqrt(Math.pow((entity instanceof Mob _mndEnt ? _mndEnt.m_5448_() : null).m_20154_().f_82479_, 2)
														+ Math.pow((entity instanceof Mob _mndEnt ? _mndEnt.m_5448_() : null).m_20154_().f_82481_, 2))
										+ (entity instanceof Mob _mndEnt ? _mndEnt.m_5448_() : null).m_20154_().f_82479_
												/ Math.sqrt(Math.pow((entity instanceof Mob _mndEnt ? _mndEnt.m_5448_() : null).m_20154_().f_82479_, 2)
														+ Math.pow((entity instanceof Mob _mndEnt ? _mndEnt.m_5448_() : null).m_20154_().f_82481_, 2))
												* 0.067 * (26 - entity.getPersistentData().m_128459_("Timer"))
										+ 0.1 * (26 - entity.getPersistentData().m_128459_("Timer"))
												* ((entity instanceof Mob _mndEnt ? _mndEnt.m_5448_() : null).m_20154_().f_82481_
														/ Math.sqrt(Math.pow((entity instanceof Mob _mndEnt ? _mndEnt.m_5448_() : null).m_20154_().f_82479_, 2)
																+ Math.pow((entity instanceof Mob _mndEnt ? _mndEnt.m_5448_() : null).m_20154_().f_82481_, 2))));
						// Player counterpart of the move above, sent with the player's own current
						// rotation values; both coordinate expressions must stay in step.
						if (_ent instanceof ServerPlayer _entity)
							_entity.f_8906_.m_9774_(
									(entity instanceof Mob _mndEnt ? _mndEnt.m_5448_() : null).m_20185_()
											+ (entity instanceof Mob _mndEnt ? _mndEnt.m_5448_() : null).m_20154_().f_82479_
													/ Math.sqrt(Math.pow((entity instanceof Mob _mndEnt ? _mndEnt.m_5448_() : null).m_20154_().f_82479_, 2)
															+ Math.pow((entity instanceof Mob _mndEnt ? _mndEnt.m_5448_() : null).m_20154_().f_82481_, 2))
											+ (entity instanceof Mob _mndEnt ? _mndEnt.m_5448_() : null).m_20154_().f_82481_
													/ Math.sqrt(Math.pow((entity instanceof Mob _mndEnt ? _mndEnt.m_5448_() : null).m_20154_().f_82479_, 2)
															+ Math.pow((entity instanceof Mob _mndEnt ? _mndEnt.m_5448_() : null).m_20154_().f_82481_, 2))
											- (entity instanceof Mob _mndEnt ? _mndEnt.m_5448_() : null).m_20154_().f_82481_
													/ Math.sqrt(Math.pow((entity instanceof Mob _mndEnt ? _mndEnt.m_5448_() : null).m_20154_().f_82479_, 2)
															+ Math.pow((entity instanceof Mob _mndEnt ? _mndEnt.m_5448_() : null).m_20154_().f_82481_, 2))
													* 0.067 * (26 - entity.getPersistentData().m_128459_("Timer"))
											+ 0.1 * (26 - entity.getPersistentData().m_128459_("Timer"))
													* ((entity instanceof Mob _mndEnt ? _mndEnt.m_5448_() : null).m_20154_().f_82479_
															/ Math.sqrt(Math.pow((entity instanceof Mob _mndEnt ? _mndEnt.m_5448_() : null).m_20154_().f_82479_, 2)
																	+ Math.pow((entity instanceof Mob _mndEnt ? _mndEnt.m_5448_() : null).m_20154_().f_82481_, 2))),
									(entity instanceof Mob _mndEnt ? _mndEnt.m_5448_() : null).m_20186_() + 1.4,
									(entity instanceof Mob _mndEnt ? _mndEnt.m_5448_() : null).m_20189_()
											+ (entity instanceof Mob _mndEnt ? _mndEnt.m_5448_() : null).m_20154_().f_82481_
													/ Math.sqrt(Math.pow((entity instanceof Mob _mndEnt ? _mndEnt.m_5448_() : null).m_20154_().f_82479_, 2)
															+ Math.pow((entity instanceof Mob _mndEnt ? _mndEnt.m_5448_() : null).m_20154_().f_82481_, 2))
											- (entity instanceof Mob _mndEnt ? _mndEnt.m_5448_() : null).m_20154_().f_82479_
													/ Math.sqrt(Math.pow((entity instanceof Mob _mndEnt ? _mndEnt.m_5448_() : null).m_20154_().f_82479_, 2)
															+ Math.pow((entity instanceof Mob _mndEnt ? _mndEnt.m_5448_() : null).m_20154_().f_82481_, 2))
											+ (entity instanceof Mob _mndEnt ? _mndEnt.m_5448_() : null).m_20154_().f_82479_
													/ Math.sqrt(Math.pow((entity instanceof Mob _mndEnt ? _mndEnt.m_5448_() : null).m_20154_().f_82479_, 2)
															+ Math.pow((entity instanceof Mob _mndEnt ? _mndEnt.m_5448_() : null).m_20154_().f_82481_, 2))
													* 0.067 * (26 - entity.getPersistentData().m_128459_("Timer"))
											+ 0.1 * (26 - entity.getPersistentData().m_128459_("Timer"))
													* ((entity instanceof Mob _mndEnt ? _mndEnt.m_5448_() : null).m_20154_().f_82481_
															/ Math.sqrt(Math.pow((entity instanceof Mob _mndEnt ? _mndEnt.m_5448_() : null).m_20154_().f_82479_, 2)
																	+ Math.pow((entity instanceof Mob _mndEnt ? _mndEnt.m_5448_() : null).m_20154_().f_82481_, 2))),
									_ent.m_146908_(), _ent.m_146909_());
					} else if (entity.getPersistentData().m_128459_("Timer") == 0) {
						// As in the owner branch, removal needs Timer to read exactly 0, and it is
						// checked against the entity's f_19853_ level rather than world.
						if (!entity.f_19853_.m_5776_())
							entity.m_146870_();
					}
					// The decrement comes after the placement, so a placement at Timer 10 is the
					// last; the next call reads 9 and leaves the entity where it is.
					if (entity.getPersistentData().m_128459_("Timer") > 0)
						entity.getPersistentData().m_128347_("Timer", (entity.getPersistentData().m_128459_("Timer") - 1));
				}
			} else {
				// With neither an owner nor a target, the entity is discarded at once, whatever
				// its Timer, provided m_5776_() on its f_19853_ level is false.
				if (!entity.f_19853_.m_5776_())
					entity.m_146870_();
			}
		}
	}

	/**
	 * Returns true when the squares of the look vector's two horizontal components sum to more
	 * than 0. Callers test this before dividing by the square root of that same sum, so a look
	 * with no horizontal part, which has length 0, never reaches the division.
	 */
	private static boolean hasHorizontalLook(Entity e) {
		return Math.pow(e.m_20154_().f_82479_, 2) + Math.pow(e.m_20154_().f_82481_, 2) > 0;
	}
}
