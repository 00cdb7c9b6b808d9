/*
 * Runs a timed, multi-stage area skill, driven by how far the caster's capability field
 * skill3Timer lies ahead of the current game time. From 15 ticks before the deadline down to just
 * above 8, it keeps the capability flag donsan at 1, and at 9 ticks it plays a sweep sound. At 8
 * ticks it hits every qualifying living entity within 5 horizontal blocks, dealing more damage to
 * those in the outer ring, and draws a particle circle. At 1 tick or less, it clears donsan,
 * re-equips the caster's boots, resets their animation tag and hands off to TriggerProcedure. All
 * state between calls lives in the player-variables capability, which is synced after every write.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.EntityDamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class HikariSkill3ProProcedure {
	/**
	 * A null entity returns at once. Every branch compares r = skill3Timer - gametime against
	 * fixed bounds, so nothing happens unless the caller keeps invoking this while the game time
	 * advances. For example, with skill3Timer 1000, the sound plays at time 991 (r = 9), the
	 * strike at 992 (r = 8), and the finish branch at 999 (r = 1).
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null) {
			return;
		}
		{
			// particleRadius, particleAmount and randPar are only used by the particle ring in the
			// strike branch.
			double gametime = 0;
			double particleRadius = 0;
			double particleAmount = 0;
			double randPar = 0;
			// The level's game time is a whole tick count, so each window below that is one tick
			// wide matches exactly one call per tick when skill3Timer is also whole.
			gametime = (double) world.m_6106_().m_6793_();
			// Sound window: 8 < r <= 9. With a whole-number timer, only r = 9 qualifies, so the
			// sweep plays once per cast.
			if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime) <= 9
					&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime) > 8) {
				if (world instanceof Level _level) {
					// On the server the sound goes to nearby players with no excluded player. On
					// the client it is played locally with distance delay off.
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, (float) 1.2, (float) 1.1);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")),
								SoundSource.PLAYERS, (float) 1.2, (float) 1.1, false);
					}
				}
			}
			// Windup window: 8 < r <= 15 keeps donsan at 1 and syncs it each call. The strike
			// branch below is an else-if, so it never runs during these ticks.
			if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime) <= 15
					&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime) > 8) {
				{
					double _setval = (double) 1;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.donsan = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer
					- gametime) <= 8
					&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime) > 7) {
				{
					// Strike window, 7 < r <= 8, a single tick for a whole-number timer. donsan
					// stays 1 here too, so the flag does not drop between the windup and the
					// strike.
					double _setval = (double) 1;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.donsan = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// The box is a cube reaching 5.5 blocks each way, which is wider than the
					// 5-block horizontal ring tested later, so entities between 5 and 5.5 blocks
					// away are found but not hit. Results are sorted by squared distance, nearest
					// first, which also fixes the order in which the shared capability fields are
					// overwritten per target.
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.collect(Collectors.toList());
					// The empty first branch is the skip case: a shared team when the caster's
					// MindControlled is below 1, an entity type tagged forge:skill_entity, or a
					// spectator. Everything else falls through to the else-if.
					for (Entity entityiterator : _entfound) {
						// skip teammates (unless mind controlled), skill entities and spectators
						if ((entity.m_5647_() != null && entityiterator.m_5647_() != null && (entity.m_5647_() != null && entityiterator.m_5647_() != null) && entity.m_5647_().equals(entityiterator.m_5647_()))
								&& !((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).MindControlled >= 1)
								|| (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
										|| (new Object() {
											// On the server, spectator status comes from the
											// player's game mode. On the client, it is read from
											// the connection's player-info entry for that profile
											// id, and a missing entry counts as not a spectator.
											public boolean checkGamemode(Entity _ent) {
												if (_ent instanceof ServerPlayer _serverPlayer) {
													return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
												} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
													return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null && Minecraft.m_91087_().m_91403_()
															.m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
												}
												return false;
											}
										}.checkGamemode(entityiterator)))) {
						} else if (entityiterator instanceof LivingEntity && !(entity == entityiterator)) {
							// Tamable animals whose owner is the caster are skipped. For any other
							// entity the left side is null, which never equals the non-null
							// caster.
							if (!((entityiterator instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null) == entity)) {
								// AdditionAttackCondProcedure is an extra per-pair gate; any
								// target it rejects gets no damage and no effects.
								if (AdditionAttackCondProcedure.execute(entity, entityiterator)) {
									// The check is the caster's Y minus the target's Y, so a
									// target up to 3 blocks lower passes, and so does any target
									// at or above the caster's height.
									if (((entity.m_20186_()) - (entityiterator.m_20186_())) <= 3) {
										// outer ring (4 to 5 blocks away): full damage and dizziness
										if ((new Vec3((entity.m_20185_()), 0, (entity.m_20189_()))).m_82554_(new Vec3((entityiterator.m_20185_()), 0, (entityiterator.m_20189_()))) <= 5
												&& (new Vec3((entity.m_20185_()), 0, (entity.m_20189_())))
														.m_82554_(new Vec3((entityiterator.m_20185_()), 0, (entityiterator.m_20189_()))) >= 4) {
											// The stat copies and the damage formula run only on
											// the server. The hurt call below reads the damage
											// back from the capability, so on a client it uses
											// whatever value was last synced.
											if (!world.m_5776_()) {
												{
													// The target's attribute values are stored in the
													// caster's capability as defence and defencetough
													// just before the hit. The capability therefore
													// holds the current target's values while
													// PenetrateCalculationProcedure.execute(entity) runs
													// for this target.
													double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_();
													entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
														capability.defence = _setval;
														capability.syncPlayerVariables(entity);
													});
												}
												{
													double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22285_).m_22135_();
													entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
														capability.defencetough = _setval;
														capability.syncPlayerVariables(entity);
													});
												}
												{
													// Outer ring damage = (10 + skill3Level + 0.6 *
													// SKILLDAMAGE + 0.8 * the f_22281_ attribute) *
													// externalDamage * (1 + 0.05 * (10 - addiTimer1)).
													// For example, level 2, skill damage 10, attribute 5
													// and externalDamage 1 give 22, which rises to 33
													// when addiTimer1 is 0 (factor 1.5). An addiTimer1
													// above 30 makes the factor negative.
													double _setval = (10 + (1 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Level)
															+ 0.6 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()
															+ 0.8 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_())
															* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage
															* (1 + 0.05 * (10 - (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1));
													// The damage is kept in the capability rather than a
													// local, and the hurt call reads it from there.
													entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
														capability.damage = _setval;
														capability.syncPlayerVariables(entity);
													});
												}
											}
											{
												DamageSource _damageSource = new EntityDamageSource("cramming", entity) {
													// The death message uses the key
													// death.attack.cramming. It uses the .player variant
													// with the attacker's display name when there is an
													// attacker, and adds the main-hand item's name only
													// when that item is non-empty and has a custom name.
													@Override
													public Component m_6157_(LivingEntity _livingEntity) {
														String translationKey = "death.attack.cramming";
														Component _attackerName = null;
														Component _entityName = _livingEntity.m_5446_();
														Component _itemName = null;
														Entity _attacker = this.m_7639_();
														ItemStack _itemStack = ItemStack.f_41583_;
														if (_attacker != null) {
															_attackerName = _attacker.m_5446_();
														}
														if (_attacker instanceof LivingEntity _livingAttacker) {
															_itemStack = _livingAttacker.m_21205_();
														}
														if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
															_itemName = _itemStack.m_41611_();
														}
														if (_attacker != null && _itemName != null) {
															return Component.m_237110_(translationKey + ".player", new Object[]{_entityName, _attackerName, _itemName});
														} else if (_attacker != null) {
															return Component.m_237110_(translationKey + ".player", new Object[]{_entityName, _attackerName});
														} else {
															return Component.m_237110_(translationKey, new Object[]{_entityName});
														}
													}
												}.m_19380_();
												// The amount dealt is the stored damage times
												// PenetrateCalculationProcedure's factor for the
												// caster, cast to float.
												if (_damageSource != null)
													entityiterator.m_6469_(new EntityDamageSource("cramming", entity) {
														@Override
														public Component m_6157_(LivingEntity _livingEntity) {
															String translationKey = "death.attack.cramming";
															Component _attackerName = null;
															Component _entityName = _livingEntity.m_5446_();
															Component _itemName = null;
															Entity _attacker = this.m_7639_();
															ItemStack _itemStack = ItemStack.f_41583_;
															if (_attacker != null) {
																_attackerName = _attacker.m_5446_();
															}
															if (_attacker instanceof LivingEntity _livingAttacker) {
																_itemStack = _livingAttacker.m_21205_();
															}
															if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
																_itemName = _itemStack.m_41611_();
															}
															if (_attacker != null && _itemName != null) {
																return Component.m_237110_(translationKey + ".player", new Object[]{_entityName, _attackerName, _itemName});
															} else if (_attacker != null) {
																return Component.m_237110_(translationKey + ".player", new Object[]{_entityName, _attackerName});
															} else {
																return Component.m_237110_(translationKey, new Object[]{_entityName});
															}
														}
													}.m_19380_(),
															(float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage
																	* PenetrateCalculationProcedure.execute(entity)));
											}
											// Targets with SUPER_ARMOR get neither effect. Others
											// get DIZZY for 10 ticks and a second effect for 30
											// ticks, both at amplifier 1.
											if (!((entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_((MobEffect) AnimeassemblyModMobEffects.SUPER_ARMOR.get())))) {
												if (entityiterator instanceof LivingEntity _entity)
													_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.DIZZY.get(), 10, 1));
												if (entityiterator instanceof LivingEntity _entity)
													_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 30, 1));
											}
											// The caster gets an 80-tick effect for each target
											// hit in the outer ring, at amplifier 3 if
											// IsCharacterProcedure accepts the target and
											// amplifier 0 otherwise. Later targets re-apply it, so
											// the last one decides which amplifier applies.
											if (IsCharacterProcedure.execute(entity, entityiterator)) {
												if (entity instanceof LivingEntity _entity)
													_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 80, 3));
											} else {
												if (entity instanceof LivingEntity _entity)
													_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 80, 0));
											}
										} else if ((new Vec3((entity.m_20185_()), 0, (entity.m_20189_()))).m_82554_(new Vec3((entityiterator.m_20185_()), 0, (entityiterator.m_20189_()))) < 4) {
											// inner area (under 4 blocks away): half damage
											if (!world.m_5776_()) {
												{
													// Same per-target copy of defence and defencetough
													// as in the outer ring, so the penetration factor
													// reflects this target.
													double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_();
													entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
														capability.defence = _setval;
														capability.syncPlayerVariables(entity);
													});
												}
												{
													double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22285_).m_22135_();
													entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
														capability.defencetough = _setval;
														capability.syncPlayerVariables(entity);
													});
												}
												{
													// Inner area damage halves every coefficient: (5 +
													// 0.5 * skill3Level + 0.3 * SKILLDAMAGE + 0.4 * the
													// f_22281_ attribute) * externalDamage * (1 + 0.05 *
													// (10 - addiTimer1)). With the same inputs as the
													// outer example, this gives 11 instead of 22.
													double _setval = (5 + (0.5 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Level)
															+ 0.3 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()
															+ 0.4 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_())
															* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage
															* (1 + 0.05 * (10 - (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1));
													entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
														capability.damage = _setval;
														capability.syncPlayerVariables(entity);
													});
												}
											}
											{
												DamageSource _damageSource = new EntityDamageSource("cramming", entity) {
													@Override
													public Component m_6157_(LivingEntity _livingEntity) {
														String translationKey = "death.attack.cramming";
														Component _attackerName = null;
														Component _entityName = _livingEntity.m_5446_();
														Component _itemName = null;
														Entity _attacker = this.m_7639_();
														ItemStack _itemStack = ItemStack.f_41583_;
														if (_attacker != null) {
															_attackerName = _attacker.m_5446_();
														}
														if (_attacker instanceof LivingEntity _livingAttacker) {
															_itemStack = _livingAttacker.m_21205_();
														}
														if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
															_itemName = _itemStack.m_41611_();
														}
														if (_attacker != null && _itemName != null) {
															return Component.m_237110_(translationKey + ".player", new Object[]{_entityName, _attackerName, _itemName});
														} else if (_attacker != null) {
															return Component.m_237110_(translationKey + ".player", new Object[]{_entityName, _attackerName});
														} else {
															return Component.m_237110_(translationKey, new Object[]{_entityName});
														}
													}
												}.m_19380_();
												if (_damageSource != null)
													entityiterator.m_6469_(new EntityDamageSource("cramming", entity) {
														@Override
														public Component m_6157_(LivingEntity _livingEntity) {
															String translationKey = "death.attack.cramming";
															Component _attackerName = null;
															Component _entityName = _livingEntity.m_5446_();
															Component _itemName = null;
															Entity _attacker = this.m_7639_();
															ItemStack _itemStack = ItemStack.f_41583_;
															if (_attacker != null) {
																_attackerName = _attacker.m_5446_();
															}
															if (_attacker instanceof LivingEntity _livingAttacker) {
																_itemStack = _livingAttacker.m_21205_();
															}
															if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
																_itemName = _itemStack.m_41611_();
															}
															if (_attacker != null && _itemName != null) {
																return Component.m_237110_(translationKey + ".player", new Object[]{_entityName, _attackerName, _itemName});
															} else if (_attacker != null) {
																return Component.m_237110_(translationKey + ".player", new Object[]{_entityName, _attackerName});
															} else {
																return Component.m_237110_(translationKey, new Object[]{_entityName});
															}
														}
													}.m_19380_(),
															(float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage
																	* PenetrateCalculationProcedure.execute(entity)));
											}
											// Inner targets without SUPER_ARMOR get only the
											// 30-tick, amplifier 1 effect, with no DIZZY.
											if (!((entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_((MobEffect) AnimeassemblyModMobEffects.SUPER_ARMOR.get()))))
												if (entityiterator instanceof LivingEntity _entity)
													_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 30, 1));
											// In the inner area, the caster's 80-tick effect is
											// always amplifier 0, with no IsCharacterProcedure
											// check.
											if (entity instanceof LivingEntity _entity)
												_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 80, 0));
										}
									}
								}
							}
						}
					}
				}
				// Draws 60 points on a horizontal circle of radius 4.5 around the caster, matching
				// the ring's edge rather than its full 5-block reach.
				particleAmount = 60;
				particleRadius = 4.5;
				for (int index0 = 0; index0 < (int) particleAmount; index0++) {
					// Each point takes a random angle from 0 to 360 degrees. Rotating the unit X
					// vector by it gives a direction in the XZ plane, and scaling that by the
					// radius puts the point on the circle, 1.1 to 1.4 blocks above the caster's
					// feet.
					randPar = Mth.m_216263_(RandomSource.m_216327_(), 0, 360);
					// Particles are only sent from a server level, 2 per point with 0.1 spread and
					// speed 0.01, so calls on a client draw nothing.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123797_,
								entity.m_20185_() + (0.0 + new Vec3(1, 0, 0).m_82524_((float) Math.toRadians(randPar)).m_7096_() * particleRadius), entity.m_20186_() + 0.0 + Mth.m_216263_(RandomSource.m_216327_(), 1.1, 1.4),
								entity.m_20189_() + (0.0 + new Vec3(1, 0, 0).m_82524_((float) Math.toRadians(randPar)).m_7094_() * particleRadius), 2, 0.1, 0.1, 0.1, 0.01);
				}
			} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime) <= 1
					&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer > 0)) {
				{
					// Finish window: r <= 1 with a positive skill3Timer. Because there is no lower
					// bound on r, this branch matches on every call after that point for as long
					// as skill3Timer stays above 0.
					double _setval = (double) 0;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.donsan = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// The caster's boots are replaced with SKILL_RECOGNIZER_2_BOOTS. For players,
					// armor list index 0 is the feet slot; other living entities use the FEET
					// equipment slot. Afterwards the new boots get the AnimationName tag "blank".
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						_player.m_150109_().f_35975_.set(0, new ItemStack(AnimeassemblyModItems.SKILL_RECOGNIZER_2_BOOTS.get()));
						// Marks the inventory as changed after the direct list write.
						_player.m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _living) {
						_living.m_8061_(EquipmentSlot.FEET, new ItemStack(AnimeassemblyModItems.SKILL_RECOGNIZER_2_BOOTS.get()));
					}
				}
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41784_().m_128359_("AnimationName", ("blank"));
				// TriggerProcedure runs last, after donsan is cleared and the boots and their tag
				// are reset.
				TriggerProcedure.execute(world, entity);
			}
		}
	}

}
