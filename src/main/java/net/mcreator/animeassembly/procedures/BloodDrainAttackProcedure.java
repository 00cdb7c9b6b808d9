/*
 * Gives attacking characters and players a life-steal heal and a damage readout whenever a living
 * entity takes damage. Forge delivers each damage event to onEntityAttacked, which takes the
 * level, the damaged entity, the damage source's entity and the amount, and passes them to the
 * private execute. The public execute runs the same logic without an event. The only outside state
 * read is the world variable Gamestart, which limits when the readout appears. The heal is the
 * damage times a per-target base share, times a drain factor from the attacker's attribute and
 * effect, times a modifier from two heal effects, capped at the attacker's maximum health.
 */
package net.mcreator.animeassembly.procedures;

import java.text.DecimalFormat;

import javax.annotation.Nullable;

import net.mcreator.animeassembly.entity.NarutoCloneEntity;
import net.mcreator.animeassembly.entity.NarutoMultiCloneEntity;
import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.core.Registry;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registration on the Forge event bus is what makes onEntityAttacked run. The class keeps no
 * fields, so each call works only from its arguments.
 */
@Mod.EventBusSubscriber
public class BloodDrainAttackProcedure {
	/**
	 * Runs once per damage event. The damaged entity is the target and the damage source's entity
	 * is the attacker; if the source reports no entity, execute stops at its null check.
	 */
	@SubscribeEvent
	public static void onEntityAttacked(LivingDamageEvent event) {
		// Guards the dereferences on the next line, so nothing happens for a missing event or
		// entity.
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity().m_9236_(), event.getEntity(), event.getSource().m_7639_(), event.getAmount());
		}
	}

	/**
	 * Entry point for callers that have no event object. It passes null for the event, and the
	 * logic below works from the other four arguments alone.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity, double amount) {
		execute(null, world, entity, sourceentity, amount);
	}

	/**
	 * Needs both entities to be present. Apart from the readout, the attacker's health is the only
	 * value this changes; the target is only inspected.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity, double amount) {
		if (entity == null || sourceentity == null)
			return;
		double drainAmount = 0;
		// A non-living attacker reads as -1 and a dead one as 0, so only a living attacker with
		// health above zero can get a readout or a heal.
		if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 0) {
			if (sourceentity != null) {
				// Only attackers in the forge:character_entity entity-type tag, or players, go on;
				// other mobs deal damage with no effect here.
				if (sourceentity.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:character_entity"))) || sourceentity instanceof Player || sourceentity instanceof ServerPlayer) {
					// Hits of 0.1 or less get neither a readout nor a heal.
					if (amount > 0.1) {
						if (sourceentity instanceof Player || sourceentity instanceof ServerPlayer) {
							// While Gamestart is set, the readout is shown only for hits on
							// characters and players. Before that, every qualifying hit shows it.
							if (AnimeassemblyModVariables.WorldVariables.get(world).Gamestart) {
								if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:character_entity"))) || entity instanceof Player || entity instanceof ServerPlayer) {
									if (sourceentity instanceof Player _player) {
										if (!_player.f_19853_.m_5776_()) {
											// The true flag shows the text above the hotbar rather
											// than in chat. The pattern "##.##" prints at most two
											// decimals and drops trailing zeros, so 7.0 shows as
											// "7" and 12.5 as "12.5".
											_player.m_5661_(Component.m_237113_("Damage: " + new DecimalFormat("##.##").format(amount)), true);
										}
									}
								}
							} else {
								if (sourceentity instanceof Player _player) {
									if (!_player.f_19853_.m_5776_()) {
										_player.m_5661_(Component.m_237113_("Damage: " + new DecimalFormat("##.##").format(amount)), true);
									}
								}
							}
						}
						// Drain needs either a positive blood-drain attribute or a blood-draining
						// effect with an amplifier above zero. The effect's first level has
						// amplifier 0 and does not unlock drain on its own. The cast matches the
						// health check above, which already let only living attackers through.
						if (((LivingEntity) sourceentity).m_21051_(AnimeassemblyModAttributes.BLOODDRAIN.get()).m_22115_() > 0 || (sourceentity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(AnimeassemblyModMobEffects.BLOOD_DRAINING.get()) ? _livEnt1.m_21124_(AnimeassemblyModMobEffects.BLOOD_DRAINING.get()).m_19564_() : 0) > 0) {
							// Heals happen only on the server, and never for targets tagged
							// forge:tower.
							if (!world.m_5776_() && !(entity.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:tower"))))) {
								// Mobs that are neither players nor characters give the attacker a
								// reduced share of the damage. Players and characters go to the
								// else branch below at full share.
								if (!(entity instanceof Player) && !(entity instanceof ServerPlayer) && !entity.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:character_entity")))) {
									// Clone targets use a base share of 0.4.
									if (entity instanceof NarutoCloneEntity) {
										// With both heal effects present, the modifier is 1 + 0.1
										// × (increasing amplifier − reduction amplifier). Example:
										// amount 10, drain attribute 3 and drain amplifier 2 give
										// a drain factor of min(1, 0.1 × 5) = 0.5, so the heal is
										// 10 × 0.4 × 0.5 = 2. Increasing amplifier 3 with
										// reduction amplifier 1 scales that by 1.2, giving 2.4
										// health.
										if ((sourceentity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(AnimeassemblyModMobEffects.HEAL_REDUCTION.get())) && (sourceentity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_(AnimeassemblyModMobEffects.HEAL_INCREASING.get()))) {
											// The new health is capped at maximum health, so an
											// attacker at 15 of 20 healing 8 ends at 20. The
											// result is cast to float for the health setter. The
											// drain factor stops growing once attribute plus
											// amplifier reaches 10.
											if (sourceentity instanceof LivingEntity _entity)
												_entity.m_21153_((float) Math.min((sourceentity instanceof LivingEntity _livEnt4 ? _livEnt4.m_21233_() : -1),
														(sourceentity instanceof LivingEntity _livEnt5 ? _livEnt5.m_21223_() : -1) + amount * 0.4
																* Math.min(1, 0.1 * ((((LivingEntity) sourceentity).m_21051_(AnimeassemblyModAttributes.BLOODDRAIN.get()).m_22115_())
																		+ ((sourceentity instanceof LivingEntity _livEnt6 && _livEnt6.m_21023_(AnimeassemblyModMobEffects.BLOOD_DRAINING.get())) ? _livEnt6.m_21124_(AnimeassemblyModMobEffects.BLOOD_DRAINING.get()).m_19564_() : 0)))
																* (1 + 0.1 * (((sourceentity instanceof LivingEntity _livEnt7 && _livEnt7.m_21023_(AnimeassemblyModMobEffects.HEAL_INCREASING.get())) ? _livEnt7.m_21124_(AnimeassemblyModMobEffects.HEAL_INCREASING.get()).m_19564_() : 0)
																		- ((sourceentity instanceof LivingEntity _livEnt8 && _livEnt8.m_21023_(AnimeassemblyModMobEffects.HEAL_REDUCTION.get())) ? _livEnt8.m_21124_(AnimeassemblyModMobEffects.HEAL_REDUCTION.get()).m_19564_() : 0)))));
										} else if ((sourceentity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(AnimeassemblyModMobEffects.HEAL_REDUCTION.get())) || !(sourceentity instanceof LivingEntity _livEnt5 && _livEnt5.m_21023_(AnimeassemblyModMobEffects.HEAL_INCREASING.get()))) {
											// Reaching here means reduction is present or
											// increasing is absent. This picks the reduction-only
											// case, which scales the heal by 1 − 0.1 × reduction
											// amplifier; amplifier 2 turns a 2-point heal into
											// 1.6.
											if ((sourceentity instanceof LivingEntity _livEnt6 && _livEnt6.m_21023_(AnimeassemblyModMobEffects.HEAL_REDUCTION.get())) && (!(sourceentity instanceof LivingEntity _livEnt7 && _livEnt7.m_21023_(AnimeassemblyModMobEffects.HEAL_INCREASING.get())))) {
												if (sourceentity instanceof LivingEntity _entity)
													_entity.m_21153_((float) Math.min((sourceentity instanceof LivingEntity _livEnt8 ? _livEnt8.m_21233_() : -1),
															(sourceentity instanceof LivingEntity _livEnt9 ? _livEnt9.m_21223_() : -1) + amount * 0.4
																	* Math.min(1, 0.1 * ((((LivingEntity) sourceentity).m_21051_(AnimeassemblyModAttributes.BLOODDRAIN.get()).m_22115_())
																			+ ((sourceentity instanceof LivingEntity _livEnt10 && _livEnt10.m_21023_(AnimeassemblyModMobEffects.BLOOD_DRAINING.get())) ? _livEnt10.m_21124_(AnimeassemblyModMobEffects.BLOOD_DRAINING.get()).m_19564_() : 0)))
																	* (1 - 0.1 * ((sourceentity instanceof LivingEntity _livEnt11 && _livEnt11.m_21023_(AnimeassemblyModMobEffects.HEAL_REDUCTION.get())) ? _livEnt11.m_21124_(AnimeassemblyModMobEffects.HEAL_REDUCTION.get()).m_19564_() : 0))));
											} else {
												// With neither heal effect present, the heal is the
												// base share times the drain factor, with no
												// modifier.
												if (sourceentity instanceof LivingEntity _entity)
													_entity.m_21153_((float) Math.min((sourceentity instanceof LivingEntity _livEnt8 ? _livEnt8.m_21233_() : -1),
															(sourceentity instanceof LivingEntity _livEnt9 ? _livEnt9.m_21223_() : -1) + amount * 0.4
																	* Math.min(1, 0.1 * ((((LivingEntity) sourceentity).m_21051_(AnimeassemblyModAttributes.BLOODDRAIN.get()).m_22115_())
																			+ ((sourceentity instanceof LivingEntity _livEnt10 && _livEnt10.m_21023_(AnimeassemblyModMobEffects.BLOOD_DRAINING.get())) ? _livEnt10.m_21124_(AnimeassemblyModMobEffects.BLOOD_DRAINING.get()).m_19564_() : 0)))));
											}
										} else {
											// Only heal increasing is present here. Its amplifier
											// raises the heal by a tenth per level, so amplifier 1
											// multiplies it by 1.1.
											if (sourceentity instanceof LivingEntity _entity)
												_entity.m_21153_((float) Math.min((sourceentity instanceof LivingEntity _livEnt6 ? _livEnt6.m_21233_() : -1),
														(sourceentity instanceof LivingEntity _livEnt7 ? _livEnt7.m_21223_() : -1) + amount * 0.4
																* Math.min(1, 0.1 * ((((LivingEntity) sourceentity).m_21051_(AnimeassemblyModAttributes.BLOODDRAIN.get()).m_22115_())
																		+ ((sourceentity instanceof LivingEntity _livEnt8 && _livEnt8.m_21023_(AnimeassemblyModMobEffects.BLOOD_DRAINING.get())) ? _livEnt8.m_21124_(AnimeassemblyModMobEffects.BLOOD_DRAINING.get()).m_19564_() : 0)))
																* (1 + 0.1 * ((sourceentity instanceof LivingEntity _livEnt9 && _livEnt9.m_21023_(AnimeassemblyModMobEffects.HEAL_INCREASING.get())) ? _livEnt9.m_21124_(AnimeassemblyModMobEffects.HEAL_INCREASING.get()).m_19564_() : 0))));
										}
									} else if (!(entity instanceof NarutoMultiCloneEntity)) {
										// Other non-clone mobs use a base share of 0.5, with the
										// same four effect cases as the clone branch. A
										// multi-clone target matches neither branch, so it gives
										// no heal.
										if ((sourceentity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(AnimeassemblyModMobEffects.HEAL_REDUCTION.get())) && (sourceentity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_(AnimeassemblyModMobEffects.HEAL_INCREASING.get()))) {
											if (sourceentity instanceof LivingEntity _entity)
												_entity.m_21153_((float) Math.min((sourceentity instanceof LivingEntity _livEnt4 ? _livEnt4.m_21233_() : -1),
														(sourceentity instanceof LivingEntity _livEnt5 ? _livEnt5.m_21223_() : -1) + amount * 0.5
																* Math.min(1, 0.1 * ((((LivingEntity) sourceentity).m_21051_(AnimeassemblyModAttributes.BLOODDRAIN.get()).m_22115_())
																		+ ((sourceentity instanceof LivingEntity _livEnt6 && _livEnt6.m_21023_(AnimeassemblyModMobEffects.BLOOD_DRAINING.get())) ? _livEnt6.m_21124_(AnimeassemblyModMobEffects.BLOOD_DRAINING.get()).m_19564_() : 0)))
																* (1 + 0.1 * (((sourceentity instanceof LivingEntity _livEnt7 && _livEnt7.m_21023_(AnimeassemblyModMobEffects.HEAL_INCREASING.get())) ? _livEnt7.m_21124_(AnimeassemblyModMobEffects.HEAL_INCREASING.get()).m_19564_() : 0)
																		- ((sourceentity instanceof LivingEntity _livEnt8 && _livEnt8.m_21023_(AnimeassemblyModMobEffects.HEAL_REDUCTION.get())) ? _livEnt8.m_21124_(AnimeassemblyModMobEffects.HEAL_REDUCTION.get()).m_19564_() : 0)))));
										} else if ((sourceentity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(AnimeassemblyModMobEffects.HEAL_REDUCTION.get())) || !(sourceentity instanceof LivingEntity _livEnt5 && _livEnt5.m_21023_(AnimeassemblyModMobEffects.HEAL_INCREASING.get()))) {
											// Reduction-only case. Example: amount 8 with a drain
											// sum of 10 caps the factor at 1, giving 8 × 0.5 = 4;
											// reduction amplifier 5 then halves that to 2.
											if ((sourceentity instanceof LivingEntity _livEnt6 && _livEnt6.m_21023_(AnimeassemblyModMobEffects.HEAL_REDUCTION.get())) && (!(sourceentity instanceof LivingEntity _livEnt7 && _livEnt7.m_21023_(AnimeassemblyModMobEffects.HEAL_INCREASING.get())))) {
												if (sourceentity instanceof LivingEntity _entity)
													_entity.m_21153_((float) Math.min((sourceentity instanceof LivingEntity _livEnt8 ? _livEnt8.m_21233_() : -1),
															(sourceentity instanceof LivingEntity _livEnt9 ? _livEnt9.m_21223_() : -1) + amount * 0.5
																	* Math.min(1, 0.1 * ((((LivingEntity) sourceentity).m_21051_(AnimeassemblyModAttributes.BLOODDRAIN.get()).m_22115_())
																			+ ((sourceentity instanceof LivingEntity _livEnt10 && _livEnt10.m_21023_(AnimeassemblyModMobEffects.BLOOD_DRAINING.get())) ? _livEnt10.m_21124_(AnimeassemblyModMobEffects.BLOOD_DRAINING.get()).m_19564_() : 0)))
																	* (1 - 0.1 * ((sourceentity instanceof LivingEntity _livEnt11 && _livEnt11.m_21023_(AnimeassemblyModMobEffects.HEAL_REDUCTION.get())) ? _livEnt11.m_21124_(AnimeassemblyModMobEffects.HEAL_REDUCTION.get()).m_19564_() : 0))));
											} else {
												// No heal effect is present. Example: amount 6 with
												// a drain sum of 4 gives 6 × 0.5 × 0.4 = 1.2 health.
												if (sourceentity instanceof LivingEntity _entity)
													_entity.m_21153_((float) Math.min((sourceentity instanceof LivingEntity _livEnt8 ? _livEnt8.m_21233_() : -1),
															(sourceentity instanceof LivingEntity _livEnt9 ? _livEnt9.m_21223_() : -1) + amount * 0.5
																	* Math.min(1, 0.1 * ((((LivingEntity) sourceentity).m_21051_(AnimeassemblyModAttributes.BLOODDRAIN.get()).m_22115_())
																			+ ((sourceentity instanceof LivingEntity _livEnt10 && _livEnt10.m_21023_(AnimeassemblyModMobEffects.BLOOD_DRAINING.get())) ? _livEnt10.m_21124_(AnimeassemblyModMobEffects.BLOOD_DRAINING.get()).m_19564_() : 0)))));
											}
										} else {
											// Increasing-only case. Example: a base heal of 2 with
											// amplifier 3 becomes 2 × 1.3 = 2.6.
											if (sourceentity instanceof LivingEntity _entity)
												_entity.m_21153_((float) Math.min((sourceentity instanceof LivingEntity _livEnt6 ? _livEnt6.m_21233_() : -1),
														(sourceentity instanceof LivingEntity _livEnt7 ? _livEnt7.m_21223_() : -1) + amount * 0.5
																* Math.min(1, 0.1 * ((((LivingEntity) sourceentity).m_21051_(AnimeassemblyModAttributes.BLOODDRAIN.get()).m_22115_())
																		+ ((sourceentity instanceof LivingEntity _livEnt8 && _livEnt8.m_21023_(AnimeassemblyModMobEffects.BLOOD_DRAINING.get())) ? _livEnt8.m_21124_(AnimeassemblyModMobEffects.BLOOD_DRAINING.get()).m_19564_() : 0)))
																* (1 + 0.1 * ((sourceentity instanceof LivingEntity _livEnt9 && _livEnt9.m_21023_(AnimeassemblyModMobEffects.HEAL_INCREASING.get())) ? _livEnt9.m_21124_(AnimeassemblyModMobEffects.HEAL_INCREASING.get()).m_19564_() : 0))));
										}
									}
								} else {
									// Player and character targets give the attacker the full
									// damage times the drain factor, with the same four modifier
									// cases. Example: amount 10 and a drain sum of 5 heal 5 before
									// any modifier. With both effects present, equal amplifiers
									// cancel and leave the modifier at 1.
									if ((sourceentity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(AnimeassemblyModMobEffects.HEAL_REDUCTION.get())) && (sourceentity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_(AnimeassemblyModMobEffects.HEAL_INCREASING.get()))) {
										if (sourceentity instanceof LivingEntity _entity)
											_entity.m_21153_((float) Math.min((sourceentity instanceof LivingEntity _livEnt4 ? _livEnt4.m_21233_() : -1),
													(sourceentity instanceof LivingEntity _livEnt5 ? _livEnt5.m_21223_() : -1) + amount
															* Math.min(1, 0.1 * ((((LivingEntity) sourceentity).m_21051_(AnimeassemblyModAttributes.BLOODDRAIN.get()).m_22115_())
																	+ ((sourceentity instanceof LivingEntity _livEnt6 && _livEnt6.m_21023_(AnimeassemblyModMobEffects.BLOOD_DRAINING.get())) ? _livEnt6.m_21124_(AnimeassemblyModMobEffects.BLOOD_DRAINING.get()).m_19564_() : 0)))
															* (1 + 0.1 * (((sourceentity instanceof LivingEntity _livEnt7 && _livEnt7.m_21023_(AnimeassemblyModMobEffects.HEAL_INCREASING.get())) ? _livEnt7.m_21124_(AnimeassemblyModMobEffects.HEAL_INCREASING.get()).m_19564_() : 0)
																	- ((sourceentity instanceof LivingEntity _livEnt8 && _livEnt8.m_21023_(AnimeassemblyModMobEffects.HEAL_REDUCTION.get())) ? _livEnt8.m_21124_(AnimeassemblyModMobEffects.HEAL_REDUCTION.get()).m_19564_() : 0)))));
									} else if ((sourceentity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(AnimeassemblyModMobEffects.HEAL_REDUCTION.get())) || !(sourceentity instanceof LivingEntity _livEnt5 && _livEnt5.m_21023_(AnimeassemblyModMobEffects.HEAL_INCREASING.get()))) {
										// Reduction-only case at full share. Example: amount 10,
										// drain factor 0.5 and reduction amplifier 4 give 10 × 0.5
										// × 0.6 = 3.
										if ((sourceentity instanceof LivingEntity _livEnt6 && _livEnt6.m_21023_(AnimeassemblyModMobEffects.HEAL_REDUCTION.get())) && (!(sourceentity instanceof LivingEntity _livEnt7 && _livEnt7.m_21023_(AnimeassemblyModMobEffects.HEAL_INCREASING.get())))) {
											if (sourceentity instanceof LivingEntity _entity)
												_entity.m_21153_((float) Math.min((sourceentity instanceof LivingEntity _livEnt8 ? _livEnt8.m_21233_() : -1),
														(sourceentity instanceof LivingEntity _livEnt9 ? _livEnt9.m_21223_() : -1) + amount
																* Math.min(1, 0.1 * ((((LivingEntity) sourceentity).m_21051_(AnimeassemblyModAttributes.BLOODDRAIN.get()).m_22115_())
																		+ ((sourceentity instanceof LivingEntity _livEnt10 && _livEnt10.m_21023_(AnimeassemblyModMobEffects.BLOOD_DRAINING.get())) ? _livEnt10.m_21124_(AnimeassemblyModMobEffects.BLOOD_DRAINING.get()).m_19564_() : 0)))
																* (1 - 0.1 * ((sourceentity instanceof LivingEntity _livEnt11 && _livEnt11.m_21023_(AnimeassemblyModMobEffects.HEAL_REDUCTION.get())) ? _livEnt11.m_21124_(AnimeassemblyModMobEffects.HEAL_REDUCTION.get()).m_19564_() : 0))));
										} else {
											// With neither heal effect, the heal is the damage
											// times the drain factor. A drain sum of 1, the
											// smallest positive whole sum, returns a tenth of the
											// hit.
											if (sourceentity instanceof LivingEntity _entity)
												_entity.m_21153_((float) Math.min((sourceentity instanceof LivingEntity _livEnt8 ? _livEnt8.m_21233_() : -1),
														(sourceentity instanceof LivingEntity _livEnt9 ? _livEnt9.m_21223_() : -1) + amount
																* Math.min(1, 0.1 * ((((LivingEntity) sourceentity).m_21051_(AnimeassemblyModAttributes.BLOODDRAIN.get()).m_22115_())
																		+ ((sourceentity instanceof LivingEntity _livEnt10 && _livEnt10.m_21023_(AnimeassemblyModMobEffects.BLOOD_DRAINING.get())) ? _livEnt10.m_21124_(AnimeassemblyModMobEffects.BLOOD_DRAINING.get()).m_19564_() : 0)))));
										}
									} else {
										// Increasing-only case at full share. Example: amount 10,
										// drain factor 1 and amplifier 2 heal 12, still capped at
										// maximum health.
										if (sourceentity instanceof LivingEntity _entity)
											_entity.m_21153_((float) Math.min((sourceentity instanceof LivingEntity _livEnt6 ? _livEnt6.m_21233_() : -1),
													(sourceentity instanceof LivingEntity _livEnt7 ? _livEnt7.m_21223_() : -1) + amount
															* Math.min(1, 0.1 * ((((LivingEntity) sourceentity).m_21051_(AnimeassemblyModAttributes.BLOODDRAIN.get()).m_22115_())
																	+ ((sourceentity instanceof LivingEntity _livEnt8 && _livEnt8.m_21023_(AnimeassemblyModMobEffects.BLOOD_DRAINING.get())) ? _livEnt8.m_21124_(AnimeassemblyModMobEffects.BLOOD_DRAINING.get()).m_19564_() : 0)))
															* (1 + 0.1 * ((sourceentity instanceof LivingEntity _livEnt9 && _livEnt9.m_21023_(AnimeassemblyModMobEffects.HEAL_INCREASING.get())) ? _livEnt9.m_21124_(AnimeassemblyModMobEffects.HEAL_INCREASING.get()).m_19564_() : 0))));
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
