/*
 * Applies on-hit equipment bonuses from sourceentity to the struck entity, but only when the
 * incoming damage source's message id matches that of one fixed vanilla DamageSource constant.
 * Inside that gate the poison bow and demon bow checks act on the struck entity. The sniper and
 * echo rifle checks require sourceentity's capability class to be "archer". Cooldowns are doubles
 * in sourceentity's persistent data under DBCD, SRCD and EOCD: a branch runs only while its value
 * is zero or below and then raises it. The echo rifle burst stores per-victim armor and damage
 * numbers in sourceentity's capability before damaging each bystander.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.animeassembly.init.AnimeassemblyModItems;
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
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.EntityDamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class EquipmentOnProjectileProcedure {
	public static void execute(LevelAccessor world, DamageSource damagesource, Entity entity, Entity sourceentity) {
		if (damagesource == null || entity == null || sourceentity == null)
			return;
		ItemStack equip = ItemStack.f_41583_;
		// Sources are compared by message id string, not by identity, so any source that reports
		// the same id passes, and every other source skips all effects below.
		if (damagesource.m_19385_().equals(DamageSource.f_19318_.m_19385_())) {
			// Each check builds a fresh stack and passes it with sourceentity to
			// TestIfContainsProcedure.
			equip = new ItemStack(AnimeassemblyModItems.POISON_BOW.get());
			if (TestIfContainsProcedure.execute(sourceentity, equip)) {
				// Poison bow hits give Poison at amplifier 2 for 60 ticks and heal reduction at
				// amplifier 4 for 80 ticks, with no cooldown, to living targets only.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 60, 2));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.HEAL_REDUCTION.get(), 80, 4));
			}
			equip = new ItemStack(AnimeassemblyModItems.DEMON_BOW.get());
			// DBCD reads as 0 when absent, so the first demon bow hit always qualifies.
			if (TestIfContainsProcedure.execute(sourceentity, equip) && sourceentity.getPersistentData().m_128459_("DBCD") <= 0) {
				// Targets are skipped for any of three reasons: players with the instant-build
				// ability flag, targets with Resistance amplifier 4 or higher (none counts as 0),
				// or invulnerable entities.
				if (!(entity instanceof Player _plr && _plr.m_150110_().f_35937_)) {
					if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19606_) ? _livEnt.m_21124_(MobEffects.f_19606_).m_19564_() : 0) < 4) {
						if (!entity.m_20147_()) {
							// The drain removes 2.5% of max health straight from current health
							// and stops at 0: 40 of 40 becomes 39, and 0.5 left becomes 0.
							if (entity instanceof LivingEntity _entity)
								_entity.m_21153_((float) Math.max(0, (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1F) - 0.025 * (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1F)));
							// The cooldown is armed only when the drain happens, so blocked hits
							// leave it unused.
							sourceentity.getPersistentData().m_128347_("DBCD", 3);
							// On a server level, 15 particles appear at the target's mid-height
							// with 0.1 spread on each axis.
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123744_, entity.m_20185_(), entity.m_20186_() + 0.5 * entity.m_20206_(), entity.m_20189_(), 15, 0.1, 0.1, 0.1, 0.1);
						}
					}
				}
			}
			// A missing capability falls back to a new default PlayerVariables for the class
			// check.
			if ((sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).classes.equals("archer")) {
				equip = new ItemStack(AnimeassemblyModItems.SNIPER_RIFLE.get());
				// The sniper rifle arms SRCD at 150, writes 0 to additionflying, and then syncs
				// the capability.
				if (TestIfContainsProcedure.execute(sourceentity, equip) && sourceentity.getPersistentData().m_128459_("SRCD") <= 0) {
					sourceentity.getPersistentData().m_128347_("SRCD", 150);
					{
						double _setval = 0;
						sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.additionflying = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
				}
				equip = new ItemStack(AnimeassemblyModItems.ECHO_RIFLE.get());
				// EOCD is armed at 80 before any victim is found, so an empty area still uses the
				// cooldown.
				if (TestIfContainsProcedure.execute(sourceentity, equip) && sourceentity.getPersistentData().m_128459_("EOCD") <= 0) {
					sourceentity.getPersistentData().m_128347_("EOCD", 80);
					{
						Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
						// A point box inflated by 3 makes a 6-block cube around the target's
						// position. All entities in it are sorted nearest first by squared
						// distance.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
						for (Entity entityiterator : _entfound) {
							// Same-team entities are skipped only when both sides have a team.
							// Entities without a team are still hit.
							if (sourceentity.m_5647_() != null && entityiterator.m_5647_() != null) {
								if (sourceentity.m_5647_() != null && entityiterator.m_5647_() != null) {
									if ((sourceentity.m_5647_()).equals(entityiterator.m_5647_()))
										continue;
								}
							}
							// Entity types tagged forge:skill_entity are ignored.
							if (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))))
								continue;
							// Spectator test: the server reads a ServerPlayer's game mode, and the
							// client side looks up player info by profile id. Missing info or a
							// non-player entity counts as not spectator.
							if (!new Object() {
								public boolean checkGamemode(Entity _ent) {
									if (_ent instanceof ServerPlayer _serverPlayer) {
										return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
									} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
										return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
												&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
									}
									return false;
								}
							}.checkGamemode(entityiterator))
								if (entityiterator instanceof LivingEntity) {
									// The shooter and the original target never take burst damage.
									if (!(sourceentity == entityiterator) && !(entity == entityiterator)) {
										{
											// Each victim's armor and armor toughness overwrite
											// defence and defencetough on the shooter's
											// capability, so the values always belong to the
											// victim being processed.
											double _setval = (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21051_(Attributes.f_22284_).m_22135_() : 0);
											sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.defence = _setval;
												capability.syncPlayerVariables(sourceentity);
											});
										}
										{
											double _setval = (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21051_(Attributes.f_22285_).m_22135_() : 0);
											sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.defencetough = _setval;
												capability.syncPlayerVariables(sourceentity);
											});
										}
										{
											// The stored damage is max(0.5, 0.85 × shooter attack
											// damage), so 6 gives 5.1 and 0.2 gives 0.5. The cast
											// assumes the shooter is a LivingEntity.
											double _setval = Math.max(0.5, 0.85 * ((LivingEntity) sourceentity).m_21051_(Attributes.f_22281_).m_22135_());
											sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.damage = _setval;
												capability.syncPlayerVariables(sourceentity);
											});
										}
										{
											// The death message names the victim and attacker, and
											// adds the attacker's main-hand item only when it has
											// a custom name. Without an attacker it uses
											// death.attack.generic. The source bypasses armor.
											DamageSource _damageSource = new EntityDamageSource("generic", sourceentity) {
												@Override
												public Component m_6157_(LivingEntity _livingEntity) {
													Component _attackerName = null;
													Component _entityName = _livingEntity.m_5446_();
													Component _itemName = null;
													Entity _attacker = m_7639_();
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
														return Component.m_237110_("death.attack.generic.player", _entityName, _attackerName, _itemName);
													} else if (_attacker != null) {
														return Component.m_237110_("death.attack.generic.player", _entityName, _attackerName);
													} else {
														return Component.m_237110_("death.attack.generic", _entityName);
													}
												}
											}.m_19380_();
											if (_damageSource != null) {
												// Damage dealt is the stored damage times
												// PenetrateCalculation2Procedure's value for the
												// shooter, so 5.1 with a factor of 0.5 deals 2.55.
												entityiterator.m_6469_(new EntityDamageSource("generic", sourceentity) {
													@Override
													public Component m_6157_(LivingEntity _livingEntity) {
														Component _attackerName = null;
														Component _entityName = _livingEntity.m_5446_();
														Component _itemName = null;
														Entity _attacker = m_7639_();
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
															return Component.m_237110_("death.attack.generic.player", _entityName, _attackerName, _itemName);
														} else if (_attacker != null) {
															return Component.m_237110_("death.attack.generic.player", _entityName, _attackerName);
														} else {
															return Component.m_237110_("death.attack.generic", _entityName);
														}
													}
												}.m_19380_(), (float) ((sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new AnimeassemblyModVariables.PlayerVariables())).damage * PenetrateCalculation2Procedure.execute(sourceentity)));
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
}
