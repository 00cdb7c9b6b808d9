/*
 * Handles a hand cannon NPC projectile striking a living entity, on the server only. Hits on the
 * shooter itself, on the shooter's teammates, on entities tagged forge:skill_entity and on
 * spectators are ignored; any other hit removes the projectile. When the shooter's "skillcd5"
 * counter is 0, it is reset to 300 and a blast stuns the target and damages and stuns others
 * within 2.5 blocks. The target then takes 7 damage, or 12 with crit effects on a 25% roll,
 * followed by explosion sound and particles, and the shooter's "skilltimerbetweenc" is cut by 20.
 * All damage comes from mobDamage, which credits the shooter.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.init.AnimeassemblyModParticleTypes;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.EntityDamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class HandCannonnpcProjectileHitsLivingEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity immediatesourceentity, Entity sourceentity) {
		if (entity == null || immediatesourceentity == null || sourceentity == null)
			return;
		if (world.m_5776_())
			return;
		// Two entities count as teammates only when both have a team and the teams are equal; a
		// missing team on either side means not teammates, so the hit goes ahead.
		if (!((sourceentity.m_5647_() == null || entity.m_5647_() == null) ? false : entity.m_5647_().equals(sourceentity.m_5647_()))
				&& !entity.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))) {
			if (!new Object() {
				// Spectator test: a server player reads its own game mode, and a client-side
				// player reads the connection's player info entry, where a missing entry counts as
				// not spectating. Any other entity is never a spectator.
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayer _serverPlayer) {
						return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
					} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
					}
					return false;
				}
			}.checkGamemode(entity)) {
				// Self-hits, where the target is the shooter, are skipped.
				if (entity instanceof LivingEntity && !(entity == sourceentity)) {
					// The projectile is removed on any hit that passes these checks, before the
					// blast and damage below.
					if (!immediatesourceentity.f_19853_.m_5776_())
						immediatesourceentity.m_146870_();
					// The blast runs only when the counter reads exactly 0; writing 300 at once
					// keeps it from firing again until the value is 0 again.
					if ((sourceentity.getPersistentData().m_128459_("skillcd5")) == 0) {
						sourceentity.getPersistentData().m_128347_("skillcd5", 300);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123812_, (entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_()), 1, 0.1, 0.1, 0.1, 0);
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), 10, 1, false, false));
						{
							Vec3 _center = new Vec3((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()));
							// Gathers every entity in a box reaching 2.5 blocks from the target's
							// feet on each axis (5 by 5 by 5), nearest first by squared distance.
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
							for (Entity entityiterator : _entfound) {
								// Same exclusions as the direct hit, judged against the shooter:
								// its teammates, skill entities and spectators are spared.
								if (!(((sourceentity.m_5647_() == null || entityiterator.m_5647_() == null) ? false : sourceentity.m_5647_().equals(entityiterator.m_5647_()))
										|| entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
										|| new Object() {
											public boolean checkGamemode(Entity _ent) {
												if (_ent instanceof ServerPlayer _serverPlayer) {
													return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
												} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
													return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
															&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
												}
												return false;
											}
										}.checkGamemode(entityiterator))) {
									// The target and the shooter are left out here; the target
									// already got DIZZY above and takes its own damage below.
									if ((entityiterator instanceof LivingEntity) && !(entity == entityiterator || sourceentity == entityiterator)) {
										// Each splash victim takes 12 damage credited to the
										// shooter.
										if (mobDamage(sourceentity) != null)
											entityiterator.m_6469_(mobDamage(sourceentity), 12);
										if (entityiterator instanceof LivingEntity _entity)
											_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), 10, 1, false, false));
									}
								}
							}
						}
					}
					// Math.random() lies in [0, 1), so values above 0.25 (75% of rolls) give a
					// plain 7-damage hit, and the rest deal 12 with a crit sound and particles.
					// For example, 0.6 gives 7 and 0.1 gives 12.
					if (Math.random() > 0.25) {
						if (mobDamage(sourceentity) != null)
							entity.m_6469_(mobDamage(sourceentity), 7);
					} else {
						if (mobDamage(sourceentity) != null)
							entity.m_6469_(mobDamage(sourceentity), 12);
						if (world instanceof Level _level) {
							// On the server the sound is played with a null player so it goes to
							// everyone nearby; the client branch only plays it locally.
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.NEUTRAL, 1,
										1);
							} else {
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.NEUTRAL, 1, 1, false);
							}
						}
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123797_, (entity.m_20185_()), (entity.m_20186_() + entity.m_20206_() * 0.7), (entity.m_20189_()), 15, 0.1, 0.15, 0.1, 0.3);
					}
					// The explosion sound (volume 0.6, pitch 1.2) plays on every qualifying hit,
					// whichever damage branch ran.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, (float) 0.6, (float) 1.2);
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, (float) 0.6, (float) 1.2, false);
						}
					}
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.SMALL_EXPLODE.get()), (entity.m_20185_()), (entity.m_20186_() + entity.m_20206_() * 0.6), (entity.m_20189_()), 1, 0.1, 0.1, 0.1, 0);
					// Lowers the shooter's "skilltimerbetweenc" by 20 per hit, floored at 0: 35
					// becomes 15 and 10 becomes 0, while values of 0 or below are left alone.
					if ((sourceentity.getPersistentData().m_128459_("skilltimerbetweenc")) > 0) {
						sourceentity.getPersistentData().m_128347_("skilltimerbetweenc", Math.max((sourceentity.getPersistentData().m_128459_("skilltimerbetweenc")) - 20, 0));
					}
				}
			}
		}
	}

	// "mob" damage whose death message also names the attacker's custom-named held item
	private static DamageSource mobDamage(Entity sourceentity) {
		return new EntityDamageSource("mob", sourceentity) {
			// Death message shapes: an attacker holding a custom-named item names the victim, the
			// attacker and the item; an attacker alone names the victim and the attacker; no
			// attacker names only the victim.
			public Component m_6157_(LivingEntity _livingEntity) {
				Component _attackerName = null;
				Component _entityName = _livingEntity.m_5446_();
				Component _itemName = null;
				Entity _attacker = m_7639_();
				// Starts as the empty stack so that a non-living attacker yields no item name.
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
					return Component.m_237110_("death.attack.mob.item", new Object[]{_entityName, _attackerName, _itemName});
				} else if (_attacker != null) {
					return Component.m_237110_("death.attack.mob", new Object[]{_entityName, _attackerName});
				}
				return Component.m_237110_("death.attack.mob", new Object[]{_entityName});
			}
		};
	}
}
