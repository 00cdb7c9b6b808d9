/*
 * Runs once per tick for an entity: it keeps the entity's m_20242_ flag set and, on the side where
 * m_5776_ is false, counts down a "Timer" value kept in the entity's persistent data. While Timer
 * is between 10 and 24, the entity is moved to a point 1.4 above an anchor entity, offset along
 * that anchor's horizontal m_20154_ direction and drifting outward as Timer falls. Once Timer
 * reaches 0, the entity is removed with m_146870_. The anchor is the m_21826_ result if the entity
 * is a TamableAnimal that has one, or else the m_5448_ result if it is a Mob that has one. If
 * there is neither, the entity is removed at once on that side.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.LevelAccessor;

public class SmallAoOnEntityTickUpdateProcedure {
	/**
	 * The level is used only for its m_5776_ check, and every placement, countdown and removal
	 * step is skipped when that check returns true. Timer is read many times in one call, but
	 * nothing writes it until the final decrement, so every read in one call sees the same value.
	 * A null entity returns before anything is touched.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// This runs on every call, on both sides of the m_5776_ check and before any branch, so
		// the flag is renewed each tick rather than set once.
		entity.m_20242_(true);
		// This test comes first, so a TamableAnimal with a non-null m_21826_ always uses this
		// branch, even when it is also a Mob with a non-null m_5448_. The m_21826_ lookup is
		// repeated for every term below rather than cached.
		if (null != (entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_21826_() : null)) {
			if (!world.m_5776_()) {
				// Placement happens only for 10 <= Timer < 25, which is the 15 calls with Timer
				// from 24 down to 10, and only while the owner's look has a horizontal part. Timer
				// values of 25 and above, and from 1 to 9, only count down.
				if (entity.getPersistentData().m_128459_("Timer") < 25 && entity.getPersistentData().m_128459_("Timer") >= 10
						&& hasHorizontalLook((entity instanceof TamableAnimal _tamSit ? _tamSit.m_21826_() : null))) {
					{
						// Place the entity next to the owner, relative to the owner's horizontal look direction, shifting as the timer counts down
						Entity _ent = entity;
						// Let u be the anchor's m_20154_ (x, z) scaled to unit horizontal length,
						// p = (-u.z, u.x) the perpendicular, and k = 26 - Timer. The target is
						// then anchor + (1 + 0.1k)·u + (1 - 0.067k)·p horizontally, and anchor Y +
						// 1.4. With u = (1, 0): at Timer 24, k = 2 gives the offset (1.2, 0.866),
						// and at Timer 10, k = 16 gives (2.6, -0.072). The forward reach grows by
						// 0.1 per call, and the side offset shrinks by 0.067 per call, crossing
						// zero between Timer 12 and 11.
						_ent.m_6021_((entity instanceof TamableAnimal _tamSit ? _tamSit.m_21826_() : null).m_20185_() + (entity instanceof TamableAnimal _tamSit ? _tamSit.m_21826_() : null).m_20154_().f_82479_ / Math
								.sqrt(Math.pow((entity instanceof TamableAnimal _tamSit ? _tamSit.m_21826_() : null).m_20154_().f_82479_, 2) + Math.pow((entity instanceof TamableAnimal _tamSit ? _tamSit.m_21826_() : null).m_20154_().f_82481_, 2))
								- (entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_21826_() : null).m_20154_().f_82481_ / Math.sqrt(Math.pow((entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_21826_() : null).m_20154_().f_82479_, 2)
										+ Math.pow((entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_21826_() : null).m_20154_().f_82481_, 2))
								+ (entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_21826_() : null).m_20154_().f_82481_ / Math.sqrt(Math.pow((entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_21826_() : null).m_20154_().f_82479_, 2)
										+ Math.pow((entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_21826_() : null).m_20154_().f_82481_, 2)) * 0.067 * (26 - entity.getPersistentData().m_128459_("Timer"))
								+ 0.1 * (26 - entity.getPersistentData().m_128459_("Timer")) * ((entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_21826_() : null).m_20154_().f_82479_
										/ Math.sqrt(Math.pow((entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_21826_() : null).m_20154_().f_82479_, 2) + Math
												.pow((entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_21826_() : null).m_20154_().f_82481_, 2))),
								(entity instanceof TamableAnimal _tamSit ? _tamSit.m_21826_() : null).m_20186_() + 1.4,
								(entity instanceof TamableAnimal _tamSit ? _tamSit.m_21826_() : null).m_20189_()
										+ (entity instanceof TamableAnimal _tamSit ? _tamSit.m_21826_() : null).m_20154_().f_82481_ / Math
												.sqrt(Math.pow((entity instanceof TamableAnimal _tamSit ? _tamSit.m_21826_() : null).m_20154_().f_82479_, 2)
														+ Math.pow((entity instanceof TamableAnimal _tamSit ? _tamSit.m_21826_() : null).m_20154_().f_82481_, 2))
										+ (entity instanceof TamableAnimal _tamSit ? _tamSit.m_21826_() : null).m_20154_().f_82479_ / Math
												.sqrt(Math.pow((entity instanceof TamableAnimal _tamSit ? _tamSit.m_21826_() : null).m_20154_().f_82479_, 2) + Math
														.pow((entity instanceof TamableAnimal _tamSit ? _tamSit.m_21826_() : null).m_20154_().f_82481_, 2))
										- (entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_21826_() : null).m_20154_().f_82479_
												/ Math.sqrt(Math.pow((entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_21826_() : null).m_20154_().f_82479_, 2)
														+ Math.pow((entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_21826_() : null).m_20154_().f_82481_, 2))
												* 0.067 * (26 - entity.getPersistentData().m_128459_("Timer"))
										+ 0.1 * (26 - entity.getPersistentData().m_128459_("Timer")) * ((entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_21826_() : null)
												.m_20154_().f_82481_ / Math.sqrt(Math.pow((entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_21826_() : null).m_20154_().f_82479_, 2)
														+ Math.pow((entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_21826_() : null).m_20154_().f_82481_, 2))));
						// If the entity is itself a ServerPlayer, the same coordinates are
						// recomputed and passed through its f_8906_.m_9774_, together with its own
						// current m_146908_ and m_146909_ values. Both expressions must be edited
						// together.
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(
									(entity instanceof TamableAnimal _tamSit ? _tamSit.m_21826_() : null).m_20185_() + (entity instanceof TamableAnimal _tamSit ? _tamSit.m_21826_() : null).m_20154_().f_82479_
											/ Math.sqrt(Math.pow((entity instanceof TamableAnimal _tamSit ? _tamSit.m_21826_() : null).m_20154_().f_82479_, 2)
													+ Math.pow((entity instanceof TamableAnimal _tamSit ? _tamSit.m_21826_() : null).m_20154_().f_82481_, 2))
											- (entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_21826_() : null).m_20154_().f_82481_
													/ Math.sqrt(Math.pow((entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_21826_() : null).m_20154_().f_82479_, 2)
															+ Math.pow((entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_21826_() : null).m_20154_().f_82481_, 2))
											+ (entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_21826_() : null).m_20154_().f_82481_
													/ Math.sqrt(Math.pow((entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_21826_() : null).m_20154_().f_82479_, 2)
															+ Math.pow((entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_21826_() : null).m_20154_().f_82481_, 2)) * 0.067
													* (26 - entity.getPersistentData().m_128459_("Timer"))
											+ 0.1 * (26 - entity.getPersistentData().m_128459_("Timer")) * ((entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_21826_() : null).m_20154_().f_82479_
													/ Math.sqrt(Math.pow((entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_21826_() : null).m_20154_().f_82479_, 2) + Math
															.pow((entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_21826_() : null).m_20154_().f_82481_, 2))),
									(entity instanceof TamableAnimal _tamSit ? _tamSit.m_21826_() : null).m_20186_() + 1.4,
									(entity instanceof TamableAnimal _tamSit ? _tamSit.m_21826_() : null).m_20189_()
											+ (entity instanceof TamableAnimal _tamSit ? _tamSit.m_21826_() : null).m_20154_().f_82481_
													/ Math.sqrt(Math.pow((entity instanceof TamableAnimal _tamSit ? _tamSit.m_21826_() : null).m_20154_().f_82479_, 2)
															+ Math.pow((entity instanceof TamableAnimal _tamSit ? _tamSit.m_21826_() : null).m_20154_().f_82481_, 2))
											+ (entity instanceof TamableAnimal _tamSit ? _tamSit.m_21826_() : null).m_20154_().f_82479_ / Math
													.sqrt(Math.pow((entity instanceof TamableAnimal _tamSit ? _tamSit.m_21826_() : null).m_20154_().f_82479_,
															2) + Math.pow((entity instanceof TamableAnimal _tamSit ? _tamSit.m_21826_() : null).m_20154_().f_82481_, 2))
											- (entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_21826_() : null).m_20154_().f_82479_
													/ Math.sqrt(Math.pow((entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_21826_() : null).m_20154_().f_82479_,
															2)
															+ Math.pow(
																	(entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_21826_() : null).m_20154_().f_82481_,
																	2))
													* 0.067 * (26 - entity.getPersistentData().m_128459_("Timer"))
											+ 0.1 * (26 - entity.getPersistentData().m_128459_("Timer")) * ((entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_21826_() : null)
													.m_20154_().f_82481_ / Math.sqrt(Math
															.pow((entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_21826_() : null).m_20154_().f_82479_, 2)
															+ Math.pow(
																	(entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_21826_() : null).m_20154_().f_82481_,
																	2))),
									_ent.m_146908_(), _ent.m_146909_());
					}
				} else if (entity.getPersistentData().m_128459_("Timer") == 0 && !entity.f_19853_.m_5776_()) {
					// This is reached only when the placement test failed, and only Timer exactly
					// 0 removes the entity. If Timer is in 10..24 but the anchor has no horizontal
					// look, neither step runs and the count just continues.
					entity.m_146870_();
				}
				// The decrement follows placement, so a placing call uses the pre-decrement Timer.
				// Starting from 25, the first call only counts down, the next 15 calls place, and
				// the 26th call finds 0 and removes the entity. Timer then stays at 0, and a
				// negative value is left unchanged.
				if (entity.getPersistentData().m_128459_("Timer") > 0) {
					entity.getPersistentData().m_128347_("Timer", entity.getPersistentData().m_128459_("Timer") - 1);
				}
			}
		} else if (null != (entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null)) {
			if (!world.m_5776_()) {
				// The window is the same as in the first branch, but hasHorizontalLook is applied
				// to the m_5448_ entity, because its m_20154_ now supplies the direction.
				if (entity.getPersistentData().m_128459_("Timer") < 25 && entity.getPersistentData().m_128459_("Timer") >= 10
						&& hasHorizontalLook((entity instanceof Mob _entGetTarget2 ? _entGetTarget2.m_5448_() : null))) {
					{
						// Same placement, relative to the mob's current target
						Entity _ent = entity;
						// The arithmetic is identical to the m_21826_ case with the anchor
						// replaced. For example, the offset is (2.6, -0.072) at Timer 10 when the
						// anchor's unit horizontal direction is (1, 0).
						_ent.m_6021_((entity instanceof Mob _entGetTarget2 ? _entGetTarget2.m_5448_() : null).m_20185_() + (entity instanceof Mob _entGetTarget2 ? _entGetTarget2.m_5448_() : null).m_20154_().f_82479_ / Math
								.sqrt(Math.pow((entity instanceof Mob _entGetTarget2 ? _entGetTarget2.m_5448_() : null).m_20154_().f_82479_, 2)
										+ Math.pow((entity instanceof Mob _entGetTarget2 ? _entGetTarget2.m_5448_() : null).m_20154_().f_82481_, 2))
								- (entity instanceof Mob _entGetTarget2 ? _entGetTarget2.m_5448_() : null).m_20154_().f_82481_ / Math
										.sqrt(Math.pow((entity instanceof Mob _entGetTarget2 ? _entGetTarget2.m_5448_() : null).m_20154_().f_82479_, 2)
												+ Math.pow((entity instanceof Mob _entGetTarget2 ? _entGetTarget2.m_5448_() : null).m_20154_().f_82481_, 2))
								+ (entity instanceof Mob _entGetTarget2 ? _entGetTarget2.m_5448_() : null).m_20154_().f_82481_ / Math
										.sqrt(Math.pow((entity instanceof Mob _entGetTarget2 ? _entGetTarget2.m_5448_() : null).m_20154_().f_82479_, 2)
												+ Math.pow((entity instanceof Mob _entGetTarget2 ? _entGetTarget2.m_5448_() : null).m_20154_().f_82481_, 2))
								* 0.067 * (26 - entity.getPersistentData().m_128459_("Timer"))
								+ 0.1 * (26 - entity.getPersistentData().m_128459_("Timer"))
										* ((entity instanceof Mob _entGetTarget2 ? _entGetTarget2.m_5448_() : null).m_20154_().f_82479_
												/ Math.sqrt(
														Math.pow((entity instanceof Mob _entGetTarget2 ? _entGetTarget2.m_5448_() : null).m_20154_().f_82479_, 2)
														+ Math.pow((entity instanceof Mob _entGetTarget2 ? _entGetTarget2.m_5448_() : null).m_20154_().f_82481_, 2))),
								(entity instanceof Mob _entGetTarget2 ? _entGetTarget2.m_5448_() : null).m_20186_() + 1.4,
								(entity instanceof Mob _entGetTarget2 ? _entGetTarget2.m_5448_() : null).m_20189_()
										+ (entity instanceof Mob _entGetTarget2 ? _entGetTarget2.m_5448_() : null).m_20154_().f_82481_ / Math
												.sqrt(Math.pow((entity instanceof Mob _entGetTarget2 ? _entGetTarget2.m_5448_() : null).m_20154_().f_82479_, 2)
														+ Math.pow((entity instanceof Mob _entGetTarget2 ? _entGetTarget2.m_5448_() : null).m_20154_().f_82481_, 2))
										+ (entity instanceof Mob _entGetTarget2 ? _entGetTarget2.m_5448_() : null).m_20154_().f_82479_ / Math
												.sqrt(Math.pow((entity instanceof Mob _entGetTarget2 ? _entGetTarget2.m_5448_() : null).m_20154_().f_82479_, 2)
														+ Math.pow((entity instanceof Mob _entGetTarget2 ? _entGetTarget2.m_5448_() : null).m_20154_().f_82481_, 2))
										- (entity instanceof Mob _entGetTarget2 ? _entGetTarget2.m_5448_() : null).m_20154_().f_82479_
												/ Math.sqrt(Math.pow((entity instanceof Mob _entGetTarget2 ? _entGetTarget2.m_5448_() : null).m_20154_().f_82479_, 2)
														+ Math.pow((entity instanceof Mob _entGetTarget2 ? _entGetTarget2.m_5448_() : null).m_20154_().f_82481_, 2))
												* 0.067 * (26 - entity.getPersistentData().m_128459_("Timer"))
										+ 0.1 * (26 - entity.getPersistentData().m_128459_("Timer"))
												* ((entity instanceof Mob _entGetTarget2 ? _entGetTarget2.m_5448_() : null).m_20154_().f_82481_
														/ Math.sqrt(Math.pow(
																(entity instanceof Mob _entGetTarget2 ? _entGetTarget2.m_5448_() : null).m_20154_().f_82479_, 2)
																+ Math.pow((entity instanceof Mob _entGetTarget2 ? _entGetTarget2.m_5448_() : null)
																		.m_20154_().f_82481_, 2))));
						// This is the same extra step for a ServerPlayer entity, with coordinates
						// recomputed from the m_5448_ entity.
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(
									(entity instanceof Mob _entGetTarget2 ? _entGetTarget2.m_5448_() : null).m_20185_()
											+ (entity instanceof Mob _entGetTarget2 ? _entGetTarget2.m_5448_() : null).m_20154_().f_82479_
													/ Math.sqrt(
															Math.pow((entity instanceof Mob _entGetTarget2 ? _entGetTarget2.m_5448_() : null).m_20154_().f_82479_,
																	2)
															+ Math.pow((entity instanceof Mob _entGetTarget2 ? _entGetTarget2.m_5448_() : null).m_20154_().f_82481_,
																	2))
											- (entity instanceof Mob _entGetTarget2 ? _entGetTarget2.m_5448_() : null).m_20154_().f_82481_
													/ Math.sqrt(
															Math.pow((entity instanceof Mob _entGetTarget2 ? _entGetTarget2.m_5448_() : null).m_20154_().f_82479_,
																	2)
															+ Math.pow((entity instanceof Mob _entGetTarget2 ? _entGetTarget2.m_5448_() : null).m_20154_().f_82481_,
																	2))
											+ (entity instanceof Mob _entGetTarget2 ? _entGetTarget2.m_5448_() : null).m_20154_().f_82481_
													/ Math.sqrt(
															Math.pow((entity instanceof Mob _entGetTarget2 ? _entGetTarget2.m_5448_() : null).m_20154_().f_82479_,
																	2)
															+ Math.pow((entity instanceof Mob _entGetTarget2 ? _entGetTarget2.m_5448_() : null).m_20154_().f_82481_,
																	2))
													* 0.067 * (26 - entity.getPersistentData().m_128459_("Timer"))
											+ 0.1 * (26 - entity.getPersistentData().m_128459_("Timer"))
													* ((entity instanceof Mob _entGetTarget2 ? _entGetTarget2.m_5448_() : null).m_20154_().f_82479_
															/ Math.sqrt(
																	Math.pow(
																			(entity instanceof Mob _entGetTarget2 ? _entGetTarget2.m_5448_() : null)
																					.m_20154_().f_82479_,
																			2)
																	+ Math.pow((entity instanceof Mob _entGetTarget2
																			? _entGetTarget2.m_5448_()
																			: null).m_20154_().f_82481_, 2))),
									(entity instanceof Mob _entGetTarget2 ? _entGetTarget2.m_5448_() : null).m_20186_() + 1.4,
									(entity instanceof Mob _entGetTarget2 ? _entGetTarget2.m_5448_() : null).m_20189_()
											+ (entity instanceof Mob _entGetTarget2 ? _entGetTarget2.m_5448_() : null).m_20154_().f_82481_
													/ Math.sqrt(
															Math.pow((entity instanceof Mob _entGetTarget2 ? _entGetTarget2.m_5448_() : null).m_20154_().f_82479_,
																	2)
															+ Math.pow((entity instanceof Mob _entGetTarget2 ? _entGetTarget2.m_5448_() : null).m_20154_().f_82481_,
																	2))
											+ (entity instanceof Mob _entGetTarget2 ? _entGetTarget2.m_5448_() : null).m_20154_().f_82479_
													/ Math.sqrt(
															Math.pow((entity instanceof Mob _entGetTarget2 ? _entGetTarget2.m_5448_() : null).m_20154_().f_82479_,
																	2)
															+ Math.pow((entity instanceof Mob _entGetTarget2 ? _entGetTarget2.m_5448_() : null).m_20154_().f_82481_,
																	2))
											- (entity instanceof Mob _entGetTarget2 ? _entGetTarget2.m_5448_() : null).m_20154_().f_82479_
													/ Math.sqrt(
															Math.pow((entity instanceof Mob _entGetTarget2 ? _entGetTarget2.m_5448_() : null).m_20154_().f_82479_,
																	2)
															+ Math.pow((entity instanceof Mob _entGetTarget2 ? _entGetTarget2.m_5448_() : null).m_20154_().f_82481_,
																	2))
													* 0.067 * (26 - entity.getPersistentData().m_128459_("Timer"))
											+ 0.1 * (26 - entity.getPersistentData().m_128459_("Timer"))
													* ((entity instanceof Mob _entGetTarget2 ? _entGetTarget2.m_5448_() : null).m_20154_().f_82481_
															/ Math.sqrt(
																	Math.pow(
																			(entity instanceof Mob _entGetTarget2 ? _entGetTarget2.m_5448_() : null)
																					.m_20154_().f_82479_,
																			2)
																	+ Math.pow((entity instanceof Mob _entGetTarget2
																			? _entGetTarget2.m_5448_()
																			: null).m_20154_().f_82481_, 2))),
									_ent.m_146908_(), _ent.m_146909_());
					}
				} else if (entity.getPersistentData().m_128459_("Timer") == 0 && !entity.f_19853_.m_5776_()) {
					// This branch removes the entity at Timer 0, the same as the first branch.
					entity.m_146870_();
				}
				// The count runs down by 1 per call here too, so both anchors follow one schedule.
				if (entity.getPersistentData().m_128459_("Timer") > 0) {
					entity.getPersistentData().m_128347_("Timer", entity.getPersistentData().m_128459_("Timer") - 1);
				}
			}
		} else if (!entity.f_19853_.m_5776_()) {
			// With no anchor, the entity is removed on the first call where f_19853_.m_5776_() is
			// false, whatever its Timer holds.
			entity.m_146870_();
		}
	}

	/**
	 * Returns true when the squared x and z parts of e's m_20154_ sum to more than 0. Each
	 * placement divides those parts by the square root of that sum, so a zero sum would give 0/0 =
	 * NaN coordinates. e must be non-null, and both callers test a lookup that was first found
	 * non-null.
	 */
	private static boolean hasHorizontalLook(Entity e) {
		return Math.pow(e.m_20154_().f_82479_, 2) + Math.pow(e.m_20154_().f_82481_, 2) > 0;
	}
}
