/*
 * Runs a timed attack for an entity each tick, driven by a countdown stored as "Timer" in its
 * persistent data and by the entity its Mob m_5448_ returns, held as target. With no such target,
 * m_146870_ is called on the entity. With a target, and while AnimeassemblyModVariables.timeStop
 * is false, several things happen in order. Effects play in Timer windows, and one area burst
 * lands at Timer 70. From 69 down to 30, the entity steps along the stored xdir/zdir and hits what
 * lies near its new position on every tick, and below 30 m_146870_ is called. Damage is credited
 * to the target and scaled from the target's attributes. It is adjusted per victim by
 * PenetrateCalculateCommonProcedure and followed by knockback, sent through the player capability
 * for players or set directly as motion for other entities.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;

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
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.EntityDamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class MurasakinpcOnEntityTickUpdateProcedure {
	/**
	 * Called once per tick; a null entity returns at once. The state comes from persistent data:
	 * "Timer" picks the phase, and "xdir"/"zdir" give the step and knockback direction. This
	 * method never sets xdir or zdir, and it only ever lowers Timer by one.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// target is read once here and later passed to PenetrateCalculateCommonProcedure, while
		// most other checks call m_5448_ on the mob again each time.
		Entity target = null;
		// damage stays 0 unless the Timer 70 burst or the 30–69 phase assigns it; in that phase it
		// is recomputed for each victim.
		double damage = 0;
		// An entity that is not a Mob yields null here and drops straight to the else branch at
		// the end.
		if ((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) != null) {
			// Called with true on every tick a target exists, before the timeStop check, so it
			// still applies while the countdown is frozen.
			entity.m_20242_(true);
			target = entity instanceof Mob _mobGetTarget ? _mobGetTarget.m_5448_() : null;
			// While timeStop is set, nothing below runs, including the decrement, so Timer keeps
			// its value and the attack resumes where it paused.
			if (!world.m_5776_() && !(AnimeassemblyModVariables.timeStop)) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123747_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 1, 0.01, 0.01, 0.01, 1);
				// The windows test the double Timer with % 2 == 1, so these effects fire on odd
				// ticks only. The particles run at 99, 97, …, 71 and the explode sound at 69, 67,
				// …, 31. Timer 70 is even and falls in neither window.
				if (entity.getPersistentData().m_128459_("Timer") < 100 && entity.getPersistentData().m_128459_("Timer") >= 70 && entity.getPersistentData().m_128459_("Timer") % 2 == 1) {
					GojoCparticle2Procedure.execute(world, entity);
				} else if (entity.getPersistentData().m_128459_("Timer") < 70 && entity.getPersistentData().m_128459_("Timer") >= 30 && entity.getPersistentData().m_128459_("Timer") % 2 == 1) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							// Both sound branches play "entity.generic.explode" at the entity's
							// position on the NEUTRAL source, at volume 3 and pitch 0.6; which
							// call is used depends on _level.m_5776_().
							_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, (float) 3, (float) 0.6);
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, (float) 3, (float) 0.6, false);
						}
					}
				}
				// Needs Timer to equal exactly 70, so the burst runs once per countdown only if
				// Timer passes through 70 exactly. For example, an integer start lowered by 1 each
				// tick does pass through 70.
				if (entity.getPersistentData().m_128459_("Timer") == 70) {
					GojoCparticle2Procedure.execute(world, entity);
					// Scaled from the target's attributes, not the entity's: 28 + 1.3 ×
					// SKILLDAMAGE + 0.1 × Attributes.f_22281_. With SKILLDAMAGE 10 and f_22281_ 5
					// this gives 28 + 13 + 0.5 = 41.5 before each victim's adjustment. The cast
					// requires the target to be a LivingEntity.
					damage = 28 + 1.300 * ((LivingEntity) (entity instanceof Mob _mobGetTarget ? _mobGetTarget.m_5448_() : null)).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_() + 0.100 * ((LivingEntity) (entity instanceof Mob _mobGetTarget ? _mobGetTarget.m_5448_() : null)).m_21051_(Attributes.f_22281_).m_22135_();
					{
						Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
						// Gathers every Entity in a box grown by 2.5 on each side of the entity's
						// position and sorts it by m_20238_ against that centre, so nearer
						// entities are handled first.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							// A candidate is skipped if it is the target, has the same non-null
							// m_5647_ as the target, carries the forge:skill_entity tag, is a
							// spectator, is not a LivingEntity, is the entity itself, or fails
							// AdditionAttTargetCondProcedure.
							if ((entityiterator != (entity instanceof Mob _mobGetTarget ? _mobGetTarget.m_5448_() : null))
									&& ((entity instanceof Mob _mobGetTarget ? _mobGetTarget.m_5448_() : null).m_5647_() == null || entityiterator.m_5647_() == null
											|| ((entity instanceof Mob _mobGetTarget ? _mobGetTarget.m_5448_() : null).m_5647_() == null || entityiterator.m_5647_() == null)
											|| !(entity instanceof Mob _mobGetTarget ? _mobGetTarget.m_5448_() : null).m_5647_().equals(entityiterator.m_5647_()))
									&& (!(entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))) && !(new Object() {
										// A ServerPlayer's game mode is read from f_8941_. A
										// player on a level whose m_5776_ is true is looked up by
										// profile id through Minecraft.m_91087_(), and a missing
										// entry counts as not spectating. Any other entity returns
										// false.
										public boolean checkGamemode(Entity _ent) {
											if (_ent instanceof ServerPlayer _serverPlayer)
												return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
											else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
												return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
														&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
											else
												return false;
										}
									}.checkGamemode(entityiterator)) && (entityiterator instanceof LivingEntity) && (entity != entityiterator)
											&& AdditionAttTargetCondProcedure.execute(entity, entityiterator))) {
								// This source only feeds the null check below. The damage call
								// builds a second, identical source, which also names the target
								// as its entity.
								DamageSource damageType = new EntityDamageSource("magic", entity instanceof Mob _mobGetTarget ? _mobGetTarget.m_5448_() : null) {
									// When m_7639_ is non-null, the death message uses
									// "death.attack.magic.player" with the victim's and source's
									// names. It adds the source's held item's m_41611_ only when
									// that item is not m_41619_ and is m_41788_. Otherwise it uses
									// "death.attack.magic" with the victim's name only.
									public Component m_6157_(LivingEntity _msgEntity) {
										String _translateKey = "death.attack.magic";
										Component attackerName = null;
										Component targetName = _msgEntity.m_5446_();
										Component attackingItem = null;
										Entity directSrc = this.m_7639_();
										ItemStack weapon = ItemStack.f_41583_;
										if (directSrc != null) {
											attackerName = directSrc.m_5446_();
										}
										if (directSrc instanceof LivingEntity _livingEntity) {
											weapon = _livingEntity.m_21205_();
										}
										if (!weapon.m_41619_() && weapon.m_41788_()) {
											attackingItem = weapon.m_41611_();
										}
										if (directSrc != null && attackingItem != null) {
											return Component.m_237110_(_translateKey + ".player", targetName, attackerName, attackingItem);
										} else if (directSrc != null) {
											return Component.m_237110_(_translateKey + ".player", targetName, attackerName);
										} else
											return Component.m_237110_(_translateKey, targetName);
									}
								}.m_19380_().m_19389_();
								// The amount dealt is whatever PenetrateCalculateCommonProcedure
								// returns for the captured target, this victim and damage,
								// narrowed to float.
								if (damageType != null)
									entityiterator.m_6469_(new EntityDamageSource("magic", entity instanceof Mob _mobGetTarget ? _mobGetTarget.m_5448_() : null) {
										public Component m_6157_(LivingEntity _msgEntity) {
											String _translateKey = "death.attack.magic";
											Component attackerName = null;
											Component targetName = _msgEntity.m_5446_();
											Component attackingItem = null;
											Entity directSrc = this.m_7639_();
											ItemStack weapon = ItemStack.f_41583_;
											if (directSrc != null) {
												attackerName = directSrc.m_5446_();
											}
											if (directSrc instanceof LivingEntity _livingEntity) {
												weapon = _livingEntity.m_21205_();
											}
											if (!weapon.m_41619_() && weapon.m_41788_()) {
												attackingItem = weapon.m_41611_();
											}
											if (directSrc != null && attackingItem != null) {
												return Component.m_237110_(_translateKey + ".player", targetName, attackerName, attackingItem);
											} else if (directSrc != null) {
												return Component.m_237110_(_translateKey + ".player", targetName, attackerName);
											} else
												return Component.m_237110_(_translateKey, targetName);
										}
									}.m_19380_().m_19389_(), (float) PenetrateCalculateCommonProcedure.execute(target, entityiterator, damage));
								// Every victim that passes the filter gets MobEffects.f_19597_ for
								// 40 ticks at amplifier 1, whether or not it has SUPER_ARMOR or
								// SUPER_SKILL.
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40, 1, (true), (true)));
								// players are knocked back through their synced capability values, other entities are pushed directly
								if ((entityiterator instanceof ServerPlayer) || (entityiterator instanceof Player)) {
									// A player's knockback is written one axis at a time, X here,
									// then Y as 0.1, then Z. Each write calls syncPlayerVariables
									// after setting its own field.
									double _setvalx = entity.getPersistentData().m_128459_("xdir");
									entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.knockbackX = _setvalx;
										capability.syncPlayerVariables(entityiterator);
									});
								} else if (!((entityiterator instanceof LivingEntity _livEnt22 && _livEnt22.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()))
										|| (entityiterator instanceof LivingEntity _livEnt23 && _livEnt23.m_21023_(AnimeassemblyModMobEffects.SUPER_SKILL.get())))) {
									// Non-players with SUPER_ARMOR or SUPER_SKILL keep their
									// motion. Others get m_20256_ with (xdir, 0.1, zdir). The same
									// vector is set in all three axis blocks, so that one vector
									// is the result.
									entityiterator.m_20256_(new Vec3(entity.getPersistentData().m_128459_("xdir"), 0.1, entity.getPersistentData().m_128459_("zdir")));
								}
								if ((entityiterator instanceof ServerPlayer) || (entityiterator instanceof Player)) {
									double _setval = 0.1;
									entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.knockbackY = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								} else if (!((entityiterator instanceof LivingEntity _livEnt25 && _livEnt25.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()))
										|| (entityiterator instanceof LivingEntity _livEnt26 && _livEnt26.m_21023_(AnimeassemblyModMobEffects.SUPER_SKILL.get())))) {
									entityiterator.m_20256_(new Vec3(entity.getPersistentData().m_128459_("xdir"), 0.1, entity.getPersistentData().m_128459_("zdir")));
								}
								if ((entityiterator instanceof ServerPlayer) || (entityiterator instanceof Player)) {
									double _setval = entity.getPersistentData().m_128459_("zdir");
									entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.knockbackZ = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								} else if (!((entityiterator instanceof LivingEntity _livEnt28 && _livEnt28.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()))
										|| (entityiterator instanceof LivingEntity _livEnt29 && _livEnt29.m_21023_(AnimeassemblyModMobEffects.SUPER_SKILL.get())))) {
									entityiterator.m_20256_(new Vec3(entity.getPersistentData().m_128459_("xdir"), 0.1, entity.getPersistentData().m_128459_("zdir")));
								}
								// Players also get KNOCK_BACK for 2 ticks at amplifier 1,
								// alongside the knockbackX/Y/Z values just synced.
								if (((entityiterator instanceof ServerPlayer) || (entityiterator instanceof Player)) && entityiterator instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.KNOCK_BACK.get(), 2, 1, (false), (false)));
							}
						}
					}
				}
				// Covers Timer 69 down to 30 on every tick, not just odd ones. 70 is left out, so
				// the burst and this phase never run on the same tick.
				if ((entity.getPersistentData().m_128459_("Timer") < 70) && entity.getPersistentData().m_128459_("Timer") >= 30) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123760_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 80, 2, 2, 2, 0.1);
					GojoCparticleProcedure.execute(world, entity);
					{
						Entity _ent = entity;
						// Each tick passes the position shifted by 2 × xdir and 2 × zdir to
						// m_6021_. With xdir 0.5 and zdir 0, that is 1 block along X per tick, or
						// 40 blocks over Timer 69 to 30. A ServerPlayer also gets the same
						// coordinates and its rotation through f_8906_.
						_ent.m_6021_((entity.m_20185_() + 2 * entity.getPersistentData().m_128459_("xdir")), entity.m_20186_(), (entity.m_20189_() + 2 * entity.getPersistentData().m_128459_("zdir")));
						if (_ent instanceof ServerPlayer _serverPlayer) {
							_serverPlayer.f_8906_.m_9774_((entity.m_20185_() + 2 * entity.getPersistentData().m_128459_("xdir")), entity.m_20186_(), (entity.m_20189_() + 2 * entity.getPersistentData().m_128459_("zdir")), _ent.m_146908_(), _ent.m_146909_());
						}
					}
					{
						// This search runs after the step, so it is centred on the new position,
						// with the same 2.5 box and nearest-first order as the burst.
						Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							// Same filter as the burst, except that the self check sits in the
							// nested if below and AdditionAttTargetCondProcedure is not called.
							if ((entityiterator != (entity instanceof Mob _mobGetTarget ? _mobGetTarget.m_5448_() : null))
									&& ((entity instanceof Mob _mobGetTarget ? _mobGetTarget.m_5448_() : null).m_5647_() == null || entityiterator.m_5647_() == null
											|| ((entity instanceof Mob _mobGetTarget ? _mobGetTarget.m_5448_() : null).m_5647_() == null || entityiterator.m_5647_() == null)
											|| !(entity instanceof Mob _mobGetTarget ? _mobGetTarget.m_5448_() : null).m_5647_().equals(entityiterator.m_5647_()))
									&& (!(entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))) && !(new Object() {
										public boolean checkGamemode(Entity _ent) {
											if (_ent instanceof ServerPlayer _serverPlayer)
												return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
											else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
												return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
														&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
											else
												return false;
										}
									}.checkGamemode(entityiterator)) && (entityiterator instanceof LivingEntity))) {
								if ((entity != entityiterator)) {
									// Damage falls by 0.32 for each tick since 70: 27 + 1.3 ×
									// SKILLDAMAGE + 0.1 × f_22281_ − (70 − Timer) × 0.32. With
									// SKILLDAMAGE 10 and f_22281_ 5, that is 40.18 at Timer 69 and
									// 27.7 at Timer 30. A victim that stays within the box passes
									// this filter again on each tick.
									damage = 27 + 1.300 * ((LivingEntity) (entity instanceof Mob _mobGetTarget ? _mobGetTarget.m_5448_() : null)).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_() + 0.100
											* ((LivingEntity) (entity instanceof Mob _mobGetTarget ? _mobGetTarget.m_5448_() : null)).m_21051_(Attributes.f_22281_).m_22135_() - (70 - entity.getPersistentData().m_128459_("Timer")) * 0.320;
									DamageSource damageType = new EntityDamageSource("magic", entity instanceof Mob _mobGetTarget ? _mobGetTarget.m_5448_() : null) {
										public Component m_6157_(LivingEntity _msgEntity) {
											String _translateKey = "death.attack.magic";
											Component attackerName = null;
											Component targetName = _msgEntity.m_5446_();
											Component attackingItem = null;
											Entity directSrc = this.m_7639_();
											ItemStack weapon = ItemStack.f_41583_;
											if (directSrc != null) {
												attackerName = directSrc.m_5446_();
											}
											if (directSrc instanceof LivingEntity _livingEntity) {
												weapon = _livingEntity.m_21205_();
											}
											if (!weapon.m_41619_() && weapon.m_41788_()) {
												attackingItem = weapon.m_41611_();
											}
											if (directSrc != null && attackingItem != null) {
												return Component.m_237110_(_translateKey + ".player", targetName, attackerName, attackingItem);
											} else if (directSrc != null) {
												return Component.m_237110_(_translateKey + ".player", targetName, attackerName);
											} else
												return Component.m_237110_(_translateKey, targetName);
										}
									}.m_19380_().m_19389_();
									// Uses the same source, per-victim amount and follow-up
									// effects as the burst, but with this tick's decayed damage.
									if (damageType != null)
										entityiterator.m_6469_(new EntityDamageSource("magic", entity instanceof Mob _mobGetTarget ? _mobGetTarget.m_5448_() : null) {
											public Component m_6157_(LivingEntity _msgEntity) {
												String _translateKey = "death.attack.magic";
												Component attackerName = null;
												Component targetName = _msgEntity.m_5446_();
												Component attackingItem = null;
												Entity directSrc = this.m_7639_();
												ItemStack weapon = ItemStack.f_41583_;
												if (directSrc != null) {
													attackerName = directSrc.m_5446_();
												}
												if (directSrc instanceof LivingEntity _livingEntity) {
													weapon = _livingEntity.m_21205_();
												}
												if (!weapon.m_41619_() && weapon.m_41788_()) {
													attackingItem = weapon.m_41611_();
												}
												if (directSrc != null && attackingItem != null) {
													return Component.m_237110_(_translateKey + ".player", targetName, attackerName, attackingItem);
												} else if (directSrc != null) {
													return Component.m_237110_(_translateKey + ".player", targetName, attackerName);
												} else
													return Component.m_237110_(_translateKey, targetName);
											}
										}.m_19380_().m_19389_(), (float) PenetrateCalculateCommonProcedure.execute(target, entityiterator, damage));
									if (entityiterator instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40, 1, (true), (true)));
									if ((entityiterator instanceof ServerPlayer) || (entityiterator instanceof Player)) {
										double _setval = entity.getPersistentData().m_128459_("xdir");
										entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.knockbackX = _setval;
											capability.syncPlayerVariables(entityiterator);
										});
									} else if (!((entityiterator instanceof LivingEntity _livEnt52 && _livEnt52.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()))
											|| (entityiterator instanceof LivingEntity _livEnt53 && _livEnt53.m_21023_(AnimeassemblyModMobEffects.SUPER_SKILL.get())))) {
										entityiterator.m_20256_(new Vec3(entity.getPersistentData().m_128459_("xdir"), 0.1, entity.getPersistentData().m_128459_("zdir")));
									}
									if ((entityiterator instanceof ServerPlayer) || (entityiterator instanceof Player)) {
										double _setval = 0.1;
										entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.knockbackY = _setval;
											capability.syncPlayerVariables(entityiterator);
										});
									} else if (!((entityiterator instanceof LivingEntity _livEnt55 && _livEnt55.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()))
											|| (entityiterator instanceof LivingEntity _livEnt56 && _livEnt56.m_21023_(AnimeassemblyModMobEffects.SUPER_SKILL.get())))) {
										entityiterator.m_20256_(new Vec3(entity.getPersistentData().m_128459_("xdir"), 0.1, entity.getPersistentData().m_128459_("zdir")));
									}
									if ((entityiterator instanceof ServerPlayer) || (entityiterator instanceof Player)) {
										double _setval = entity.getPersistentData().m_128459_("zdir");
										entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.knockbackZ = _setval;
											capability.syncPlayerVariables(entityiterator);
										});
									} else if (!((entityiterator instanceof LivingEntity _livEnt58 && _livEnt58.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()))
											|| (entityiterator instanceof LivingEntity _livEnt59 && _livEnt59.m_21023_(AnimeassemblyModMobEffects.SUPER_SKILL.get())))) {
										entityiterator.m_20256_(new Vec3(entity.getPersistentData().m_128459_("xdir"), 0.1, entity.getPersistentData().m_128459_("zdir")));
									}
									if (((entityiterator instanceof ServerPlayer) || (entityiterator instanceof Player)) && entityiterator instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.KNOCK_BACK.get(), 2, 1, (false), (false)));
								}
							}
						}
					}
				} else if (entity.getPersistentData().m_128459_("Timer") <= 30 && !entity.f_19853_.m_5776_()) {
					// Reached when Timer is 70 or more, or below 30, so the <= 30 test only
					// matches values under 30. m_146870_ runs unless the entity's level reports
					// m_5776_ true.
					entity.m_146870_();
				}
				// The decrement comes after all phase checks, so each tick tests the value before
				// it is lowered. Lowering only while above 0 stops an integer countdown at 0.
				if (entity.getPersistentData().m_128459_("Timer") > 0)
					entity.getPersistentData().m_128347_("Timer", (entity.getPersistentData().m_128459_("Timer") - 1));
			}
		} else {
			// With no target, m_146870_ is called on the entity unless f_19853_.m_5776_() is true.
			if (!entity.f_19853_.m_5776_())
				entity.m_146870_();
		}
	}
}
