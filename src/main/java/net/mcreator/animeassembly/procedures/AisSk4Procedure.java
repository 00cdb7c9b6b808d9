/*
 * Runs one cast of a ring-shaped area skill. It draws five stacked particle rings, then hits each
 * qualifying living entity inside a box reaching 3.5 blocks each way from the caster's position
 * pulled back by two ticks of motion. Each hit deals scaled magic damage. On the server it also
 * lifts the target and then does one of two things: it marks the target by the horizontal sector
 * the hit came from, or, if the target is already marked, it spends the mark for a heal, buffs and
 * a delayed second hit. Mark flags and timers live in entities' persistent data, so they carry
 * between casts, while the heal counter lasts only for one call.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.animeassembly.AnimeassemblyMod;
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
import net.minecraftforge.registries.ForgeRegistries;

public class AisSk4Procedure {

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double angle = 0;
		double height = 0;
		double yawAngle = 0;
		// Counts burst heals given in this call, so one cast heals at most three times however
		// many marked targets it finds.
		double count = 0;
		double damage = 0;
		// The outer loop raises each ring by 0.5, giving rings at heights 0, 0.5, 1, 1.5 and 2
		// above the caster's feet.
		for (int index0 = 0; index0 < 5; index0++) {
			for (int index1 = 0; index1 < 30; index1++) {
				// Thirty 12-degree steps make one full turn per ring; angle keeps growing across
				// rings, so every ring lands on the same 30 points.
				angle = angle + 12;
				// Particles are sent only from a server level, on a 3.5 radius around the same
				// pulled-back center the hit area uses.
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.HAPPY_VILLAGER, entity.getX() - 2 * entity.getDeltaMovement().x() + 3.5 * Math.sin(Math.toRadians(angle)),
							(entity.getY() + height), (entity.getZ() - 2 * entity.getDeltaMovement().z()) + 3.5 * Math.cos(Math.toRadians(angle)), 1, 0.01, 0.01, 0.01, 0);
			}
			height = height + 0.5;
		}
		{
			// x and z are pulled back by twice the current velocity while y stays at the caster's
			// feet; with x 10 and x velocity 0.5 the center x is 9.
			Vec3 _center = new Vec3((entity.getX() - 2 * entity.getDeltaMovement().x()), entity.getY(), (entity.getZ() - 2 * entity.getDeltaMovement().z()));
			// The box is a cube, so its corners reach past the 3.5 particle ring and it spans 3.5
			// above and below the feet; nearest-first order decides which burst targets get the
			// three heals.
			List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(3.5), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).collect(Collectors.toList());
			for (Entity entityiterator : _entfound) {
				// Skips teammates, entities tagged forge:skill_entity and spectators; the team
				// test is written twice with the same result.
				if ((!(entity.getTeam() != null && entityiterator.getTeam() != null && entity.getTeam().equals(entityiterator.getTeam())) && !(entity.getTeam() != null && entityiterator.getTeam() != null
						&& entity.getTeam() != null && entityiterator.getTeam() != null && (entity.getTeam()).equals(entityiterator.getTeam())))
						&& !(entityiterator.getType().is(TagKey.create(Registry.ENTITY_TYPE_REGISTRY, new ResourceLocation("forge:skill_entity"))))
						&& !(new Object() {
							// Server players report their game mode directly; on the client the
							// mode comes from the connection's player list, and a missing entry
							// counts as not spectating.
							public boolean checkGamemode(Entity _ent) {
								if (_ent instanceof ServerPlayer _serverPlayer) {
									return _serverPlayer.gameMode.getGameModeForPlayer() == GameType.SPECTATOR;
								} else if (_ent.level.isClientSide() && _ent instanceof Player _player) {
									return Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()) != null
											&& Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()).getGameMode() == GameType.SPECTATOR;
								}
								return false;
							}
						}.checkGamemode(entityiterator))) {
					// Only living entities other than the caster that pass
					// AdditionAttackCondProcedure are hit.
					if (entityiterator instanceof LivingEntity && !(entity == entityiterator) && AdditionAttackCondProcedure.execute(entity, entityiterator)) {
						// The caster's regeneration is reapplied for each target hit, not once per
						// cast.
						if (entity instanceof LivingEntity _entity)
							_entity.addEffect(new MobEffectInstance(AnimeassemblyModMobEffects.PERCENT_REGENERATION.get(), 120, 1, true, true));
						// Base damage before penetration: skill damage 50 and attack damage 10
						// give 16 + 34 + 3 = 53, which PenetrateCalculateCommonProcedure then
						// adjusts for this target.
						damage = 16 + 0.68 * ((LivingEntity) entity).getAttribute(AnimeassemblyModAttributes.SKILLDAMAGE.get()).getValue()
								+ 0.3 * ((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE).getValue();
						if ((new EntityDamageSource("magic", entity) {
							@Override
							public Component getLocalizedDeathMessage(LivingEntity _livingEntity) {
								// The death message names the attacker and, only when the
								// attacker's main-hand item has a custom name, that item too; with
								// no attacker it uses the plain magic message.
								Component _attackerName = null;
								Component _entityName = _livingEntity.getDisplayName();
								Component _itemName = null;
								Entity _attacker = this.getEntity();
								ItemStack _itemStack = ItemStack.EMPTY;
								if (_attacker != null)
									_attackerName = _attacker.getDisplayName();
								if (_attacker instanceof LivingEntity _livingAttacker)
									_itemStack = _livingAttacker.getMainHandItem();
								if (!_itemStack.isEmpty() && _itemStack.hasCustomHoverName())
									_itemName = _itemStack.getDisplayName();
								if (_attacker != null && _itemName != null) {
									return Component.translatable("death.attack.magic.player", _entityName, _attackerName, _itemName);
								} else if (_attacker != null) {
									return Component.translatable("death.attack.magic.player", _entityName, _attackerName);
								} else {
									return Component.translatable("death.attack.magic", _entityName);
								}
							}
						}.bypassArmor().bypassMagic()) != null) {
							// The damage ignores both armor and magic protection.
							entityiterator.hurt(new EntityDamageSource("magic", entity) {
								@Override
								public Component getLocalizedDeathMessage(LivingEntity _livingEntity) {
									Component _attackerName = null;
									Component _entityName = _livingEntity.getDisplayName();
									Component _itemName = null;
									Entity _attacker = this.getEntity();
									ItemStack _itemStack = ItemStack.EMPTY;
									if (_attacker != null)
										_attackerName = _attacker.getDisplayName();
									if (_attacker instanceof LivingEntity _livingAttacker)
										_itemStack = _livingAttacker.getMainHandItem();
									if (!_itemStack.isEmpty() && _itemStack.hasCustomHoverName())
										_itemName = _itemStack.getDisplayName();
									if (_attacker != null && _itemName != null) {
										return Component.translatable("death.attack.magic.player", _entityName, _attackerName, _itemName);
									} else if (_attacker != null) {
										return Component.translatable("death.attack.magic.player", _entityName, _attackerName);
									} else {
										return Component.translatable("death.attack.magic", _entityName);
									}
								}
							}.bypassArmor().bypassMagic(), (float) PenetrateCalculateCommonProcedure.execute(entity, entityiterator, damage));
						}
						// Knockback, marking and the burst run only on the server.
						if (!world.isClientSide()) {
							// Targets that have the SUPER_ARMOR effect keep their motion.
							if (!(entityiterator instanceof LivingEntity _livEnt && _livEnt.hasEffect(AnimeassemblyModMobEffects.SUPER_ARMOR.get()))) {
								// Players are launched through the capability knockback fields
								// plus a 2-tick KNOCK_BACK effect instead of a direct velocity
								// change; each field is synced separately.
								if (entityiterator instanceof Player || entityiterator instanceof ServerPlayer) {
									{
										double _setval = 0.0;
										entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.knockbackX = _setval;
											capability.syncPlayerVariables(entityiterator);
										});
									}
									{
										double _setval = 0.3;
										entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.knockbackY = _setval;
											capability.syncPlayerVariables(entityiterator);
										});
									}
									{
										double _setval = 0.0;
										entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.knockbackZ = _setval;
											capability.syncPlayerVariables(entityiterator);
										});
									}
									if (entityiterator instanceof LivingEntity _entity)
										_entity.addEffect(new MobEffectInstance(AnimeassemblyModMobEffects.KNOCK_BACK.get(), 2, 1, false, false));
								} else {
									// Other mobs have their velocity replaced outright, which
									// cancels any horizontal motion.
									entityiterator.setDeltaMovement(new Vec3(0, 0.4, 0));
								}
							}
							// An unmarked target gets marked by the sector it was struck from; a marked target triggers the follow-up burst
							if (!(entityiterator.getPersistentData().getBoolean("AisAngle1") || entityiterator.getPersistentData().getBoolean("AisAngle3")
									|| entityiterator.getPersistentData().getBoolean("AisAngle2"))) {
								// This is the yaw of the vector from the reference point to the
								// target, negative when x is at least 0: (1,0,0) gives -90,
								// (-1,0,0) gives 90 and (0,0,1) gives 0, and zero horizontal
								// distance gives 0, the middle sector.
								yawAngle = new Object() {
									public double yaw(Vec3 _vec3) {
										double _yaw = 0;
										double _d0 = _vec3.horizontalDistance();
										double _sgn = _vec3.x() >= 0 ? -1 : 1;
										if (_d0 > 0)
											_yaw = Math.toDegrees(_sgn * Math.acos(_vec3.z() / _d0));
										return _yaw;
									}
								}.yaw(((entityiterator.position()).subtract(((entity.position()).subtract((new Object() {
									// Flipping y puts the reference point at the caster's position
									// minus twice the velocity in x and z but plus twice it in y.
									public Vec3 symmetry(Vec3 _vec3) {
										double _x = _vec3.x();
										double _y = -_vec3.y();
										double _z = _vec3.z();
										return new Vec3(_x, _y, _z);
									}
								}.symmetry(entity.getDeltaMovement())).scale(2))))));
								// Set on every marking hit.
								entityiterator.getPersistentData().putDouble("AisTimer", 180);
								// Sectors are [-180,-60], (-60,60] and (60,180]. A yaw of exactly
								// -180 (X exactly 0, Z negative) falls in the first.
								if (yawAngle >= -180 && yawAngle <= -60) {
									// This branch runs only when no flag is set, so a marking hit
									// sets exactly one flag; the next hit from any direction
									// spends it.
									if (!entityiterator.getPersistentData().getBoolean("AisAngle1")) {
										if (world instanceof Level _level) {
											if (!_level.isClientSide()) {
												_level.playSound(null, new BlockPos(entity.getX(), entity.getY(), entity.getZ()),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.PLAYERS, 0.6f, 1.2f);
											} else {
												_level.playLocalSound(entity.getX(), entity.getY(), entity.getZ(),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.PLAYERS, 0.6f, 1.2f, false);
											}
										}
										entityiterator.getPersistentData().putBoolean("AisAngle1", true);
									}
								} else if (yawAngle > -60 && yawAngle <= 60) {
									if (!entityiterator.getPersistentData().getBoolean("AisAngle2")) {
										if (world instanceof Level _level) {
											if (!_level.isClientSide()) {
												_level.playSound(null, new BlockPos(entity.getX(), entity.getY(), entity.getZ()),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.PLAYERS, 0.6f, 1.2f);
											} else {
												_level.playLocalSound(entity.getX(), entity.getY(), entity.getZ(),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.PLAYERS, 0.6f, 1.2f, false);
											}
										}
										entityiterator.getPersistentData().putBoolean("AisAngle2", true);
									}
								} else if (yawAngle > 60 && yawAngle <= 180) {
									if (!entityiterator.getPersistentData().getBoolean("AisAngle3")) {
										if (world instanceof Level _level) {
											if (!_level.isClientSide()) {
												_level.playSound(null, new BlockPos(entity.getX(), entity.getY(), entity.getZ()),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.PLAYERS, 0.6f, 1.2f);
											} else {
												_level.playLocalSound(entity.getX(), entity.getY(), entity.getZ(),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.PLAYERS, 0.6f, 1.2f, false);
											}
										}
										entityiterator.getPersistentData().putBoolean("AisAngle3", true);
									}
								}
							} else {
								// Spending a mark: a chime, then the caster's two
								// skilltimerbetween values are reset to 15.
								if (world instanceof Level _level) {
									if (!_level.isClientSide()) {
										_level.playSound(null, new BlockPos(entity.getX(), entity.getY(), entity.getZ()),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.PLAYERS, 0.6f, 1.2f);
									} else {
										_level.playLocalSound(entity.getX(), entity.getY(), entity.getZ(),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.PLAYERS, 0.6f, 1.2f, false);
									}
								}
								entity.getPersistentData().putDouble("skilltimerbetweenr", 15);
								entity.getPersistentData().putDouble("skilltimerbetweeng", 15);
								// Heals only while the caster is alive and fewer than three heals
								// were given this call: max health 40 with HEAL_INCREASING
								// amplifier 2 and no HEAL_REDUCTION adds (6 + 5.5) × 1.2 = 13.8,
								// and amplifier 0 adds no bonus.
								if ((entity instanceof LivingEntity _livEnt1 ? _livEnt1.getHealth() : -1) > 0 && count < 3) {
									if (entity instanceof LivingEntity _entity)
										_entity.setHealth((float) (((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1)
												+ ((entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) * 0.15 + 5.5)
														* (1 + 0.1 * ((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(AnimeassemblyModMobEffects.HEAL_INCREASING.get())
																? _livEnt.getEffect(AnimeassemblyModMobEffects.HEAL_INCREASING.get()).getAmplifier()
																: 0) - (entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(AnimeassemblyModMobEffects.HEAL_REDUCTION.get())
																		? _livEnt.getEffect(AnimeassemblyModMobEffects.HEAL_REDUCTION.get()).getAmplifier()
																		: 0))))));
									count = count + 1;
								}
								// When skilltimerC2 is at least 1 it is extended by 60 with a cap
								// of 100, and WIND_EFFECT runs for the new value: 30 becomes 90,
								// 50 becomes 100.
								if (entity.getPersistentData().getDouble("skilltimerC2") >= 1) {
									if (entity instanceof LivingEntity _entity)
										_entity.addEffect(new MobEffectInstance(AnimeassemblyModMobEffects.WIND_EFFECT.get(),
												(int) Math.min(100, entity.getPersistentData().getDouble("skilltimerC2") + 60), 1, false, false));
									entity.getPersistentData().putDouble("skilltimerC2", Math.min(100, entity.getPersistentData().getDouble("skilltimerC2") + 60));
								}
								// All three flags are cleared so the next hit marks the target
								// afresh.
								entityiterator.getPersistentData().putBoolean("AisAngle1", false);
								entityiterator.getPersistentData().putBoolean("AisAngle2", false);
								entityiterator.getPersistentData().putBoolean("AisAngle3", false);
								if (entityiterator instanceof LivingEntity _entity)
									_entity.addEffect(new MobEffectInstance(AnimeassemblyModMobEffects.WIND.get(), 15, 1, false, false));
								if (entityiterator instanceof LivingEntity _entity)
									_entity.addEffect(new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), 20, 1, true, true));
								// Short, strong resistance covers the 15 ticks until the queued
								// follow-up.
								if (entity instanceof LivingEntity _entity)
									_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 15, 2, true, true));
								if (entity instanceof LivingEntity _entity)
									_entity.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 120, 1, true, true));
								// Extra strong regeneration is given only when
								// IsCharacterProcedure accepts this caster and target.
								if (IsCharacterProcedure.execute(entity, entityiterator)) {
									if (entity instanceof LivingEntity _entity)
										_entity.addEffect(new MobEffectInstance(AnimeassemblyModMobEffects.PERCENT_REGENERATION.get(), 15, 4, true, true));
								}
								{
									// Runs 15 ticks later with the captured caster and target;
									// skilltimerC2 is read again then, so it sees the extension
									// made above.
									AnimeassemblyMod.queueServerWork(15, () -> {
										if (entity instanceof LivingEntity _entity)
											_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 100, 1, true, true));
										// A long SUPER_ARMOR is given only if skilltimerC2 is
										// still at least 1 at that time; otherwise it lasts 2
										// ticks.
										if (entity.getPersistentData().getDouble("skilltimerC2") >= 1) {
											if (entity instanceof LivingEntity _entity)
												_entity.addEffect(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 60, 1, true, true));
										} else {
											if (entity instanceof LivingEntity _entity)
												_entity.addEffect(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 2, 1, false, false));
										}
										if (entity instanceof LivingEntity _entity)
											_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 20, 3, false, false));
										if (entity instanceof LivingEntity _entity)
											_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 100, 0, false, false));
										if ((new EntityDamageSource("magic", entity) {
											@Override
											public Component getLocalizedDeathMessage(LivingEntity _livingEntity) {
												Component _attackerName = null;
												Component _entityName = _livingEntity.getDisplayName();
												Component _itemName = null;
												Entity _attacker = this.getEntity();
												ItemStack _itemStack = ItemStack.EMPTY;
												if (_attacker != null)
													_attackerName = _attacker.getDisplayName();
												if (_attacker instanceof LivingEntity _livingAttacker)
													_itemStack = _livingAttacker.getMainHandItem();
												if (!_itemStack.isEmpty() && _itemStack.hasCustomHoverName())
													_itemName = _itemStack.getDisplayName();
												if (_attacker != null && _itemName != null) {
													return Component.translatable("death.attack.magic.player", _entityName, _attackerName, _itemName);
												} else if (_attacker != null) {
													return Component.translatable("death.attack.magic.player", _entityName, _attackerName);
												} else {
													return Component.translatable("death.attack.magic", _entityName);
												}
											}
										}.bypassArmor().bypassMagic()) != null) {
											// The follow-up hit skips
											// PenetrateCalculateCommonProcedure and attack damage:
											// skill damage 50 gives 15 + 34 = 49.
											entityiterator.hurt(new EntityDamageSource("magic", entity) {
												@Override
												public Component getLocalizedDeathMessage(LivingEntity _livingEntity) {
													Component _attackerName = null;
													Component _entityName = _livingEntity.getDisplayName();
													Component _itemName = null;
													Entity _attacker = this.getEntity();
													ItemStack _itemStack = ItemStack.EMPTY;
													if (_attacker != null)
														_attackerName = _attacker.getDisplayName();
													if (_attacker instanceof LivingEntity _livingAttacker)
														_itemStack = _livingAttacker.getMainHandItem();
													if (!_itemStack.isEmpty() && _itemStack.hasCustomHoverName())
														_itemName = _itemStack.getDisplayName();
													if (_attacker != null && _itemName != null) {
														return Component.translatable("death.attack.magic.player", _entityName, _attackerName, _itemName);
													} else if (_attacker != null) {
														return Component.translatable("death.attack.magic.player", _entityName, _attackerName);
													} else {
														return Component.translatable("death.attack.magic", _entityName);
													}
												}
											}.bypassArmor().bypassMagic(),
													(float) (15 + 0.68 * ((LivingEntity) entity).getAttribute(AnimeassemblyModAttributes.SKILLDAMAGE.get()).getValue()));
										}
									});
								}
							}
						}
						// Applied to each target that passed the checks, on client and server
						// alike, after any burst effects.
						if (entityiterator instanceof LivingEntity _entity)
							_entity.addEffect(new MobEffectInstance(AnimeassemblyModMobEffects.KNOCK_BACK.get(), 2, 1, false, false));
						if (entityiterator instanceof LivingEntity _entity)
							_entity.addEffect(new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), 20, 1, false, false));
					}
				}
			}
		}
	}
}
