/*
 * Runs one pass of a close-range skill centred on a point offset from the caster by its stored
 * skill1x and skill1z values. It shows a particle there, then damages the nearby entities that
 * pass a filter. For each target it records which of three yaw sectors around the caster it was
 * struck from. Those flags (AisAngle1, AisAngle2, AisAngle3) stay in the target's persistent data
 * between calls. Once one target carries all three, the caster gets healing, buffs and a longer
 * skilltimerC2, the flags are cleared, and a task queued for 15 ticks later adds more buffs and a
 * magic hit.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.animeassembly.AnimeassemblyMod;
import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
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
import net.minecraft.world.damagesource.EntityDamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Has no fields; every piece of state it reads or writes lives in the persistent data of the
 * caster or its targets.
 */
public class AisSk1Procedure {
	/**
	 * Returns at once for a null caster; the particle and sound steps each check the level type
	 * themselves, so any LevelAccessor is accepted.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Yaw in degrees from the caster to the current target, recomputed for each target.
		double angle = 0;
		// Recomputed only when the caster has both attributes; otherwise the value from an earlier
		// target in this loop, or 0, is used.
		double damage = 0;
		// A single particle is spawned one block above the offset point, and only on a server
		// level.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123766_, entity.m_20185_() + entity.getPersistentData().m_128459_("skill1x"), entity.m_20186_() + 1,
					entity.m_20189_() + entity.getPersistentData().m_128459_("skill1z"), 1, 0.1, 0.1, 0.1, 0);
		{
			// Same horizontal point as the particle but at the caster's feet height, so the search
			// box is not raised.
			Vec3 _center = new Vec3(entity.m_20185_() + entity.getPersistentData().m_128459_("skill1x"), entity.m_20186_(),
					entity.m_20189_() + entity.getPersistentData().m_128459_("skill1z"));
			// A zero-size box inflated by 1.75 gives a 3.5-block cube, not a sphere; sorting by
			// squared distance to the centre makes nearer targets resolve first.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.75), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
			for (Entity entityiterator : _entfound) {
				// Skips teammates unless the caster's mindcontrolled value is at least 1, entity
				// types tagged forge:skill_entity, spectators, non-living entities, the caster
				// itself, and pairs that AdditionAttackCondProcedure rejects.
				if (((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null && entityiterator.m_5647_() != null
						&& entity.m_5647_().equals(entityiterator.m_5647_()))
						&& !(entity.getPersistentData().m_128459_("mindcontrolled") >= 1))
						|| (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
								|| new Object() {
									// On the server the mode comes from the player's game-mode
									// manager; on the client it comes from the connection's
									// player-list entry, and a player missing from that list
									// counts as not spectating.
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
						|| !(entityiterator instanceof LivingEntity)
						|| (entity == entityiterator)
						|| !(AdditionAttackCondProcedure.execute(entity, entityiterator))) {
					continue;
				}
				// Both attribute lookups must be non-null before either value is read.
				if (entity instanceof LivingEntity _livEnt && _livEnt.m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()) != null && entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21051_(Attributes.f_22281_) != null) {
					// Example: skill damage 20 and attack damage 10 give 6 + 7 + 4 = 17, which
					// PenetrateCalculateCommonProcedure then adjusts for this caster and target.
					damage = 6 + 0.35 * (entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_() : 0)
							+ 0.4 * (entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21051_(Attributes.f_22281_).m_22135_() : 0);
				}
				// The overridden message names the victim and, when an attacker exists, the
				// attacker too; a custom-named main-hand item of a living attacker adds a third
				// argument.
				if ((new EntityDamageSource("generic", entity) {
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
				}.m_19380_()) != null) {
					entityiterator.m_6469_(new EntityDamageSource("generic", entity) {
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
					}.m_19380_(), (float) PenetrateCalculateCommonProcedure.execute(entity, entityiterator, damage));
				}
				// Refreshed to 180 on every hit, so it restarts each time the target is caught
				// again.
				entityiterator.getPersistentData().m_128347_("AisTimer", 180);
				// The direction is measured from the caster's own position, not from the offset
				// centre, and is normalised first.
				angle = new Object() {
					public double yaw(Vec3 _vec3) {
						double _yaw = 0.f;
						double _d0 = _vec3.m_165924_();
						// Example: a target straight along +z gives 0, along +x gives -90, along
						// -x gives +90, and along -z gives -180.
						double _sgn = _vec3.m_7096_() >= 0.0 ? -1.0 : 1.0;
						// When the horizontal length is 0, i.e. the target is directly above or
						// below, the yaw stays 0 and falls in the middle sector.
						if (_d0 > 0.f)
							_yaw = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
						return _yaw;
					}
				}.yaw((entityiterator.m_20182_().m_82546_(entity.m_20182_())).m_82541_());
				// Each of the three angular sectors around the caster is marked once when the target is hit from it
				if (angle >= -180 && angle <= -60) {
					// The flag check plays the sound only the first time a sector is struck until
					// the flags are cleared.
					if (!(entityiterator.getPersistentData().m_128471_("AisAngle1"))) {
						// The server broadcasts the sound to nearby players with nobody excluded,
						// while a client plays it only locally.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup"))), SoundSource.PLAYERS, 0.6f,
										1.2f);
							} else {
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
										(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup"))), SoundSource.PLAYERS, 0.6f,
										1.2f, false);
							}
						}
						entityiterator.getPersistentData().m_128379_("AisAngle1", true);
					}
				} else if (angle > -60 && angle <= 60) {
					if (!(entityiterator.getPersistentData().m_128471_("AisAngle2"))) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup"))), SoundSource.PLAYERS, 0.6f,
										1.2f);
							} else {
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
										(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup"))), SoundSource.PLAYERS, 0.6f,
										1.2f, false);
							}
						}
						entityiterator.getPersistentData().m_128379_("AisAngle2", true);
					}
				} else if (angle > 60 && angle <= 180) {
					if (!(entityiterator.getPersistentData().m_128471_("AisAngle3"))) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup"))), SoundSource.PLAYERS, 0.6f,
										1.2f);
							} else {
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
										(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup"))), SoundSource.PLAYERS, 0.6f,
										1.2f, false);
							}
						}
						entityiterator.getPersistentData().m_128379_("AisAngle3", true);
					}
				}
				// The burst needs hits from all three sectors.
				if (entityiterator.getPersistentData().m_128471_("AisAngle1") && entityiterator.getPersistentData().m_128471_("AisAngle3")
						&& entityiterator.getPersistentData().m_128471_("AisAngle2")) {
					// Both timers on the caster are set to 15 when a burst triggers.
					entity.getPersistentData().m_128347_("skilltimerbetweenr", 15);
					entity.getPersistentData().m_128347_("skilltimerbetweeng", 15);
					// Healing needs IsCharacterProcedure to accept the pair and skilltimerC2 to be
					// at least 1.
					if (IsCharacterProcedure.execute(entity, entityiterator) && entity.getPersistentData().m_128459_("skilltimerC2") >= 1) {
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.PERCENT_REGENERATION.get(), 15, 4, (true), (true)));
						// The heal reads the skill-damage attribute through m_22115_, unlike the
						// damage formulas; example: 20 gives (3 + 3) = 6 health, and a
						// heal-increasing amplifier of 2 with no reduction makes it 6 × 1.2 = 7.2.
						if (entity instanceof LivingEntity _entity)
							_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
									+ (0.15 * (entity instanceof LivingEntity _livEnt ? _livEnt.m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22115_() : 0) + 3)
											* (1 + 0.1 * ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(AnimeassemblyModMobEffects.HEAL_INCREASING.get()) ? _livEnt.m_21124_(AnimeassemblyModMobEffects.HEAL_INCREASING.get()).m_19564_() : 0)
													- (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(AnimeassemblyModMobEffects.HEAL_REDUCTION.get()) ? _livEnt.m_21124_(AnimeassemblyModMobEffects.HEAL_REDUCTION.get()).m_19564_() : 0)))));
					}
					// Example: skilltimerC2 of 30 becomes 90 and sets the effect to 90 ticks; 50
					// or more is capped at 100.
					if (entity.getPersistentData().m_128459_("skilltimerC2") >= 1) {
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.WIND_EFFECT.get(),
									(int) Math.min(100, 60 + entity.getPersistentData().m_128459_("skilltimerC2")), 1, (false), (false)));
						entity.getPersistentData().m_128347_("skilltimerC2", Math.min(100, 60 + entity.getPersistentData().m_128459_("skilltimerC2")));
					}
					// Clearing all three flags means the next burst on this target needs three
					// fresh sectors.
					entityiterator.getPersistentData().m_128379_("AisAngle3", false);
					entityiterator.getPersistentData().m_128379_("AisAngle2", false);
					entityiterator.getPersistentData().m_128379_("AisAngle1", false);
					if (entityiterator instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.WIND.get(), 15, 1, (false), (false)));
					if (entityiterator instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), 20, 1, (true), (true)));
					// The 15-tick amplifier-2 effect lasts exactly until the queued task below
					// replaces it.
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 15, 2, (true), (true)));
					// The task reads skilltimerC2 and uses both captured entities when it runs, 15
					// ticks later, not as they were at queue time.
					AnimeassemblyMod.queueServerWork(15, () -> {
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 100, 1, (true), (true)));
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 20, 1, (false), (false)));
						// Vanilla keeps a longer, weaker instance behind a stronger one, so this
						// level-0 effect carries on once the 20-tick level-1 effect ends.
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 100, 0, (false), (false)));
						// A skilltimerC2 of at least 1 when the task runs gives 60 ticks;
						// otherwise only 2 ticks are granted.
						if (entity.getPersistentData().m_128459_("skilltimerC2") >= 1) {
							if (entity instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 60, 1, (true), (true)));
						} else {
							if (entity instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 2, 1, (false), (false)));
						}
						if ((new EntityDamageSource("magic", entity) {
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
									return Component.m_237110_("death.attack.magic.player", _entityName, _attackerName, _itemName);
								} else if (_attacker != null) {
									return Component.m_237110_("death.attack.magic.player", _entityName, _attackerName);
								} else {
									return Component.m_237110_("death.attack.magic", _entityName);
								}
							}
						}.m_19380_().m_19389_()) != null) {
							// Example: skill damage 20 deals 15 + 13.6 = 28.6; unlike the first
							// hit, this amount skips PenetrateCalculateCommonProcedure.
							entityiterator.m_6469_(new EntityDamageSource("magic", entity) {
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
										return Component.m_237110_("death.attack.magic.player", _entityName, _attackerName, _itemName);
									} else if (_attacker != null) {
										return Component.m_237110_("death.attack.magic.player", _entityName, _attackerName);
									} else {
										return Component.m_237110_("death.attack.magic", _entityName);
									}
								}
							}.m_19380_().m_19389_(), (float) (15
									+ 0.68 * (entity instanceof LivingEntity _livEnt ? (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()) != null ? _livEnt1.m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_() : 0) : 0)));
						}
					});
				}
			}
		}
	}
}
