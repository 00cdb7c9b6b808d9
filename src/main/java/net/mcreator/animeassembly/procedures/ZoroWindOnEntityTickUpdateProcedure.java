/*
 * Drives a short-lived wind projectile on every tick, in one of two modes. When the entity is a
 * tamed animal with an owner, it flies along its stored direction and hits nearby living entities
 * with damage scaled from the owner's stats and capability values. When it is instead a mob with a
 * target, it hits around itself with damage scaled from that target's attributes. Otherwise it is
 * removed at once. In both active modes it plays sweep and blood sounds once per tick if anything
 * was hit, and it is removed when its position's block passes the state check or when the queued
 * delayed removal runs.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.animeassembly.AnimeassemblyMod;
import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.PlayerInfo;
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
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attribute;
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
 * Holds only the static tick handler; it has no state, so every value is rebuilt from the entity
 * and its persistent data on each call.
 */
public class ZoroWindOnEntityTickUpdateProcedure {
	/**
	 * Expects a call once per tick for the projectile; the owner or target looked up at the start
	 * of each branch decides which mode runs on that tick.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Set when at least one entity passes the filter, so the sounds after the loop play once
		// per tick rather than once per hit.
		boolean sweep = false;
		// Used only by the mob branch, which computes it once before the loop so every hit that
		// tick gets the same base value.
		double damage = 0;
		Entity anotherEntity = null;
		// Owner mode needs a tamable whose owner lookup is non-null; the owner is looked up again
		// at each later use instead of being cached.
		if (null != (entity instanceof TamableAnimal _tamAnml ? _tamAnml.m_21826_() : null)) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123766_, (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), 2, 0.8, 0.2, 0.8, 0);
			// Speed is twice the stored "xdir" and "zdir" values with no vertical part; if those
			// keys were never written, the reads give 0 and the projectile stands still.
			entity.m_20256_(new Vec3(2 * (entity.getPersistentData().m_128459_("xdir")), 0, 2 * (entity.getPersistentData().m_128459_("zdir"))));
			{
				final Vec3 _center = new Vec3((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()));
				// The box is the centre point inflated by 2 on each side, a 4 by 4 by 4 cube, and
				// hits are sorted nearest first by squared distance.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					// A candidate is skipped if the owner has a team equal to its team, if it
					// carries the forge:skill_entity tag, if it is a spectator, if it is not
					// living, or if it is the projectile itself or the owner. The extra
					// skill-attack condition must also hold.
					if (!(((entity instanceof TamableAnimal _tamAnml ? _tamAnml.m_21826_() : null).m_5647_() != null && (entityiterator.m_5647_() != null
							&& (entity instanceof TamableAnimal _tamAnml ? _tamAnml.m_21826_() : null).m_5647_().equals(entityiterator.m_5647_()))))
							&& (!entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
									&& (!(new Object() {
										// A server player's game mode comes from its game mode
										// manager; on the client, other players are looked up in
										// the connection's player list by profile id, and anything
										// else counts as not a spectator.
										public boolean checkGamemode(Entity entity) {
											if (entity instanceof ServerPlayer _serverPlayer)
												return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
											else if (entity.f_19853_.m_5776_() && entity instanceof Player _player) {
												PlayerInfo _playerInfo = Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId());
												// A player missing from the client list is treated
												// as not a spectator, so it can still be hit.
												return _playerInfo != null && _playerInfo.m_105325_() == GameType.SPECTATOR;
											}
											return false;
										}
									}.checkGamemode(entityiterator))))
							&& entityiterator instanceof LivingEntity && !(entity == entityiterator)
							&& !(entityiterator == (entity instanceof TamableAnimal _tamAnml ? _tamAnml.m_21826_() : null)
									|| !(AdditionSkillAttackCondProcedure.execute(entity, entityiterator)))) {
						// The owner's capability fields are written only on the server; each write
						// is followed by a sync so the owner's client copy matches.
						if (!world.m_5776_()) {
							// The current target's armor value is stored as the owner's defence,
							// so each target in the loop overwrites the previous one before its
							// own damage is applied.
							double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_();
							(entity instanceof TamableAnimal _tamAnml ? _tamAnml.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.defence = _setval;
										capability.syncPlayerVariables(entity instanceof TamableAnimal _tamAnml ? _tamAnml.m_21826_() : null);
									});
						}
						if (!world.m_5776_()) {
							// Same as above but for armor toughness, stored as defencetough.
							double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22285_).m_22135_();
							(entity instanceof TamableAnimal _tamAnml ? _tamAnml.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.defencetough = _setval;
										capability.syncPlayerVariables(entity instanceof TamableAnimal _tamAnml ? _tamAnml.m_21826_() : null);
									});
						}
						if (!world.m_5776_()) {
							// The owner's damage value is (5 + 0.35 times attack damage + 0.4
							// times skill damage + 0.8 times skill2Level) multiplied by
							// externalDamage. For example, attack 10, skill damage 20, level 5 and
							// externalDamage 1 give 5 + 3.5 + 8 + 4 = 20.5.
							double _setval = (5 + 0.35
									* (((LivingEntity) (entity instanceof TamableAnimal _tamAnml ? _tamAnml.m_21826_() : null)).m_21051_(Attributes.f_22281_).m_22135_()) + 0.4
											* (((LivingEntity) (entity instanceof TamableAnimal _tamAnml ? _tamAnml.m_21826_() : null))
													.m_21051_((Attribute) AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_())
									+ 0.8 * ((entity instanceof TamableAnimal _tamAnml ? _tamAnml.m_21826_() : null)
											.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Level)
											* ((entity instanceof TamableAnimal _tamAnml ? _tamAnml.m_21826_() : null)
													.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage;
							(entity instanceof TamableAnimal _tamAnml ? _tamAnml.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.damage = _setval;
										capability.syncPlayerVariables(entity instanceof TamableAnimal _tamAnml ? _tamAnml.m_21826_() : null);
									});
						}
						// Marks that something was hit, so the sweep and blood sounds run after
						// the loop.
						sweep = true;
						// One particle burst is sent at the projectile, then a second at the
						// target's horizontal position but at the projectile's height.
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123813_, (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), 1, 0.8, 0.2, 0.8, 0);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123766_, (entityiterator.m_20185_()), (entity.m_20186_()), (entityiterator.m_20189_()), 2, 0.2, 0.6, 0.2, 0);
						{
							// The source uses the "cramming" message id, credits the owner as the
							// attacker, and is set to bypass armor.
							DamageSource _dsrc = new EntityDamageSource("cramming",
									entity instanceof TamableAnimal _tamAnml ? (Entity) _tamAnml.m_21826_() : null) {
								@Override
								public Component m_6157_(LivingEntity entity) {
									// The death message uses the ".player" key when an attacker
									// exists, and also adds the attacker's main-hand item name
									// when that item is custom-named; with no attacker it falls
									// back to the plain key.
									Component attackerName = null;
									Component targetName = entity.m_5446_();
									Component nameComponent = null;
									Entity source = m_7639_();
									ItemStack heldItem = ItemStack.f_41583_;
									if (source != null)
										attackerName = source.m_5446_();
									if (source instanceof LivingEntity) {
										heldItem = ((LivingEntity) source).m_21205_();
									}
									if (!heldItem.m_41619_() && heldItem.m_41788_()) {
										nameComponent = heldItem.m_41611_();
									}
									if (source != null && nameComponent != null)
										return Component.m_237110_("death.attack.cramming.player", targetName, attackerName, nameComponent);
									else if (source != null)
										return Component.m_237110_("death.attack.cramming.player", targetName, attackerName);
									else
										return Component.m_237110_("death.attack.cramming", targetName);
								}
							}.m_19380_();
							if (_dsrc != null) {
								// The hit uses the damage value just stored in the owner's
								// capability, times the penetration factor computed from the
								// projectile.
								entityiterator.m_6469_(new EntityDamageSource("cramming",
										entity instanceof TamableAnimal _tamAnml ? (Entity) _tamAnml.m_21826_() : null) {
									@Override
									public Component m_6157_(LivingEntity entity) {
										Component attackerName = null;
										Component targetName = entity.m_5446_();
										Component nameComponent = null;
										Entity source = m_7639_();
										ItemStack heldItem = ItemStack.f_41583_;
										if (source != null)
											attackerName = source.m_5446_();
										if (source instanceof LivingEntity) {
											heldItem = ((LivingEntity) source).m_21205_();
										}
										if (!heldItem.m_41619_() && heldItem.m_41788_()) {
											nameComponent = heldItem.m_41611_();
										}
										if (source != null && nameComponent != null)
											return Component.m_237110_("death.attack.cramming.player", targetName, attackerName, nameComponent);
										else if (source != null)
											return Component.m_237110_("death.attack.cramming.player", targetName, attackerName);
										else
											return Component.m_237110_("death.attack.cramming", targetName);
									}
								}.m_19380_(), (float) (((entity instanceof TamableAnimal _tamAnml2 ? _tamAnml2.m_21826_() : null)
										.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage
										* (PenetrateCalculator3Procedure.execute(entity))));
							}
						}
					}
				}
			}
			// The sound block runs after the whole loop, so several hits in one tick still give a
			// single sweep and a single blood sound.
			if (sweep) {
				if (!world.m_5776_()) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							// The sweep sound plays at volume 1 and pitch 1 for everyone nearby,
							// with no excluded player.
							_level.m_5594_(null, new BlockPos((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_())),
									(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()),
									(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
				}
				if (!world.m_5776_()) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							// The mod's blood sound plays at volume 0.8 and pitch 1.2.
							_level.m_5594_(null, new BlockPos((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_())),
									(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:blood1")), SoundSource.NEUTRAL, (float) 0.8, (float) 1.2);
						} else {
							_level.m_7785_((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()),
									(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:blood1")), SoundSource.NEUTRAL, (float) 0.8, (float) 1.2,
									false);
						}
					}
				}
			}
			// The projectile is removed on the server once the block state at its position passes
			// the block check, so it does not keep flying through terrain.
			if (world.m_8055_(new BlockPos((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()))).m_60815_()) {
				if (!(entity.f_19853_.m_5776_())) {
					entity.m_146870_();
				}
			}
		} else if (null != (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)) {
			// Mob mode applies when the entity is a mob with a non-null target; movement and
			// particles match owner mode.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123766_, (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), 2, 0.8, 0.2, 0.8, 0);
			entity.m_20256_(new Vec3(2 * (entity.getPersistentData().m_128459_("xdir")), 0, 2 * (entity.getPersistentData().m_128459_("zdir"))));
			// The mob's target becomes the credited attacker of every hit, not the mob itself.
			anotherEntity = (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null);
			// The base damage is 10 + 0.35 times the target's skill damage + 0.35 times its attack
			// damage. For example, skill damage 0 and attack 20 give 10 + 0 + 7 = 17.
			damage = 10 + 0.35 * (((LivingEntity) anotherEntity).m_21051_((Attribute) AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_())
					+ 0.35 * (((LivingEntity) anotherEntity).m_21051_(Attributes.f_22281_).m_22135_());
			{
				final Vec3 _center = new Vec3((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()));
				// Uses the same 4 by 4 by 4 cube and nearest-first order as owner mode.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					// The filters mirror owner mode, but with the team taken from the mob's
					// target, the target itself left out, and the attack-target condition used as
					// the extra check.
					if (!(((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_5647_() != null && (entityiterator.m_5647_() != null
							&& (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_5647_().equals(entityiterator.m_5647_()))))
							&& (!entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
									&& (!(new Object() {
										// A spectator check identical to the one in owner mode.
										public boolean checkGamemode(Entity entity) {
											if (entity instanceof ServerPlayer _serverPlayer)
												return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
											else if (entity.f_19853_.m_5776_() && entity instanceof Player _player) {
												PlayerInfo _playerInfo = Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId());
												return _playerInfo != null && _playerInfo.m_105325_() == GameType.SPECTATOR;
											}
											return false;
										}
									}.checkGamemode(entityiterator))))
							&& entityiterator instanceof LivingEntity && !(entity == entityiterator)
							&& !(entityiterator == (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)
									|| !(AdditionAttTargetCondProcedure.execute(entity, entityiterator)))) {
						// No capability fields are written in this mode, so the hits depend only
						// on the precomputed damage.
						sweep = true;
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123813_, (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), 1, 0.8, 0.2, 0.8, 0);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123766_, (entityiterator.m_20185_()), (entity.m_20186_()), (entityiterator.m_20189_()), 2, 0.2, 0.6, 0.2, 0);
						{
							// Built like the owner-mode source, but the attacker is the mob's
							// target.
							DamageSource _dsrc = new EntityDamageSource("cramming", anotherEntity) {
								@Override
								public Component m_6157_(LivingEntity entity) {
									Component attackerName = null;
									Component targetName = entity.m_5446_();
									Component nameComponent = null;
									Entity source = m_7639_();
									ItemStack heldItem = ItemStack.f_41583_;
									if (source != null)
										attackerName = source.m_5446_();
									if (source instanceof LivingEntity) {
										heldItem = ((LivingEntity) source).m_21205_();
									}
									if (!heldItem.m_41619_() && heldItem.m_41788_()) {
										nameComponent = heldItem.m_41611_();
									}
									if (source != null && nameComponent != null)
										return Component.m_237110_("death.attack.cramming.player", targetName, attackerName, nameComponent);
									else if (source != null)
										return Component.m_237110_("death.attack.cramming.player", targetName, attackerName);
									else
										return Component.m_237110_("death.attack.cramming", targetName);
								}
							}.m_19380_();
							if (_dsrc != null) {
								// The final amount comes from the common penetration calculation,
								// given the credited attacker, the victim and the base damage.
								entityiterator.m_6469_(new EntityDamageSource("cramming", anotherEntity) {
									@Override
									public Component m_6157_(LivingEntity entity) {
										Component attackerName = null;
										Component targetName = entity.m_5446_();
										Component nameComponent = null;
										Entity source = m_7639_();
										ItemStack heldItem = ItemStack.f_41583_;
										if (source != null)
											attackerName = source.m_5446_();
										if (source instanceof LivingEntity) {
											heldItem = ((LivingEntity) source).m_21205_();
										}
										if (!heldItem.m_41619_() && heldItem.m_41788_()) {
											nameComponent = heldItem.m_41611_();
										}
										if (source != null && nameComponent != null)
											return Component.m_237110_("death.attack.cramming.player", targetName, attackerName, nameComponent);
										else if (source != null)
											return Component.m_237110_("death.attack.cramming.player", targetName, attackerName);
										else
											return Component.m_237110_("death.attack.cramming", targetName);
									}
								}.m_19380_(), (float) (PenetrateCalculateCommonProcedure.execute(anotherEntity, entityiterator, damage)));
							}
						}
					}
				}
			}
			// Plays one sweep and one blood sound after the loop if anything was hit this tick,
			// with the same values as owner mode.
			if (sweep) {
				if (!world.m_5776_()) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_())),
									(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()),
									(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
				}
				if (!world.m_5776_()) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_())),
									(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:blood1")), SoundSource.NEUTRAL, (float) 0.8, (float) 1.2);
						} else {
							_level.m_7785_((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()),
									(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:blood1")), SoundSource.NEUTRAL, (float) 0.8, (float) 1.2,
									false);
						}
					}
				}
			}
			// Removes the projectile on the server when the block state at its position passes the
			// check, as in owner mode.
			if (world.m_8055_(new BlockPos((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()))).m_60815_()) {
				if (!(entity.f_19853_.m_5776_())) {
					entity.m_146870_();
				}
			}
		} else {
			// With neither a live owner nor a mob target, the projectile has no one to credit, so
			// it is removed right away on the server.
			if (!(entity.f_19853_.m_5776_())) {
				entity.m_146870_();
			}
		}
		// A delayed removal with delay 10 is queued on every call, so the projectile lives no
		// longer than that delay after its first tick, whatever mode it is in.
		AnimeassemblyMod.queueServerWork(10, () -> {
			// The server-side check is made again when the queued task runs, because it runs
			// outside this tick.
			if (!(entity.f_19853_.m_5776_())) {
				entity.m_146870_();
			}
		});
	}
}
