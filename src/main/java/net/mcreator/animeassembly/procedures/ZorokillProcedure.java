/*
 * Heals an entity after it kills something while a Zoro-style skill is active on the killer. A
 * Forge death listener passes the dead entity and its killer to a shared routine, which acts only
 * on the server and only for a living killer. A player whose stored name is "zoro" and whose
 * skill1Timer is positive gets a heal sized by experience level, victim kind, the SKILLDAMAGE
 * attribute and healing effects. That heal is rate-limited by a Skill5Timer counter kept in the
 * player-variables capability and synced after each change. A ZoroEntity with a positive
 * "skilltimerR" persistent value gets a flat-rate heal instead.
 */
package net.mcreator.animeassembly.procedures;

import javax.annotation.Nullable;

import net.mcreator.animeassembly.entity.ZoroEntity;
import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The annotation registers this class on the Forge event bus, so onEntityDeath runs for each
 * living entity death without manual registration.
 */
@Mod.EventBusSubscriber
public class ZorokillProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		// The killer from getSource().getEntity() can be null, for example for fall damage;
		// execute returns early in that case.
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity().level, event.getEntity(), event.getSource().getEntity());
		}
	}

	/**
	 * Runs the same logic with no event, for callers that already hold the world and both
	 * entities.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	// Heals the killer when a kill happens while Zoro's skill is active
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		// Deaths with no credited killer stop here.
		if (entity == null || sourceentity == null)
			return;
		double gametime = 0;
		// A killer that is not a LivingEntity reads as -1 and a dead killer reads as 0, so only a
		// living killer goes on.
		if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) > 0) {
			// Game time in ticks, on the same scale as Skill5Timer, which is compared against it
			// below.
			gametime = world.getLevelData().getGameTime();
			// Healing and the capability write happen on the server only; syncPlayerVariables
			// pushes the new timer out afterward.
			if (!world.isClientSide()) {
				// Entry needs either a "zoro" player with skill1Timer above zero or a ZoroEntity
				// whose skilltimerR is above zero. A missing capability reads as a fresh
				// PlayerVariables.
				if (((sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer > 0
						&& ("zoro".equals((sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables())).name))
						|| (sourceentity instanceof ZoroEntity && (sourceentity.getPersistentData().getDouble("skilltimerR") > 0)))) {
					// Skill5Timer acts as a burst limit that may run at most 3 ticks ahead of game
					// time. Trace at tick 100 with a stale timer: successive kills set it to 100,
					// 101, 102, 103 and 104, and a sixth kill that tick sees 104 - 100 = 4, so the
					// player gets no heal. One allowance returns each tick as game time advances.
					if ("zoro".equals((sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).name)
							&& (sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).Skill5Timer - gametime <= 3) {
						// Experience level 10 or more picks the higher rates; a killer that is not
						// a Player counts as level 0.
						if ((sourceentity instanceof Player _plr ? _plr.experienceLevel : 0) >= 10) {
							// Victims that are players or carry the forge:character_entity type
							// tag give the larger heal; other victims give the smaller one.
							if (!((entity instanceof Player) || (entity instanceof ServerPlayer) || entity.getType().is(TagKey.create(Registry.ENTITY_TYPE_REGISTRY, new ResourceLocation("forge:character_entity"))))) {
								// Heal = (2% of max health + 0.06 x SKILLDAMAGE) x (1 + 0.1 x
								// (HEAL_INCREASING amplifier - HEAL_REDUCTION amplifier)). For
								// example, max health 20, SKILLDAMAGE 10 and a HEAL_INCREASING
								// amplifier of 1 give (0.4 + 0.6) x 1.1 = 1.1. An amplifier of 0
								// adds nothing, and setHealth clamps the total to max health.
								if (sourceentity instanceof LivingEntity _entity)
									_entity.setHealth((float) ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1)
											+ ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) * 0.02
													+ 0.06 * ((LivingEntity) sourceentity).getAttribute(AnimeassemblyModAttributes.SKILLDAMAGE.get()).getValue())
											* (1
													+ 0.1 * ((sourceentity instanceof LivingEntity _livEntEffectInst3
															&& _livEntEffectInst3.hasEffect((AnimeassemblyModMobEffects.HEAL_INCREASING.get()))
																	? _livEntEffectInst3.getEffect(AnimeassemblyModMobEffects.HEAL_INCREASING.get()).getAmplifier()
																	: 0)
															- (sourceentity instanceof LivingEntity _livEntEffectInst4
																	&& _livEntEffectInst4.hasEffect((AnimeassemblyModMobEffects.HEAL_REDUCTION.get()))
																			? _livEntEffectInst4.getEffect(AnimeassemblyModMobEffects.HEAL_REDUCTION.get()).getAmplifier()
																			: 0)))));
							} else {
								// Player or tagged victim at level 10 or more: 7% of max health
								// plus 0.16 x SKILLDAMAGE. Max health 20 and SKILLDAMAGE 10 give
								// 1.4 + 1.6 = 3.0 before the effect multiplier.
								if (sourceentity instanceof LivingEntity _entity)
									_entity.setHealth((float) ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1)
											+ ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) * 0.07
													+ 0.16 * ((LivingEntity) sourceentity).getAttribute(AnimeassemblyModAttributes.SKILLDAMAGE.get()).getValue())
											* (1
													+ 0.1 * ((sourceentity instanceof LivingEntity _livEntEffectInst3
															&& _livEntEffectInst3.hasEffect((AnimeassemblyModMobEffects.HEAL_INCREASING.get()))
																	? _livEntEffectInst3.getEffect(AnimeassemblyModMobEffects.HEAL_INCREASING.get()).getAmplifier()
																	: 0)
															- (sourceentity instanceof LivingEntity _livEntEffectInst4
																	&& _livEntEffectInst4.hasEffect((AnimeassemblyModMobEffects.HEAL_REDUCTION.get()))
																			? _livEntEffectInst4.getEffect(AnimeassemblyModMobEffects.HEAL_REDUCTION.get()).getAmplifier()
																			: 0)))));
							}
						} else {
							// Below level 10 the max-health rates drop to 1% and 5%, and the
							// SKILLDAMAGE terms stay the same.
							if (!((entity instanceof Player) || (entity instanceof ServerPlayer) || entity.getType().is(TagKey.create(Registry.ENTITY_TYPE_REGISTRY, new ResourceLocation("forge:character_entity"))))) {
								// Other victims below level 10: max health 20 and SKILLDAMAGE 10
								// give 0.2 + 0.6 = 0.8 before the multiplier.
								if (sourceentity instanceof LivingEntity _entity)
									_entity.setHealth((float) ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1)
											+ ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) * 0.01
													+ 0.06 * ((LivingEntity) sourceentity).getAttribute(AnimeassemblyModAttributes.SKILLDAMAGE.get()).getValue())
											* (1
													+ 0.1 * ((sourceentity instanceof LivingEntity _livEntEffectInst3
															&& _livEntEffectInst3.hasEffect((AnimeassemblyModMobEffects.HEAL_INCREASING.get()))
																	? _livEntEffectInst3.getEffect(AnimeassemblyModMobEffects.HEAL_INCREASING.get()).getAmplifier()
																	: 0)
															- (sourceentity instanceof LivingEntity _livEntEffectInst4
																	&& _livEntEffectInst4.hasEffect((AnimeassemblyModMobEffects.HEAL_REDUCTION.get()))
																			? _livEntEffectInst4.getEffect(AnimeassemblyModMobEffects.HEAL_REDUCTION.get()).getAmplifier()
																			: 0)))));
							} else {
								// Player or tagged victim below level 10: 5% of max health plus
								// 0.16 x SKILLDAMAGE, with the same multiplier.
								if (sourceentity instanceof LivingEntity _entity)
									_entity.setHealth((float) ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1)
											+ ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) * 0.05
													+ 0.16 * ((LivingEntity) sourceentity).getAttribute(AnimeassemblyModAttributes.SKILLDAMAGE.get()).getValue())
											* (1
													+ 0.1 * ((sourceentity instanceof LivingEntity _livEntEffectInst3
															&& _livEntEffectInst3.hasEffect((AnimeassemblyModMobEffects.HEAL_INCREASING.get()))
																	? _livEntEffectInst3.getEffect(AnimeassemblyModMobEffects.HEAL_INCREASING.get()).getAmplifier()
																	: 0)
															- (sourceentity instanceof LivingEntity _livEntEffectInst4
																	&& _livEntEffectInst4.hasEffect((AnimeassemblyModMobEffects.HEAL_REDUCTION.get()))
																			? _livEntEffectInst4.getEffect(AnimeassemblyModMobEffects.HEAL_REDUCTION.get()).getAmplifier()
																			: 0)))));
							}
						}
						{
							// Advances the burst counter by one tick, or restarts it from the
							// current game time when it has fallen behind, so the check above
							// counts only recent kills.
							double _setval = Math.max((sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).Skill5Timer + 1, gametime);
							// The new value is stored only when the capability is present.
							sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Skill5Timer = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
						}
					} else {
						// Reached when the killer is not a "zoro" player or has used up its burst
						// allowance; a killer that is not a ZoroEntity gets no heal here.
						if (sourceentity instanceof ZoroEntity) {
							// Flat heal of 7% of max health plus 1, with no SKILLDAMAGE term,
							// victim check or counter. Max health 100 gives 8 before the effect
							// multiplier.
							if (sourceentity instanceof LivingEntity _entity)
								_entity.setHealth((float) ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1)
										+ ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) * 0.07 + 1)
												* (1
														+ 0.1 * ((sourceentity instanceof LivingEntity _livEntEffectInst3
																&& _livEntEffectInst3.hasEffect((AnimeassemblyModMobEffects.HEAL_INCREASING.get()))
																		? _livEntEffectInst3.getEffect(AnimeassemblyModMobEffects.HEAL_INCREASING.get()).getAmplifier()
																		: 0)
																- (sourceentity instanceof LivingEntity _livEntEffectInst4
																		&& _livEntEffectInst4.hasEffect((AnimeassemblyModMobEffects.HEAL_REDUCTION.get()))
																				? _livEntEffectInst4.getEffect(AnimeassemblyModMobEffects.HEAL_REDUCTION.get()).getAmplifier()
																				: 0)))));
						}
					}
				}
			}
		}
	}
}
