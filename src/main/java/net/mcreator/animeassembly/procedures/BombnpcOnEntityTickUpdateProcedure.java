/*
 * Drives a homing fire projectile for one tick on the server, and only while it is a mob with an
 * attack target. The projectile's damage is built from the target's SKILLDAMAGE attribute and the
 * projectile's own "exDamage" score. Each call moves it by the "xdir"/"zdir" direction stored in
 * its persistent data, then scans a small box around it. Qualifying living entities in the box are
 * set on fire, slowed, damaged and tagged with "KotoriFire". The projectile is removed after a
 * hit, when it enters a non-air block, or through a delayed task queued on every call.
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
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.registries.ForgeRegistries;

public class BombnpcOnEntityTickUpdateProcedure {
	/**
	 * Does nothing on a null entity, and nothing when the world is client-side.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		Entity tmp = null;
		double skillDamage = 0;
		if ((!world.m_5776_())) {
			// A non-Mob, or a Mob without a target, skips all movement and hit logic. It only
			// reaches the delayed removal at the end.
			if (null != ((entity instanceof Mob _mobEnt) ? _mobEnt.m_5448_() : null)) {
				skillDamage = 8;
				tmp = (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null);
				// The damage is 8 + 0.3 × the target's SKILLDAMAGE value + 0.4 × the projectile's
				// "exDamage" score, with negative scores clamped to 0. For example, an attribute
				// value of 10 and a score of 5 give 8 + 3 + 2 = 13. The cast assumes the target is
				// a LivingEntity that has the SKILLDAMAGE attribute.
				skillDamage += 0.3 * ((LivingEntity) tmp).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_();
				skillDamage += 0.4 * Math.max(new Object() {
					// Reads the entity's score on the named objective. It returns 0 when that
					// objective does not exist on the level's scoreboard.
					public int getScore(String score, Entity entity) {
						Scoreboard scoreboard = entity.m_9236_().m_6188_();
						Objective _so = scoreboard.m_83477_(score);
						if (_so != null)
							return scoreboard.m_83471_(entity.m_6302_(), _so).m_83400_();
						return 0;
					}
				}.getScore("exDamage", entity), 0);
				// Replaces the velocity every call with three times the stored direction and a
				// vertical speed of 0. For example, xdir 0.5 and zdir -1 give (1.5, 0, -3).
				entity.m_20256_(new Vec3(3 * entity.getPersistentData().m_128459_("xdir"), 0,
						3 * entity.getPersistentData().m_128459_("zdir")));
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123756_, (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), 2, 0.1, 0.1, 0.1, 0);
				FlameSphereParticleProcedure.execute(world, entity);
				{
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					// Inflating a zero-size box at the projectile's position by 2.0 gives a 4×4×4
					// search cube. The hits are sorted nearest first by squared distance.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.0), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
					// The list is collected before the loop runs. Removing the projectile inside
					// the loop therefore does not stop the remaining entities in the list from
					// being hit in the same call.
					for (Entity entityiterator : _entfound) {
						// An entity is hit only if it meets every one of these conditions: it is
						// not on the same team as the projectile's target, it is not tagged
						// forge:skill_entity, and it is not a spectator. It must also be a
						// LivingEntity, be neither the projectile nor the target itself, and pass
						// AdditionAttTargetCondProcedure.
						if (!((((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_5647_() != null) && (entityiterator.m_5647_() != null))
								&& (((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_5647_() != null)
										&& (entityiterator.m_5647_() != null))
								&& (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_5647_().equals(entityiterator.m_5647_()))
								&& ((!entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
										&& !new Object() {
											// A server player is checked through its own game
											// mode. A player on the client is checked through the
											// connection's player-info entry, and any other entity
											// counts as not spectating.
											public boolean checkGamemode(Entity _ent) {
												if (_ent instanceof ServerPlayer _serverPlayer) {
													return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
												} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
													return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
															&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId())
																	.m_105325_() == GameType.SPECTATOR;
												}
												return false;
											}
										}.checkGamemode(entityiterator)) && entityiterator instanceof LivingEntity && !(entity == entityiterator))
								&& (!(entityiterator == (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null))
										&& net.mcreator.animeassembly.procedures.AdditionAttTargetCondProcedure.execute(entity, entityiterator))) {
							// Stores 100 under "KotoriFire" in the victim's persistent data for
							// other code to read.
							entityiterator.getPersistentData().m_128347_("KotoriFire", 100);
							if (world instanceof Level _level) {
								if (_level.m_5776_()) {
									_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
											(ForgeRegistries.SOUND_EVENTS
													.getValue(new ResourceLocation("entity.dragon_fireball.explode"))),
											SoundSource.NEUTRAL, 1, 1, false);
								} else {
									_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
											(ForgeRegistries.SOUND_EVENTS
													.getValue(new ResourceLocation("entity.dragon_fireball.explode"))),
											SoundSource.NEUTRAL, 1, 1);
								}
							}
							// Sets the victim on fire for 5 seconds.
							entityiterator.m_20254_(5);
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123812_, (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), 1, 0.1, 0.1, 0.1, 1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123756_, (entity.m_20185_()), (entity.m_20186_() + 0.5), (entity.m_20189_()), 30, 0.1, 0.1, 0.1, 0);
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123747_, (entity.m_20185_()), (entity.m_20186_() + 0.5), (entity.m_20189_()), 2, 0.1, 0.1, 0.1, 0);
							// The damage source is a "cramming" source attributed to the
							// projectile's target, not to the projectile. The damage amount comes
							// from PenetrateCalculateCommonProcedure, which receives the target,
							// the victim and the damage computed above.
							if ((new EntityDamageSource("cramming", (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)) {
								@Override
								public Component m_6157_(LivingEntity _msgEntity) {
									Component _comp = null;
									Component _live = _msgEntity.m_5446_();
									Component _wep = null;
									Entity _src = this.m_7639_();
									ItemStack _stackWeapon = ItemStack.f_41583_;
									if (_src != null)
										_comp = _src.m_5446_();
									if (_src instanceof LivingEntity)
										_stackWeapon = ((LivingEntity) _src).m_21205_();
									if (!_stackWeapon.m_41619_() && _stackWeapon.m_41788_()) {
										_wep = _stackWeapon.m_41611_();
									}
									if (_src != null && _wep != null)
										return Component.m_237110_("death.attack.cramming.player", _live, _comp, _wep);
									if (_src != null)
										return Component.m_237110_("death.attack.cramming.player", _live, _comp);
									return Component.m_237110_("death.attack.cramming", _live);
								}
							}.m_19380_()) != null) {
								entityiterator.m_6469_(new EntityDamageSource("cramming", (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)) {
									@Override
									public Component m_6157_(LivingEntity _msgEntity) {
										Component _comp = null;
										Component _live = _msgEntity.m_5446_();
										Component _wep = null;
										Entity _src = this.m_7639_();
										ItemStack _stackWeapon = ItemStack.f_41583_;
										if (_src != null)
											_comp = _src.m_5446_();
										if (_src instanceof LivingEntity)
											_stackWeapon = ((LivingEntity) _src).m_21205_();
										if (!_stackWeapon.m_41619_() && _stackWeapon.m_41788_()) {
											_wep = _stackWeapon.m_41611_();
										}
										if (_src != null && _wep != null)
											return Component.m_237110_("death.attack.cramming.player", _live, _comp, _wep);
										if (_src != null)
											return Component.m_237110_("death.attack.cramming.player", _live, _comp);
										return Component.m_237110_("death.attack.cramming", _live);
									}
								}.m_19380_(), (float) (PenetrateCalculateCommonProcedure.execute(tmp, entityiterator, skillDamage)));
							}
							// Entities under the SUPER_ARMOR effect are not given the 60-tick,
							// amplifier-1 effect.
							if (!(entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()))) {
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 1, (true), (true)));
							}
							// The projectile is removed after any hit.
							if (!entity.f_19853_.m_5776_())
								entity.m_146870_();
						}
					}
				}
				// Checks the block half a block above the projectile's feet. If it is anything but
				// air, the projectile plays the same explosion sound and particles and is removed,
				// even when nothing was hit.
				if (!world.m_46859_(new BlockPos(entity.m_20185_(), entity.m_20186_() + 0.5, entity.m_20189_()))) {
					if (world instanceof Level _level) {
						if (_level.m_5776_()) {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
									(ForgeRegistries.SOUND_EVENTS
											.getValue(new ResourceLocation("entity.dragon_fireball.explode"))),
									SoundSource.NEUTRAL, 1, 1, false);
						} else {
							_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									(ForgeRegistries.SOUND_EVENTS
											.getValue(new ResourceLocation("entity.dragon_fireball.explode"))),
									SoundSource.NEUTRAL, 1, 1);
						}
					}
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123812_, (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), 1, 0.1, 0.1, 0.1, 1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123756_, (entity.m_20185_()), (entity.m_20186_() + 0.5), (entity.m_20189_()), 30, 0.1, 0.1, 0.1, 0);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123747_, (entity.m_20185_()), (entity.m_20186_() + 0.5), (entity.m_20189_()), 2, 0.1, 0.1, 0.1, 0);
					FlameSphereParticleProcedure.execute(world, entity);
					if (!entity.f_19853_.m_5776_())
						entity.m_146870_();
				}
			}
			// Every call queues another removal task with a delay of 14. The task re-checks that
			// the level is server-side when it runs.
			AnimeassemblyMod.queueServerWork(14, () -> {
				if (!entity.f_19853_.m_5776_())
					entity.m_146870_();
			});
		}
	}
}
