/*
 * Runs a web entity each tick. While it has a tamed owner or a mob target, it is driven downward.
 * On Timer pulses that are multiples of 15 it acts on living entities within 4.5 blocks, and
 * otherwise it is discarded on the server. Each pulse adds particles, a stacking WEBBING effect
 * and f_19597_, and the pulse at Timer 75 also deals damage and adds a short f_19597_ and SILENT
 * burst. In the owner branch the defence, toughness and damage are first written into the owner's
 * PLAYER_VARIABLES_CAPABILITY and then read back by the hurt calls, so those writes must come
 * first. EntTimerProcedure runs last on every call.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.EntityDamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Holds no fields; all state lives in the entity's persistent data and in the owner's capability,
 * so execute can be called once per tick with no setup.
 */
public class GroundWebOnEntityTickUpdateProcedure {
	/**
	 * Returns at once for a null entity. The mode is the first case that matches: a TamableAnimal
	 * whose m_21826_ is non-null, else a Mob whose m_5448_ is non-null, else neither, and in that
	 * last case the entity is discarded on the server side.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Records, for each nearby entity, whether it shares a non-null team with the owner or
		// target. Every path of the team check below assigns it, so no value carries over from one
		// loop pass to the next.
		boolean search = false;
		// semitarget and damage are only set and read in the Mob branch.
		Entity semitarget = null;
		double damage = 0;
		if (null != (entity instanceof TamableAnimal animal ? animal.m_21826_() : null)) {
			// Sets the vertical velocity to -5 whenever m_20096_ is false and keeps both
			// horizontal components, so an airborne web is pushed straight down each tick.
			if (!entity.m_20096_()) {
				entity.m_20256_(new Vec3(entity.m_20184_().m_7096_(), -5, entity.m_20184_().m_7094_()));
			}
			// The persisted Timer double gates each pulse: it fires at 0, 15, 30, 45, 60, 75 and
			// so on. A missing key reads as 0, so a web with no Timer yet pulses at once.
			if ((entity.getPersistentData().m_128459_("Timer")) % 15 == 0) {
				{
					final Vec3 _center = new Vec3((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()));
					// Collects every entity in a box reaching 4.5 blocks from the web's position
					// in each direction (9 blocks across), sorted by squared distance so the
					// nearest are handled first. The filter accepts everything, so the web itself
					// can appear and is skipped below.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						// search becomes true only when the owner's m_5647_ is non-null and equal
						// to this entity's. The inner check repeats the two null tests, so any
						// null team leaves search false.
						if ((((entity instanceof TamableAnimal _tamIsTame2 ? _tamIsTame2.m_21826_() : null).m_5647_()) != null)) {
							if (((entityiterator.m_5647_()) != null)) {
								if ((((entity instanceof TamableAnimal _tamIsTame3 ? _tamIsTame3.m_21826_() : null).m_5647_()) != null) && ((entityiterator.m_5647_()) != null)) {
									if ((((entity instanceof TamableAnimal _tamOwn4 ? _tamOwn4.m_21826_() : null).m_5647_())
											.equals((entityiterator.m_5647_())))) {
										search = true;
									} else {
										search = false;
									}
								} else {
									search = false;
								}
							} else {
								search = false;
							}
						} else {
							search = false;
						}
						// An entity is acted on only if it is a LivingEntity, search is false, its
						// type is not in the forge:skill_entity tag and it is not a player in
						// spectator mode. The spectator test reads the ServerPlayer's game mode on
						// the server. On a client it looks the player up in the Minecraft client
						// connection, and a missing entry counts as not spectating.
						if (!((search == true) || (entityiterator.m_6095_().m_204039_(
								TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))) || new Object() {
									public boolean checkGamemode(Entity _ent) {
										if (_ent instanceof ServerPlayer _serverPlayer) {
											return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
										} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
											return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
													&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
										} else {
											return false;
										}
									}
								}.checkGamemode(entityiterator)) && (entityiterator instanceof LivingEntity)) {
							// Excludes the web itself and then its owner.
							// AdditionSkillAttackCondProcedure, given both the web and the
							// candidate, has the final say on whether the candidate is hit.
							if ((entity == entityiterator)) {
								search = false;
							} else if ((entityiterator == (entity instanceof TamableAnimal _tamOwn3 ? _tamOwn3.m_21826_() : null))) {
								search = false;
							} else if (AdditionSkillAttackCondProcedure.execute(entity, entityiterator)) {
								// Only the pulse at Timer 75 deals damage and adds the short
								// f_19597_ and SILENT burst; the other pulses only add particles,
								// WEBBING and the longer f_19597_.
								if ((entity.getPersistentData().m_128459_("Timer")) == 75) {
									// The three capability writes are skipped on a client side,
									// while the hurt calls below still run and read whatever
									// damage the capability holds.
									if (!world.m_5776_()) {
										{
											// Stores the target's Attributes.f_22284_ value as the
											// owner's defence, lowered by 0.5 per WEBBING
											// amplifier level and floored at 0. For example, 10
											// with amplifier 4 gives 10 - 2 = 8, and 1 with
											// amplifier 4 gives 0. The amplifier is read before
											// this pulse restacks WEBBING, so only earlier pulses
											// count.
											double _setval = Math.max(0,
													((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_()
															- 0.5 * (entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_((MobEffect) AnimeassemblyModMobEffects.WEBBING.get())
																	? _livEnt.m_21124_((MobEffect) AnimeassemblyModMobEffects.WEBBING.get()).m_19564_()
																	: 0));
											(entity instanceof TamableAnimal _tamOwn8 ? _tamOwn8.m_21826_() : null)
													.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.ifPresent(capability -> setDefence(_setval, entity, capability));
										}
										{
											// Copies the target's Attributes.f_22285_ value
											// unchanged into defencetough.
											double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22285_).m_22135_();
											(entity instanceof TamableAnimal _tamOwn9 ? _tamOwn9.m_21826_() : null)
													.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.ifPresent(capability -> setDefenceTough(_setval, entity, capability));
										}
										{
											// Damage is (4.5 + 0.4 × owner's f_22281_ + 0.3 ×
											// owner's SKILLDAMAGE + 0.5 × skill2Level) ×
											// externalDamage, with skill2Level and externalDamage
											// taken from the owner's capability or from a fresh
											// PlayerVariables when absent. For example, f_22281_
											// 10, SKILLDAMAGE 0, skill2Level 2 and externalDamage
											// 1 give (4.5 + 4 + 0 + 1) × 1 = 9.5.
											double _setval = (((4.5 + (((LivingEntity) (entity instanceof TamableAnimal _tamOwn10 ? _tamOwn10.m_21826_() : null))
													.m_21051_(Attributes.f_22281_).m_22135_() * 0.4))
													+ (((LivingEntity) (entity instanceof TamableAnimal _tamOwn11 ? _tamOwn11.m_21826_() : null))
															.m_21051_((Attribute) AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_() * 0.3))
													+ (((entity instanceof TamableAnimal _tamResult13 ? _tamResult13.m_21826_() : null)
															.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Level * 0.5))
													* (((entity instanceof TamableAnimal _tamResult16 ? _tamResult16.m_21826_() : null)
															.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage);
											(entity instanceof TamableAnimal _tamOwn19 ? _tamOwn19.m_21826_() : null)
													.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.ifPresent(capability -> setDamage(_setval, entity, capability));
										}
									}
									// Builds a cramming source credited to the owner, and the hurt
									// call inside builds a second, equal one. The amount is the
									// capability's damage times PenetrateCalculator3Procedure's
									// result for the web. A generic-source hit with the same
									// amount follows, so hurt is called twice per Timer-75 pulse.
									if (new EntityDamageSource("cramming", (entity instanceof TamableAnimal _tamResult20 ? _tamResult20.m_21826_() : null)) {
										// The death message key depends on what is known. If there
										// is an attacker holding a non-empty m_21205_ stack for
										// which m_41788_ is true, the .player key gets the victim,
										// the attacker and that stack's m_41611_. With an attacker
										// only, it gets the victim and attacker; with no attacker,
										// the base key gets just the victim.
										@Override
										public Component m_6157_(LivingEntity _entity) {
											Component _tempResult = null;
											Component _tempResult2 = _entity.m_5446_();
											Component _tempResult3 = null;
											Entity _damagingEntity = this.m_7639_();
											// ItemStack.f_41583_ is the starting stack, so an
											// attacker that is not a LivingEntity adds no item
											// argument.
											ItemStack _boeffect = ItemStack.f_41583_;
											if (_damagingEntity != null) {
												_tempResult = _damagingEntity.m_5446_();
											}
											if (_damagingEntity instanceof LivingEntity _current) {
												_boeffect = _current.m_21205_();
											}
											if (!_boeffect.m_41619_() && _boeffect.m_41788_()) {
												_tempResult3 = _boeffect.m_41611_();
											}
											return _damagingEntity != null && _tempResult3 != null
													? Component.m_237110_("death.attack.cramming.player",
															new Object[] { _tempResult2, _tempResult, _tempResult3 })
													: _damagingEntity != null
															? Component.m_237110_("death.attack.cramming.player",
																	new Object[] { _tempResult2, _tempResult })
															: Component.m_237110_("death.attack.cramming", new Object[] { _tempResult2 });
										}
									}.m_19380_() != null) {
										((LivingEntity) entityiterator).m_6469_(new EntityDamageSource("cramming", (entity instanceof TamableAnimal _tamResult18 ? _tamResult18.m_21826_() : null)) {
											@Override
											public Component m_6157_(LivingEntity _entity) {
												Component _tempResult = null;
												Component _tempResult2 = _entity.m_5446_();
												Component _tempResult3 = null;
												Entity _damagingEntity = this.m_7639_();
												ItemStack _boeffect = ItemStack.f_41583_;
												if (_damagingEntity != null) {
													_tempResult = _damagingEntity.m_5446_();
												}
												if (_damagingEntity instanceof LivingEntity _current) {
													_boeffect = _current.m_21205_();
												}
												if (!_boeffect.m_41619_() && _boeffect.m_41788_()) {
													_tempResult3 = _boeffect.m_41611_();
												}
												return _damagingEntity != null && _tempResult3 != null
														? Component.m_237110_("death.attack.cramming.player",
																new Object[] { _tempResult2, _tempResult, _tempResult3 })
														: _damagingEntity != null
																? Component.m_237110_("death.attack.cramming.player",
																		new Object[] { _tempResult2, _tempResult })
																: Component.m_237110_("death.attack.cramming", new Object[] { _tempResult2 });
											}
										}.m_19380_(), (float) ((((entity instanceof TamableAnimal _tamResult33 ? _tamResult33.m_21826_() : null)
												.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new AnimeassemblyModVariables.PlayerVariables())).damage)
												* PenetrateCalculator3Procedure.execute(entity)));
									}
									// Same shape as the cramming hit but with generic keys. The
									// amount is read again from the capability, so both hits use
									// the same stored damage.
									if (new EntityDamageSource("generic", (entity instanceof TamableAnimal _tamResult34 ? _tamResult34.m_21826_() : null)) {
										@Override
										public Component m_6157_(LivingEntity _entity) {
											Component _tempResult = null;
											Component _tempResult2 = _entity.m_5446_();
											Component _tempResult3 = null;
											Entity _damagingEntity = this.m_7639_();
											ItemStack _boeffect = ItemStack.f_41583_;
											if (_damagingEntity != null) {
												_tempResult = _damagingEntity.m_5446_();
											}
											if (_damagingEntity instanceof LivingEntity _current) {
												_boeffect = _current.m_21205_();
											}
											if (!_boeffect.m_41619_() && _boeffect.m_41788_()) {
												_tempResult3 = _boeffect.m_41611_();
											}
											return _damagingEntity != null && _tempResult3 != null
													? Component.m_237110_("death.attack.generic.player",
															new Object[] { _tempResult2, _tempResult, _tempResult3 })
													: _damagingEntity != null
															? Component.m_237110_("death.attack.generic.player",
																	new Object[] { _tempResult2, _tempResult })
															: Component.m_237110_("death.attack.generic", new Object[] { _tempResult2 });
										}
									}.m_19380_() != null) {
										((LivingEntity) entityiterator).m_6469_(new EntityDamageSource("generic", (entity instanceof TamableAnimal _tamResult31 ? _tamResult31.m_21826_() : null)) {
											@Override
											public Component m_6157_(LivingEntity _entity) {
												Component _tempResult = null;
												Component _tempResult2 = _entity.m_5446_();
												Component _tempResult3 = null;
												Entity _damagingEntity = this.m_7639_();
												ItemStack _boeffect = ItemStack.f_41583_;
												if (_damagingEntity != null) {
													_tempResult = _damagingEntity.m_5446_();
												}
												if (_damagingEntity instanceof LivingEntity _current) {
													_boeffect = _current.m_21205_();
												}
												if (!_boeffect.m_41619_() && _boeffect.m_41788_()) {
													_tempResult3 = _boeffect.m_41611_();
												}
												return _damagingEntity != null && _tempResult3 != null
														? Component.m_237110_("death.attack.generic.player",
																new Object[] { _tempResult2, _tempResult, _tempResult3 })
														: _damagingEntity != null
																? Component.m_237110_("death.attack.generic.player",
																		new Object[] { _tempResult2, _tempResult })
																: Component.m_237110_("death.attack.generic", new Object[] { _tempResult2 });
											}
										}.m_19380_(), (float) ((((entity instanceof TamableAnimal _tamResult47 ? _tamResult47.m_21826_() : null)
												.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new AnimeassemblyModVariables.PlayerVariables())).damage)
												* PenetrateCalculator3Procedure.execute(entity)));
									}
									// A target with SUPER_ARMOR skips both the 10-tick f_19597_ at
									// amplifier 6 and the 10-tick SILENT at amplifier 1.
									if (!(entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_((AnimeassemblyModMobEffects.SUPER_ARMOR.get())))) {
										if (entityiterator instanceof LivingEntity _entity)
											_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 6, (true), (true)));
										if (entityiterator instanceof LivingEntity _entity)
											_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.SILENT.get(), 10, 1, (true), (true)));
									}
								}
								// Runs on every pulse for each hit target, only on a ServerLevel.
								// It sends 5 particles at the target's x and z but at the web's
								// height plus 0.1, with spread 0.2, 0.3, 0.2 and speed 0.1.
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_123754_, (entityiterator.m_20185_()), (entity.m_20186_() + 0.1), (entityiterator.m_20189_()), 5, 0.2, 0.3, 0.2, 0.1);
								// WEBBING stacks: an existing effect is re-applied for 100 ticks
								// with its amplifier raised by one. Since 100 ticks outlast the
								// 15-tick gap, a target hit on three pulses in a row goes 0, 1, 2,
								// and a target without the effect starts at 0.
								if ((entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_((AnimeassemblyModMobEffects.WEBBING.get())))) {
									if (entityiterator instanceof LivingEntity _entity)
										_entity.m_7292_(
												new MobEffectInstance((AnimeassemblyModMobEffects.WEBBING.get()), 100,
														((entityiterator instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_((AnimeassemblyModMobEffects.WEBBING.get())))
																? (entityiterator instanceof LivingEntity _entity2 ? _entity2.m_21124_((AnimeassemblyModMobEffects.WEBBING.get())).m_19564_() : 0)
																: 0) + 1,
														(true), (true)));
								} else {
									if (entityiterator instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.WEBBING.get()), 100, 0, (true), (true)));
								}
								// Every pulse also adds f_19597_ for 20 ticks at amplifier 3,
								// unless the target has SUPER_ARMOR.
								if (!(entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_((AnimeassemblyModMobEffects.SUPER_ARMOR.get())))) {
									if (entityiterator instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 3, (true), (true)));
								}
							}
						}
					}
				}
			}
		} else if (null != (entity instanceof Mob mobEntity ? mobEntity.m_5448_() : null)) {
			// The web's current m_5448_ plays the owner's part here: it supplies the damage
			// attributes, the team and the damage-source attacker, and it is never hit itself.
			semitarget = (entity instanceof Mob mobEntity ? mobEntity.m_5448_() : null);
			if (!entity.m_20096_()) {
				entity.m_20256_(new Vec3(entity.m_20184_().m_7096_(), -5, entity.m_20184_().m_7094_()));
			}
			if ((entity.getPersistentData().m_128459_("Timer")) % 15 == 0) {
				// Recomputed at every pulse, although only the Timer-75 pulse uses it: 7 + 0.3 ×
				// semitarget's SKILLDAMAGE + 0.4 × its f_22281_. Values of 10 and 5 give 7 + 3 + 2
				// = 12.
				damage = (7) + ((((LivingEntity) semitarget).m_21051_((Attribute) AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()) * 0.3)
						+ ((((LivingEntity) semitarget).m_21051_(Attributes.f_22281_).m_22135_()) * 0.4);
				{
					final Vec3 _center = new Vec3((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()));
					// Same 4.5-block, nearest-first search as the owner branch.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						// Team exclusion compares against m_5448_'s team instead of the owner's,
						// and any null team leaves search false.
						if ((((entity instanceof Mob _mobAi2 ? _mobAi2.m_5448_() : null).m_5647_()) != null)) {
							if (((entityiterator.m_5647_()) != null)) {
								if ((((entity instanceof Mob _mobAi3 ? _mobAi3.m_5448_() : null).m_5647_()) != null) && ((entityiterator.m_5647_()) != null)) {
									if ((((entity instanceof Mob _mobSrv4 ? _mobSrv4.m_5448_() : null).m_5647_())
											.equals((entityiterator.m_5647_())))) {
										search = true;
									} else {
										search = false;
									}
								} else {
									search = false;
								}
							} else {
								search = false;
							}
						} else {
							search = false;
						}
						// Same filter as the owner branch: living, not sharing the team, outside
						// forge:skill_entity and not spectating.
						if (!((search == true) || (entityiterator.m_6095_().m_204039_(
								TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))) || new Object() {
									public boolean checkGamemode(Entity _ent) {
										if (_ent instanceof ServerPlayer _serverPlayer) {
											return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
										} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
											return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
													&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
										} else {
											return false;
										}
									}
								}.checkGamemode(entityiterator)) && (entityiterator instanceof LivingEntity)) {
							// Skips the web and its m_5448_, then uses
							// AdditionAttTargetCondProcedure instead of the owner branch's
							// condition.
							if ((entity == entityiterator)) {
								search = false;
							} else if ((entityiterator == (entity instanceof Mob _mobAi3 ? _mobAi3.m_5448_() : null))) {
								search = false;
							} else if ((AdditionAttTargetCondProcedure.execute(entity, entityiterator))) {
								// No capability is touched here. Both hits pass semitarget, the
								// candidate and damage to PenetrateCalculateCommonProcedure, and
								// its result is the hurt amount.
								if ((entity.getPersistentData().m_128459_("Timer")) == 75) {
									// Both the cramming and the generic source name semitarget as
									// attacker, so death messages credit it under the same key
									// rules as the owner branch.
									if (new EntityDamageSource("cramming", semitarget) {
										@Override
										public Component m_6157_(LivingEntity _entity) {
											Component _tempResult = null;
											Component _tempResult2 = _entity.m_5446_();
											Component _tempResult3 = null;
											Entity _damagingEntity = this.m_7639_();
											ItemStack _boeffect = ItemStack.f_41583_;
											if (_damagingEntity != null) {
												_tempResult = _damagingEntity.m_5446_();
											}
											if (_damagingEntity instanceof LivingEntity _current) {
												_boeffect = _current.m_21205_();
											}
											if (!_boeffect.m_41619_() && _boeffect.m_41788_()) {
												_tempResult3 = _boeffect.m_41611_();
											}
											return _damagingEntity != null && _tempResult3 != null
													? Component.m_237110_("death.attack.cramming.player",
															new Object[] { _tempResult2, _tempResult, _tempResult3 })
													: _damagingEntity != null
															? Component.m_237110_("death.attack.cramming.player",
																	new Object[] { _tempResult2, _tempResult })
															: Component.m_237110_("death.attack.cramming", new Object[] { _tempResult2 });
										}
									}.m_19380_() != null) {
										((LivingEntity) entityiterator).m_6469_(new EntityDamageSource("cramming", semitarget) {
											@Override
											public Component m_6157_(LivingEntity _entity) {
												Component _tempResult = null;
												Component _tempResult2 = _entity.m_5446_();
												Component _tempResult3 = null;
												Entity _damagingEntity = this.m_7639_();
												ItemStack _boeffect = ItemStack.f_41583_;
												if (_damagingEntity != null) {
													_tempResult = _damagingEntity.m_5446_();
												}
												if (_damagingEntity instanceof LivingEntity _current) {
													_boeffect = _current.m_21205_();
												}
												if (!_boeffect.m_41619_() && _boeffect.m_41788_()) {
													_tempResult3 = _boeffect.m_41611_();
												}
												return _damagingEntity != null && _tempResult3 != null
														? Component.m_237110_("death.attack.cramming.player",
																new Object[] { _tempResult2, _tempResult, _tempResult3 })
														: _damagingEntity != null
																? Component.m_237110_("death.attack.cramming.player",
																		new Object[] { _tempResult2, _tempResult })
																: Component.m_237110_("death.attack.cramming", new Object[] { _tempResult2 });
											}
										}.m_19380_(), (float) (PenetrateCalculateCommonProcedure.execute(semitarget, entityiterator, damage)));
									}
									if (new EntityDamageSource("generic", semitarget) {
										@Override
										public Component m_6157_(LivingEntity _entity) {
											Component _tempResult = null;
											Component _tempResult2 = _entity.m_5446_();
											Component _tempResult3 = null;
											Entity _damagingEntity = this.m_7639_();
											ItemStack _boeffect = ItemStack.f_41583_;
											if (_damagingEntity != null) {
												_tempResult = _damagingEntity.m_5446_();
											}
											if (_damagingEntity instanceof LivingEntity _current) {
												_boeffect = _current.m_21205_();
											}
											if (!_boeffect.m_41619_() && _boeffect.m_41788_()) {
												_tempResult3 = _boeffect.m_41611_();
											}
											return _damagingEntity != null && _tempResult3 != null
													? Component.m_237110_("death.attack.generic.player",
															new Object[] { _tempResult2, _tempResult, _tempResult3 })
													: _damagingEntity != null
															? Component.m_237110_("death.attack.generic.player",
																	new Object[] { _tempResult2, _tempResult })
															: Component.m_237110_("death.attack.generic", new Object[] { _tempResult2 });
										}
									}.m_19380_() != null) {
										((LivingEntity) entityiterator).m_6469_(new EntityDamageSource("generic", semitarget) {
											@Override
											public Component m_6157_(LivingEntity _entity) {
												Component _tempResult = null;
												Component _tempResult2 = _entity.m_5446_();
												Component _tempResult3 = null;
												Entity _damagingEntity = this.m_7639_();
												ItemStack _boeffect = ItemStack.f_41583_;
												if (_damagingEntity != null) {
													_tempResult = _damagingEntity.m_5446_();
												}
												if (_damagingEntity instanceof LivingEntity _current) {
													_boeffect = _current.m_21205_();
												}
												if (!_boeffect.m_41619_() && _boeffect.m_41788_()) {
													_tempResult3 = _boeffect.m_41611_();
												}
												return _damagingEntity != null && _tempResult3 != null
														? Component.m_237110_("death.attack.generic.player",
																new Object[] { _tempResult2, _tempResult, _tempResult3 })
														: _damagingEntity != null
																? Component.m_237110_("death.attack.generic.player",
																		new Object[] { _tempResult2, _tempResult })
																: Component.m_237110_("death.attack.generic", new Object[] { _tempResult2 });
											}
										}.m_19380_(), (float) (PenetrateCalculateCommonProcedure.execute(semitarget, entityiterator, damage)));
									}
									// Same SUPER_ARMOR-gated 10-tick f_19597_ and SILENT burst as
									// the owner branch.
									if (!(entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_((AnimeassemblyModMobEffects.SUPER_ARMOR.get())))) {
										if (entityiterator instanceof LivingEntity _entity)
											_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 6, (true), (true)));
										if (entityiterator instanceof LivingEntity _entity)
											_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.SILENT.get(), 10, 1, (true), (true)));
									}
								}
								// Same particle burst as the owner branch, also sent on every
								// pulse.
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_123754_, (entityiterator.m_20185_()), (entity.m_20186_() + 0.1), (entityiterator.m_20189_()), 5, 0.2, 0.3, 0.2, 0.1);
								// Same WEBBING stacking as the owner branch: the amplifier rises
								// by one per pulse while the effect lasts.
								if ((entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_((AnimeassemblyModMobEffects.WEBBING.get())))) {
									if (entityiterator instanceof LivingEntity _entity)
										_entity.m_7292_(
												new MobEffectInstance((AnimeassemblyModMobEffects.WEBBING.get()), 100,
														((entityiterator instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_((AnimeassemblyModMobEffects.WEBBING.get())))
																? (entityiterator instanceof LivingEntity _entity2 ? _entity2.m_21124_((AnimeassemblyModMobEffects.WEBBING.get())).m_19564_() : 0)
																: 0) + 1,
														(true), (true)));
								} else {
									if (entityiterator instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.WEBBING.get()), 100, 0, (true), (true)));
								}
								// Same 20-tick f_19597_ at amplifier 3 on every pulse, skipped for
								// SUPER_ARMOR.
								if (!(entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_((AnimeassemblyModMobEffects.SUPER_ARMOR.get())))) {
									if (entityiterator instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 3, (true), (true)));
								}
							}
						}
					}
				}
			}
		} else {
			// With neither an owner nor a target, the web is removed, but only where m_5776_ is
			// false on the entity's level.
			if (!entity.f_19853_.m_5776_())
				entity.m_146870_();
		}
		// Runs after every branch, including the one that discards the entity, so
		// EntTimerProcedure sees the entity on every call.
		EntTimerProcedure.execute(world, entity);
	}

	/**
	 * Writes damage into the owner's variables, then syncs them for the owner taken from entity.
	 * The Timer-75 hurt calls read this stored value right after.
	 */
	private static void setDamage(double number, Entity entity, AnimeassemblyModVariables.PlayerVariables playerVariables) {
		playerVariables.damage = number;
		playerVariables.syncPlayerVariables((entity instanceof TamableAnimal _tamResult ? _tamResult.m_21826_() : null));
	}

	/**
	 * Writes the reduced armour value as defence and syncs it for the owner.
	 */
	private static void setDefence(double number, Entity entity, AnimeassemblyModVariables.PlayerVariables playerVariables) {
		playerVariables.defence = number;
		playerVariables.syncPlayerVariables((entity instanceof TamableAnimal _tamResult ? _tamResult.m_21826_() : null));
	}

	/**
	 * Writes the copied toughness value as defencetough and syncs it for the owner.
	 */
	private static void setDefenceTough(double number, Entity entity, AnimeassemblyModVariables.PlayerVariables playerVariables) {
		playerVariables.defencetough = number;
		playerVariables.syncPlayerVariables((entity instanceof TamableAnimal _tamResult ? _tamResult.m_21826_() : null));
	}
}
