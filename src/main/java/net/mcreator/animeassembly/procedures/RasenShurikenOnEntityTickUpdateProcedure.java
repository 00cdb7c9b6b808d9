/*
 * Runs once per tick for a spinning projectile entity, driven by a countdown in its persistent
 * data under "Timer" and a heading in "xdir" and "zdir". Which side it fights for comes from its
 * tame owner or, if there is none, from its current Mob target; with neither, it only counts down.
 * While Timer is between 1 and 39 the entity steps along the heading, checks a wider box for a
 * partner shuriken that raises damage, then hits living entities in a smaller box with damage,
 * effects and knockback. After that Timer drops by one and a particle is spawned, and once Timer
 * reaches zero the entity is removed on the server.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

import net.mcreator.animeassembly.entity.RasenShurikenEntity;
import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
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
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.EntityDamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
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

/**
 * Holds only the static tick handler and keeps no instance state, so each call works entirely from
 * the entity's persistent data and the world passed in.
 */
public class RasenShurikenOnEntityTickUpdateProcedure {
	/**
	 * Reads the persistent keys Timer, xdir and zdir, so whatever spawns the shuriken must set
	 * them: a missing key reads as 0, which makes it removed on its first server tick or, with no
	 * heading, keeps it in place. A null entity returns at once.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// target and damage are filled in only in the mob-target branch; damageMultiplier is reset
		// to 1 before each damage pass.
		Entity target = null;
		double count = 0;
		double damage = 0;
		double damageMultiplier = 0;
		// A tame owner takes priority, and a Mob's target is checked only when there is no owner;
		// with neither, the entity skips movement and hits and only counts down.
		if (null != (entity instanceof TamableAnimal _tamIsTame ? _tamIsTame.m_21826_() : null)) {
			// With whole-number timers this fires at Timer 1, 5, 9 and so on, every fourth tick,
			// including ticks outside the attack window; the mob-target branch plays no such
			// sound.
			if ((entity.getPersistentData().m_128459_("Timer")) % 4 == 1 && !world.m_5776_()) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:boomerang")), SoundSource.PLAYERS, 1, 1.2f);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:boomerang")), SoundSource.PLAYERS, 1, 1.2f, false);
					}
				}
			}
			// Attack window is Timer 39 down to 1. Values 40 to 42 do nothing here, and anything
			// above 42 only applies STOP.
			if (entity.getPersistentData().m_128459_("Timer") < 40 && entity.getPersistentData().m_128459_("Timer") >= 1) {
				// Only at Timer 39 and 38, and only on the server, the entity also drops 0.4
				// blocks per tick, 0.8 in total, before the forward step.
				if (entity.getPersistentData().m_128459_("Timer") < 40 && entity.getPersistentData().m_128459_("Timer") >= 38) {
					if (!world.m_5776_()) {
						{
							Entity _ent = entity;
							// For a server player the new position is also sent over its
							// connection with the current rotation.
							_ent.m_6021_(entity.m_20185_(), entity.m_20186_() - 0.4, entity.m_20189_());
							if (_ent instanceof ServerPlayer _serverPlayer) {
								_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), entity.m_20186_() - 0.4, entity.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
							}
						}
					}
				}
				{
					Entity _ent = entity;
					// Steps 1.1 times the stored heading each tick, with the heading used as
					// stored; with xdir 1 and zdir 0 that is 1.1 blocks along x, about 43 blocks
					// over the 39-tick window.
					_ent.m_6021_(entity.m_20185_() + 1.1 * entity.getPersistentData().m_128459_("xdir"), entity.m_20186_(), entity.m_20189_() + 1.1 * entity.getPersistentData().m_128459_("zdir"));
					if (_ent instanceof ServerPlayer _serverPlayer) {
						_serverPlayer.f_8906_.m_9774_(entity.m_20185_() + 1.1 * entity.getPersistentData().m_128459_("xdir"), entity.m_20186_(), entity.m_20189_() + 1.1 * entity.getPersistentData().m_128459_("zdir"),
								_ent.m_146908_(), _ent.m_146909_());
					}
				}
				// damageMultiplier is 1 alone, or 1.5 when another shuriken from
				// the same owner is close by.
				damageMultiplier = 1;
				{
					// Both searches centre 0.4 blocks ahead of the new position along the heading,
					// so they run after the step and look slightly forward.
					Vec3 _center = new Vec3(entity.m_20185_() + 0.4 * entity.getPersistentData().m_128459_("xdir"), entity.m_20186_(), entity.m_20189_() + 0.4 * entity.getPersistentData().m_128459_("zdir"));
					// Inflating a zero-size box by 2.5 gives a 5-block cube, and results are
					// sorted nearest first by squared distance, so the break below stops at the
					// closest partner.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						if (entity != entityiterator) {
							// A partner counts only if its owner is the same object as this one's;
							// an untamed entity yields null here and never matches, since this
							// branch already has a non-null owner.
							if (((entityiterator instanceof TamableAnimal _tamIsTame ? _tamIsTame.m_21826_() : null) == (entity instanceof TamableAnimal _tamIsTame ? _tamIsTame.m_21826_() : null)) == true) {
								if (entityiterator instanceof RasenShurikenEntity) {
									// The loop breaks on the first match, so damageMultiplier only ever reaches
									// 1.5 and never stacks from several shurikens. The min is only
									// a cap.
									damageMultiplier = Math.min(damageMultiplier + 0.5, 1.5);
									break;
								}
							}
						}
					}
				}
				{
					Vec3 _center = new Vec3(entity.m_20185_() + 0.4 * entity.getPersistentData().m_128459_("xdir"), entity.m_20186_(), entity.m_20189_() + 0.4 * entity.getPersistentData().m_128459_("zdir"));
					// Hit box is a 3-block cube around the same forward point, so only entities
					// close to the path are picked up.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						// A candidate is skipped when it and the owner have equal non-null teams
						// while the owner's MindControlled is below 1, when its type has the
						// forge:skill_entity tag, or when it is a spectator; it must also be
						// living and not the shuriken. A MindControlled of 1 or more lets the
						// shuriken hit the owner's own team.
						if (!(((entity instanceof TamableAnimal _tamIsTame ? _tamIsTame.m_21826_() : null).m_5647_() != null) && (entityiterator.m_5647_() != null) && ((entity instanceof TamableAnimal _tamIsTame ? _tamIsTame.m_21826_() : null)
								.m_5647_() != null && entityiterator.m_5647_() != null) && ((entity instanceof TamableAnimal _tamIsTame ? _tamIsTame.m_21826_() : null).m_5647_()).equals((entityiterator.m_5647_()))
								&& !(((entity instanceof TamableAnimal _tamIsTame ? _tamIsTame.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AnimeassemblyModVariables.PlayerVariables())).MindControlled >= 1)
								|| (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))) || (new Object() {
									// On the server this reads the player's game mode; on a client
									// it looks up the player's entry in the local connection by
									// profile id, and a missing entry counts as not spectating.
									// Other entities give false.
									public boolean checkGamemode(Entity _ent) {
										if (_ent instanceof ServerPlayer _serverPlayer)
											return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
										else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
											return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
													&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
										return false;
									}
								}.checkGamemode(entityiterator)))) && entityiterator instanceof LivingEntity && entity != entityiterator) {
							// The owner itself is never hit.
							if (!(entityiterator == (entity instanceof TamableAnimal _tamIsTame ? _tamIsTame.m_21826_() : null))) {
								// Tamed entities with this same owner are spared; untamed
								// candidates yield null and pass, because the owner here is
								// non-null.
								if (((entityiterator instanceof TamableAnimal _tamIsTame ? _tamIsTame.m_21826_() : null) == (entity instanceof TamableAnimal _tamIsTame ? _tamIsTame.m_21826_() : null)) == false) {
									// AdditionSkillAttackCondProcedure, given the shuriken and the
									// candidate, must agree before anything lands.
									if (AdditionSkillAttackCondProcedure.execute(entity, entityiterator)) {
										// One particle at the candidate's x and z but the
										// shuriken's height, with spread 0.2, 0.5 and 0.2.
										if (world instanceof ServerLevel _level)
											_level.m_8767_(ParticleTypes.f_123766_, entityiterator.m_20185_(), (entity.m_20186_()), entityiterator.m_20189_(), 1, 0.2, 0.5, 0.2, 0);
										// This source, credited to the owner, is only tested for
										// null; the hit below builds an identical one.
										DamageSource chdamagesource = (new EntityDamageSource("cramming", (entity instanceof TamableAnimal _tamIsTame ? _tamIsTame.m_21826_() : null)) {
											// Death message: if there is an attacker whose held
											// stack is non-empty and passes m_41788_, the player
											// key gets the stack's name as a third argument; an
											// attacker without such a stack gives two arguments,
											// and no attacker gives the plain cramming key.
											public Component m_6157_(LivingEntity _killedentity) {
												Component attacker = null;
												Component killed = _killedentity.m_5446_();
												Component weapon = null;
												Entity _attacker = this.m_7639_();
												ItemStack _stack = ItemStack.f_41583_;
												{
													if (_attacker != null)
														attacker = _attacker.m_5446_();
													if (_attacker instanceof LivingEntity _livingAttacker)
														_stack = _livingAttacker.m_21205_();
													if (!_stack.m_41619_() && _stack.m_41788_())
														weapon = _stack.m_41611_();
												}
												if (_attacker != null && weapon != null)
													return Component.m_237110_("death.attack.cramming.player", killed, attacker, weapon);
												else if (_attacker != null)
													return Component.m_237110_("death.attack.cramming.player", killed, attacker);
												else
													return Component.m_237110_("death.attack.cramming", killed);
											}
										}).m_19380_();
										if (chdamagesource != null) {
											// Damage is (9 + 0.53·SKILLDAMAGE + 0.4·attack +
											// skill2Level) · externalDamage · damageMultiplier, all taken from
											// the owner. For example, 10 skill damage, 5 attack,
											// level 2, externalDamage 1 and damageMultiplier 1.5 gives 18.3 ·
											// 1.5 = 27.45.
											entityiterator.m_6469_(new EntityDamageSource("cramming", (entity instanceof TamableAnimal _tamIsTame ? _tamIsTame.m_21826_() : null)) {
												public Component m_6157_(LivingEntity _killedentity) {
													Component attacker = null;
													Component killed = _killedentity.m_5446_();
													Component weapon = null;
													Entity _attacker = this.m_7639_();
													ItemStack _stack = ItemStack.f_41583_;
													{
														if (_attacker != null)
															attacker = _attacker.m_5446_();
														if (_attacker instanceof LivingEntity _livingAttacker)
															_stack = _livingAttacker.m_21205_();
														if (!_stack.m_41619_() && _stack.m_41788_())
															weapon = _stack.m_41611_();
													}
													if (_attacker != null && weapon != null)
														return Component.m_237110_("death.attack.cramming.player", killed, attacker, weapon);
													else if (_attacker != null)
														return Component.m_237110_("death.attack.cramming.player", killed, attacker);
													else
														return Component.m_237110_("death.attack.cramming", killed);
												}
											}.m_19380_(),
													(float) ((9 + 0.53
															* ((LivingEntity) (entity instanceof TamableAnimal _tamIsTame ? _tamIsTame.m_21826_() : null)).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_() + 0.4
															* ((LivingEntity) (entity instanceof TamableAnimal _tamIsTame ? _tamIsTame.m_21826_() : null)).m_21051_(Attributes.f_22281_).m_22135_() + 1
															* ((AnimeassemblyModVariables.PlayerVariables) (entity instanceof TamableAnimal _tamIsTame ? _tamIsTame.m_21826_() : null)
																	.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Level)
													* ((AnimeassemblyModVariables.PlayerVariables) (entity instanceof TamableAnimal _tamIsTame ? _tamIsTame.m_21826_() : null)
															.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage
															* damageMultiplier));
										}
										// Applied whether or not damage landed: a vanilla effect
										// for 40 ticks at amplifier 3, with ambient and visible
										// both false.
										if (entityiterator instanceof LivingEntity _entity)
											_entity.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 40, 3, false, false));
										// SUPER_ARMOR blocks only DIZZY and the knockback; the
										// damage and the effect above still apply.
										if (!((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()) : false))) {
											if (entityiterator instanceof LivingEntity _entity)
												_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), 20, 1, true, true));
											// Players get knockback through their synced
											// capability plus a 2-tick KNOCK_BACK effect, while
											// other entities have their motion set directly. Both
											// use 0.3 times the heading sideways and 0.25 upward;
											// for xdir 1 and zdir 0 that is (0.3, 0.25, 0).
											if (entityiterator instanceof Player || entityiterator instanceof ServerPlayer) {
												{
													double _setval = 0.3 * entity.getPersistentData().m_128459_("xdir");
													// Each component is written and synced on its own,
													// so one hit sends three syncs.
													entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
														capability.knockbackX = _setval;
														capability.syncPlayerVariables(entityiterator);
													});
												}
												{
													double _setval = 0.25;
													entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
														capability.knockbackY = _setval;
														capability.syncPlayerVariables(entityiterator);
													});
												}
												{
													double _setval = 0.3 * entity.getPersistentData().m_128459_("zdir");
													entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
														capability.knockbackZ = _setval;
														capability.syncPlayerVariables(entityiterator);
													});
												}
												if (entityiterator instanceof LivingEntity _entity)
													_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.KNOCK_BACK.get(), 2, 1, false, false));
											} else {
												// Sets the motion instead of adding to it, so any
												// earlier velocity of the entity is replaced.
												entityiterator.m_20256_(new Vec3(0.3 * entity.getPersistentData().m_128459_("xdir"), 0.25, 0.3 * entity.getPersistentData().m_128459_("zdir")));
											}
										}
									}
								}
							}
						}
					}
				}
			} else if (entity.getPersistentData().m_128459_("Timer") > 42) {
				// Above 42 the entity only gets STOP for 2 ticks on each tick, with no movement or
				// hits.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 2, 1, false, false));
			}
		} else if (null != (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)) {
			// Same timing and movement as the owner branch, but the target takes the owner's place
			// in crediting damage and choosing whom to spare, and no sound plays.
			if (entity.getPersistentData().m_128459_("Timer") < 40 && entity.getPersistentData().m_128459_("Timer") >= 1) {
				target = (entity instanceof Mob _entity ? _entity.m_5448_() : null);
				if (entity.getPersistentData().m_128459_("Timer") < 40 && entity.getPersistentData().m_128459_("Timer") >= 38) {
					if (!world.m_5776_()) {
						{
							Entity _ent = entity;
							_ent.m_6021_(entity.m_20185_(), entity.m_20186_() - 0.4, entity.m_20189_());
							if (_ent instanceof ServerPlayer _serverPlayer) {
								_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), entity.m_20186_() - 0.4, entity.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
							}
						}
					}
				}
				{
					Entity _ent = entity;
					// Same 1.1-block step along the heading as in the owner branch.
					_ent.m_6021_(entity.m_20185_() + 1.1 * entity.getPersistentData().m_128459_("xdir"), entity.m_20186_(), entity.m_20189_() + 1.1 * entity.getPersistentData().m_128459_("zdir"));
					if (_ent instanceof ServerPlayer _serverPlayer) {
						_serverPlayer.f_8906_.m_9774_(entity.m_20185_() + 1.1 * entity.getPersistentData().m_128459_("xdir"), entity.m_20186_(), entity.m_20189_() + 1.1 * entity.getPersistentData().m_128459_("zdir"),
								_ent.m_146908_(), _ent.m_146909_());
					}
				}
				// Damage is 14 + 0.53·SKILLDAMAGE + 0.4·attack, read from the target. For example,
				// 10 and 5 gives 21.3, or 31.95 with damageMultiplier 1.5.
				damage = 14 + 0.53 * ((LivingEntity) target).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_() + 0.4 * ((LivingEntity) target).m_21051_(Attributes.f_22281_).m_22135_();
				damageMultiplier = 1;
				{
					Vec3 _center = new Vec3(entity.m_20185_() + 0.4 * entity.getPersistentData().m_128459_("xdir"), entity.m_20186_(), entity.m_20189_() + 0.4 * entity.getPersistentData().m_128459_("zdir"));
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						if (entity != entityiterator) {
							// Partners here are shurikens whose Mob target is the same object as
							// this one's.
							if (((entityiterator instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)) == true) {
								if (entityiterator instanceof RasenShurikenEntity) {
									damageMultiplier = Math.min(damageMultiplier + 0.5, 1.5);
									break;
								}
							}
						}
					}
				}
				{
					Vec3 _center = new Vec3(entity.m_20185_() + 0.4 * entity.getPersistentData().m_128459_("xdir"), entity.m_20186_(), entity.m_20189_() + 0.4 * entity.getPersistentData().m_128459_("zdir"));
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						// Same exclusions as the owner branch, except that the team and
						// mind-control checks read the target, and mind control comes from its
						// persistent mindcontrolled value instead of the capability.
						if (!(((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_5647_() != null) && (entityiterator.m_5647_() != null) && ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)
								.m_5647_() != null && entityiterator.m_5647_() != null) && ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_5647_()).equals((entityiterator.m_5647_()))
								&& !((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128459_("mindcontrolled") >= 1)
								|| (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))) || (new Object() {
									public boolean checkGamemode(Entity _ent) {
										if (_ent instanceof ServerPlayer _serverPlayer)
											return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
										else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
											return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
													&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
										return false;
									}
								}.checkGamemode(entityiterator)))) && entityiterator instanceof LivingEntity && entity != entityiterator) {
							// The target itself is never hit.
							if (!(entityiterator == (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null))) {
								// Spares a candidate whose persistent owner UUID string resolves
								// to the target; when the lookup finds nothing it yields null,
								// which never equals the non-null target, so the candidate stays
								// eligible.
								if (((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == (new Object() {
									// Scans every entity in the server level for a matching UUID
									// string, once per candidate; on a client level, or when
									// nothing matches and get() throws, it returns null.
									public Entity get(LevelAccessor world, String uuid) {
										try {
											if (world instanceof ServerLevel levelx)
												return StreamSupport.stream(levelx.m_8583_().spliterator(), false).filter(entity -> entity.m_20149_().equals(uuid)).findFirst().get();
										} catch (Exception e) {
										}
										return null;
									}
								}.get(world, entityiterator.getPersistentData().m_128461_("owner")))) == false) {
									// AdditionAttTargetCondProcedure, given the shuriken and the
									// candidate, must agree before anything lands.
									if (AdditionAttTargetCondProcedure.execute(entity, entityiterator)) {
										if (world instanceof ServerLevel _level)
											_level.m_8767_(ParticleTypes.f_123766_, entityiterator.m_20185_(), (entity.m_20186_()), entityiterator.m_20189_(), 1, 0.2, 0.5, 0.2, 0);
										// Damage in this branch is credited to the target, so the
										// death message names the target as attacker.
										DamageSource chdamagesource = (new EntityDamageSource("cramming", target) {
											public Component m_6157_(LivingEntity _killedentity) {
												Component attacker = null;
												Component killed = _killedentity.m_5446_();
												Component weapon = null;
												Entity _attacker = this.m_7639_();
												ItemStack _stack = ItemStack.f_41583_;
												{
													if (_attacker != null)
														attacker = _attacker.m_5446_();
													if (_attacker instanceof LivingEntity _livingAttacker)
														_stack = _livingAttacker.m_21205_();
													if (!_stack.m_41619_() && _stack.m_41788_())
														weapon = _stack.m_41611_();
												}
												if (_attacker != null && weapon != null)
													return Component.m_237110_("death.attack.cramming.player", killed, attacker, weapon);
												else if (_attacker != null)
													return Component.m_237110_("death.attack.cramming.player", killed, attacker);
												else
													return Component.m_237110_("death.attack.cramming", killed);
											}
										}).m_19380_();
										if (chdamagesource != null) {
											// The amount here is the precomputed damage times
											// damageMultiplier.
											entityiterator.m_6469_(new EntityDamageSource("cramming", target) {
												public Component m_6157_(LivingEntity _killedentity) {
													Component attacker = null;
													Component killed = _killedentity.m_5446_();
													Component weapon = null;
													Entity _attacker = this.m_7639_();
													ItemStack _stack = ItemStack.f_41583_;
													{
														if (_attacker != null)
															attacker = _attacker.m_5446_();
														if (_attacker instanceof LivingEntity _livingAttacker)
															_stack = _livingAttacker.m_21205_();
														if (!_stack.m_41619_() && _stack.m_41788_())
															weapon = _stack.m_41611_();
													}
													if (_attacker != null && weapon != null)
														return Component.m_237110_("death.attack.cramming.player", killed, attacker, weapon);
													else if (_attacker != null)
														return Component.m_237110_("death.attack.cramming.player", killed, attacker);
													else
														return Component.m_237110_("death.attack.cramming", killed);
												}
											}.m_19380_(), (float) (damage * damageMultiplier));
										}
										// Effects, the SUPER_ARMOR check and knockback from here
										// on are the same as in the owner branch.
										if (entityiterator instanceof LivingEntity _entity)
											_entity.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 40, 3, false, false));
										if (!((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()) : false))) {
											if (entityiterator instanceof LivingEntity _entity)
												_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), 20, 1, true, true));
											if (entityiterator instanceof Player || entityiterator instanceof ServerPlayer) {
												{
													double _setval = 0.3 * entity.getPersistentData().m_128459_("xdir");
													entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
														capability.knockbackX = _setval;
														capability.syncPlayerVariables(entityiterator);
													});
												}
												{
													double _setval = 0.25;
													entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
														capability.knockbackY = _setval;
														capability.syncPlayerVariables(entityiterator);
													});
												}
												{
													double _setval = 0.3 * entity.getPersistentData().m_128459_("zdir");
													entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
														capability.knockbackZ = _setval;
														capability.syncPlayerVariables(entityiterator);
													});
												}
												if (entityiterator instanceof LivingEntity _entity)
													_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.KNOCK_BACK.get(), 2, 1, false, false));
											} else {
												entityiterator.m_20256_(new Vec3(0.3 * entity.getPersistentData().m_128459_("xdir"), 0.25, 0.3 * entity.getPersistentData().m_128459_("zdir")));
											}
										}
									}
								}
							}
						}
					}
				}
			} else if (entity.getPersistentData().m_128459_("Timer") > 42) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 2, 1, false, false));
			}
		}
		// The decrement comes after movement and hits, so those used this tick's starting value.
		// For example, a Timer of 1 still moves and hits, then becomes 0, and the next call
		// removes the entity.
		if (entity.getPersistentData().m_128459_("Timer") > 0) {
			entity.getPersistentData().m_128347_("Timer", (entity.getPersistentData().m_128459_("Timer")) - 1);
			// While Timer is still above 40 after the decrement the particle sits at the entity;
			// inside the window it trails 1.1 blocks behind along the heading, one step back.
			if (entity.getPersistentData().m_128459_("Timer") > 40) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123796_, (entity.m_20185_()), (entity.m_20186_() - 0.15), (entity.m_20189_()), 1, 0, 0, 0, 0.01);
			} else {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123796_, (entity.m_20185_() - 1.1 * entity.getPersistentData().m_128459_("xdir")), (entity.m_20186_() - 0.15), (entity.m_20189_() - 1.1 * entity.getPersistentData().m_128459_("zdir")),
							1, 0, 0, 0, 0.01);
			}
		} else {
			// At 0 or below the entity is removed, but only on the server side, so a client copy
			// waits for the server's removal.
			if (!entity.f_19853_.m_5776_())
				entity.m_146870_();
		}
	}
}
