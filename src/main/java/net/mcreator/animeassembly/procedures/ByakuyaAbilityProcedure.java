/*
 * Runs the caster's active skill, chosen by skillnumber 2, 3 or 4 in the player-variables
 * capability, and spawns mod entities that carry their settings in persistent NBT. Skill 4 sets
 * skill4Timer to gametime + 200 when it is 0 and sets short cooldowns on all four skills. While
 * skill4Timer is nonzero, skill 2 spreads up to four SENBON_ZAKURA_G entities over nearby targets,
 * and skill 3 gets a shorter cooldown and a flagged projectile. When skill4Timer is 0, skill 2
 * instead uses the stored uuident to aim a single G entity. Skill 2 and 3 cooldowns are gametime
 * plus a level-scaled base times CoolDownPercentProcedure's factor.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import net.mcreator.animeassembly.init.AnimeassemblyModEntities;
import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds no fields. All state lives in the caster's capability and in the NBT of spawned entities.
 */
public class ByakuyaAbilityProcedure {
	/**
	 * A null entity returns at once. Spawning only happens when world is a ServerLevel, but the
	 * capability writes and effects happen either way.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Counts targets accepted by the skill 2 passes. The passes stop accepting at 4, and
		// skill2CD is only set when the count ends above 0.
		double count = 0;
		// Added as the base to every cooldown and timer written below, so each stored value is
		// gametime plus a length.
		double gametime = 0;
		// Horizontal unit direction filled in the block below. It is written into the A and bankai
		// blade NBT and used to place the V entity ahead of the caster.
		double zdir = 0;
		double xdir = 0;
		{
			// horizontal look direction, normalized
			xdir = entity.m_20154_().f_82479_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
			// Both components are divided by the same horizontal length, so the pair has length 1.
			// For example, x 0.3 and z 0.4 give xdir 0.6 and zdir 0.8. When both horizontal parts
			// are 0, the division is 0/0, so the direction is taken from the yaw instead.
			zdir = entity.m_20154_().f_82481_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
			if (Double.isNaN(xdir) || Double.isNaN(zdir)) {
				xdir = -Math.sin(Math.toRadians(entity.m_146908_()));
				zdir = Math.cos(Math.toRadians(entity.m_146908_()));
			}
		}
		// Read once before any capability write, so every value written in one call shares the
		// same base.
		gametime = world.m_6106_().m_6793_();
		// Capability reads fall back to a fresh PlayerVariables when the capability is absent, so
		// such a caster reads default values while every ifPresent write below is skipped.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber == 2) {
			// A nonzero skill4Timer, which skill 4 below sets, selects the multi-target passes.
			// Otherwise the stored-uuident branch after the else is tried.
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer != 0) {
				// first pass: players and character entities
				{
					// Each pass re-queries the 17.5 box around the caster's current position and
					// sorts the result ascending by m_20238_ against that center, so earlier
					// entries get the spawns when more than four qualify.
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(17.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						// Accepts an entity only when all of these hold: its m_5647_ differs from
						// the caster's (a null on either side never blocks), it is not a
						// spectator, it is a Player, a ServerPlayer or tagged
						// forge:character_entity, it is not the caster, and
						// AdditionAttackCondProcedure returns true.
						if (!((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_().equals(entityiterator.m_5647_())) || new Object() {
							// A ServerPlayer is checked through its own game mode. Otherwise, when
							// m_5776_ holds on the entity's level, a Player is looked up through
							// Minecraft.m_91087_() by profile id, and a missing entry gives false.
							// Any other entity gives false.
							public boolean checkGamemode(Entity _ent) {
								if (_ent instanceof ServerPlayer _serverPlayer) {
									return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
								} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
									return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
											&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
								}
								return false;
							}
						}.checkGamemode(entityiterator) || (!(entityiterator instanceof Player) && !(entityiterator instanceof ServerPlayer) && !entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:character_entity")))))
								&& !(((entity) == (entityiterator))) && AdditionAttackCondProcedure.execute(entity, entityiterator)) {
							// Reached only for accepted targets. An accepted target met when count
							// is already 4 takes the else branch and ends this pass.
							if (count < 4) {
								// Outside a ServerLevel nothing is spawned, yet count still rises
								// below, so the later passes and the cooldown act as if the spawn
								// happened.
								if (world instanceof ServerLevel _level) {
									Entity entityToSpawn = AnimeassemblyModEntities.SENBON_ZAKURA_G.get().m_20615_(_level);
									// The spawn spot is the caster's position shifted on x and z
									// by Mth.m_216263_ values between -4 and 4, at the same
									// height, with a random yaw from 0 to 360 and pitch 0. The
									// target's own position is not used.
									entityToSpawn.m_7678_(entity.m_20185_() + (Mth.m_216263_(RandomSource.m_216327_(), -4, 4)), entity.m_20186_(), entity.m_20189_() + (Mth.m_216263_(RandomSource.m_216327_(), -4, 4)),
											world.m_213780_().m_188501_() * 360F, 0);
									if (entityToSpawn instanceof Mob _mobToSpawn)
										_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
									if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
										_toTame.m_21828_(_owner);
									entityToSpawn.m_20242_(true);
									// Only a Mob spawn aimed at a LivingEntity gets m_6710_, and
									// the accepted target is passed, so each G entity is tied to
									// the target it was spawned for.
									if (entityToSpawn instanceof Mob _entity && entityiterator instanceof LivingEntity _ent)
										_entity.m_6710_(_ent);
									{
										CompoundTag nbtTagName = entityToSpawn.getPersistentData();
										// Timer 115 is stored as a double in persistent data
										// before the entity is added to the level.
										nbtTagName.m_128347_("Timer", 115);
									}
									_level.m_7967_(entityToSpawn);
								}
								count = count + 1;
							} else {
								break;
							}
						}
					}
				}
				// Runs only when the first pass accepted fewer than four targets. The remaining
				// slots go to other living entities.
				if (count < 4) {
					// second pass: other living entities
					{
						Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(17.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
								.collect(Collectors.toList());
						for (Entity entityiterator : _entfound) {
							// The reverse of the first pass. It rejects a shared m_5647_,
							// forge:skill_entity tags, spectators, any Player or ServerPlayer,
							// forge:character_entity and any non-LivingEntity, as well as the
							// caster and anything AdditionAttackCondProcedure refuses.
							if (!((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_().equals(entityiterator.m_5647_())) || (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))) || new Object() {
								public boolean checkGamemode(Entity _ent) {
									if (_ent instanceof ServerPlayer _serverPlayer) {
										return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
									} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
										return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
												&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
									}
									return false;
								}
							}.checkGamemode(entityiterator) || (entityiterator instanceof Player) || (entityiterator instanceof ServerPlayer) || entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_,
									new ResourceLocation("forge:character_entity"))) || !(entityiterator instanceof LivingEntity)) && !(((entity) == (entityiterator)))
									&& AdditionAttackCondProcedure.execute(entity, entityiterator)) {
								if (count < 4) {
									if (world instanceof ServerLevel _level) {
										Entity entityToSpawn = AnimeassemblyModEntities.SENBON_ZAKURA_G.get().m_20615_(_level);
										entityToSpawn.m_7678_(entity.m_20185_() + (Mth.m_216263_(RandomSource.m_216327_(), -4, 4)), entity.m_20186_(), entity.m_20189_() + (Mth.m_216263_(RandomSource.m_216327_(), -4, 4)),
												world.m_213780_().m_188501_() * 360F, 0);
										if (entityToSpawn instanceof Mob _mobToSpawn)
											_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
										if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
											_toTame.m_21828_(_owner);
										entityToSpawn.m_20242_(true);
										if (entityToSpawn instanceof Mob _entity && entityiterator instanceof LivingEntity _ent)
											_entity.m_6710_(_ent);
										{
											CompoundTag nbtTagName = entityToSpawn.getPersistentData();
											nbtTagName.m_128347_("Timer", 115);
										}
										_level.m_7967_(entityToSpawn);
									}
									count = count + 1;
								} else {
									break;
								}
							}
						}
					}
					// Leftover slots are filled by repeating the first pass, so one target can
					// receive several G entities. The bound (int)(4 - count) is recomputed each
					// round as count grows. Starting at count 1 with one eligible player, round 0
					// (0 < 3) gives 2, round 1 (1 < 2) gives 3, and round 2 stops because 2 < 1
					// fails. With no eligible entity, every round adds nothing.
					if (count < 4) {
						// repeat the player pass so targets can be hit more than once
						for (int index0 = 0; index0 < (int) (4 - count); index0++) {
							{
								Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(17.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
										.collect(Collectors.toList());
								for (Entity entityiterator : _entfound) {
									if (!((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_().equals(entityiterator.m_5647_())) || new Object() {
										public boolean checkGamemode(Entity _ent) {
											if (_ent instanceof ServerPlayer _serverPlayer) {
												return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
											} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
												return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
														&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
											}
											return false;
										}
									}.checkGamemode(entityiterator) || (!(entityiterator instanceof Player) && !(entityiterator instanceof ServerPlayer) && !entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_,
											new ResourceLocation("forge:character_entity")))))
											&& !(((entity) == (entityiterator))) && AdditionAttackCondProcedure.execute(entity, entityiterator)) {
										if (count < 4) {
											if (world instanceof ServerLevel _level) {
												Entity entityToSpawn = AnimeassemblyModEntities.SENBON_ZAKURA_G.get().m_20615_(_level);
												entityToSpawn.m_7678_(entity.m_20185_() + (Mth.m_216263_(RandomSource.m_216327_(), -4, 4)), entity.m_20186_(), entity.m_20189_() + (Mth.m_216263_(RandomSource.m_216327_(), -4, 4)),
														world.m_213780_().m_188501_() * 360F, 0);
												if (entityToSpawn instanceof Mob _mobToSpawn)
													_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
												if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
													_toTame.m_21828_(_owner);
												entityToSpawn.m_20242_(true);
												if (entityToSpawn instanceof Mob _entity && entityiterator instanceof LivingEntity _ent)
													_entity.m_6710_(_ent);
												{
													CompoundTag nbtTagName = entityToSpawn.getPersistentData();
													nbtTagName.m_128347_("Timer", 115);
												}
												_level.m_7967_(entityToSpawn);
											}
											count = count + 1;
										} else {
											break;
										}
									}
								}
							}
						}
						// Repeats the second-pass filter in the same way, with the same recomputed
						// bound.
						if (count < 4) {
							// repeat the living entity pass
							for (int index1 = 0; index1 < (int) (4 - count); index1++) {
								{
									Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
									List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(17.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
											.collect(Collectors.toList());
									for (Entity entityiterator : _entfound) {
										if (!((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_().equals(entityiterator.m_5647_())) || (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))) || new Object() {
											public boolean checkGamemode(Entity _ent) {
												if (_ent instanceof ServerPlayer _serverPlayer) {
													return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
												} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
													return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
															&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
												}
												return false;
											}
										}.checkGamemode(entityiterator) || (entityiterator instanceof Player) || (entityiterator instanceof ServerPlayer) || entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_,
												new ResourceLocation("forge:character_entity"))) || !(entityiterator instanceof LivingEntity)) && !(((entity) == (entityiterator)))
												&& AdditionAttackCondProcedure.execute(entity, entityiterator)) {
											if (count < 4) {
												if (world instanceof ServerLevel _level) {
													Entity entityToSpawn = AnimeassemblyModEntities.SENBON_ZAKURA_G.get().m_20615_(_level);
													entityToSpawn.m_7678_(entity.m_20185_() + (Mth.m_216263_(RandomSource.m_216327_(), -4, 4)), entity.m_20186_(), entity.m_20189_() + (Mth.m_216263_(RandomSource.m_216327_(), -4, 4)),
															world.m_213780_().m_188501_() * 360F, 0);
													if (entityToSpawn instanceof Mob _mobToSpawn)
														_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
													if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
														_toTame.m_21828_(_owner);
													entityToSpawn.m_20242_(true);
													if (entityToSpawn instanceof Mob _entity && entityiterator instanceof LivingEntity _ent)
														_entity.m_6710_(_ent);
													{
														CompoundTag nbtTagName = entityToSpawn.getPersistentData();
														nbtTagName.m_128347_("Timer", 115);
													}
													_level.m_7967_(entityToSpawn);
												}
												count = count + 1;
											} else {
												break;
											}
										}
									}
								}
							}
						}
					}
				}
				// With no accepted target, skill2CD is left unchanged and no effect is applied.
				if (count > 0) {
					{
						// Both levels shorten the 260 base before scaling. For example,
						// skill4Level 2 and skill2Level 3 give 260 - 42 - 54 = 164, and with a
						// factor of 1, skill2CD becomes gametime + 164.
						double _setval = (260 - 21 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level
								- 18 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Level)
								* (CoolDownPercentProcedure.execute(entity)) + gametime;
						// Each field write goes through ifPresent and is followed by its own
						// syncPlayerVariables call.
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skill2CD = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// f_19597_ for 20 ticks at amplifier 3, with ambient and visible both false.
					// It is applied only when at least one target was accepted.
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 3, false, false));
				}
			} else if (null != new Object() {
				// Scans _level.m_8583_() for an entity whose m_20149_ equals the given string.
				// findFirst().get() throws when nothing matches, and the catch turns that into
				// null. A world that is not a ServerLevel also gives null, so this branch does not
				// run there.
				public Entity get(LevelAccessor _world, String _uuid) {
					try {
						if (_world instanceof ServerLevel _level) {
							Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
							return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
						}
					} catch (Exception e) {
					}
					return null;
				}
			}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).uuident)) {
				// Runs only when the lookup matched. It applies the same effect as the
				// multi-target branch.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 3, false, false));
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = AnimeassemblyModEntities.SENBON_ZAKURA_G.get().m_20615_(_level);
					// Uses a tighter random offset, -2 to 2, than the multi-target passes.
					entityToSpawn.m_7678_(entity.m_20185_() + (Mth.m_216263_(RandomSource.m_216327_(), -2, 2)), entity.m_20186_(), entity.m_20189_() + (Mth.m_216263_(RandomSource.m_216327_(), -2, 2)),
							world.m_213780_().m_188501_() * 360F, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
					if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
						_toTame.m_21828_(_owner);
					entityToSpawn.m_20242_(true);
					// The stored entity is looked up a second time to aim the spawn. The target is
					// set only for a Mob spawn and a LivingEntity result.
					if (entityToSpawn instanceof Mob _entity && new Object() {
						public Entity get(LevelAccessor _world, String _uuid) {
							try {
								if (_world instanceof ServerLevel _level) {
									Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
									return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
								}
							} catch (Exception e) {
							}
							return null;
						}
					}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).uuident) instanceof LivingEntity _ent)
						_entity.m_6710_(_ent);
					{
						CompoundTag nbtTagName = entityToSpawn.getPersistentData();
						nbtTagName.m_128347_("Timer", 115);
					}
					_level.m_7967_(entityToSpawn);
				}
				{
					// uuident is cleared after one use, so this branch needs uuident set again
					// before it can run again.
					String _setval = "";
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.uuident = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Leaves out the skill4Level term. For example, skill2Level 3 gives (260 - 54)
					// = 206 times the factor.
					double _setval = (260 - 18 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Level)
							* (CoolDownPercentProcedure.execute(entity)) + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill2CD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber == 3) {
			// A skill4Timer of exactly 0 uses the full 240 base. Any other value, including a
			// negative one, takes the reduced formula, while the projectile flags below test > 0,
			// so a negative value gets the reduced cooldown but the unflagged projectile.
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer == 0) {
				{
					// For example, skill3Level 2 gives (240 - 36) = 204 times the factor, plus
					// gametime.
					double _setval = (240 - 18 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Level)
							* (CoolDownPercentProcedure.execute(entity)) + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill3CD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				{
					// For example, skill4Level 1 and skill3Level 2 give (240 - 21 - 36) = 183
					// times the factor, plus gametime.
					double _setval = (240 - 21 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level
							- 18 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Level)
							* (CoolDownPercentProcedure.execute(entity)) + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill3CD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// A 10-tick hold, shorter than skill 2's 20 ticks, applied on every skill 3 use
			// whichever cooldown was chosen.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 3, false, false));
			if (world instanceof ServerLevel _level) {
				// One SENBON_ZAKURA_A spawns 1.5 above the caster with no random offset. It gets
				// no target and carries its direction in NBT instead.
				Entity entityToSpawn = AnimeassemblyModEntities.SENBON_ZAKURA_A.get().m_20615_(_level);
				entityToSpawn.m_7678_(entity.m_20185_(), entity.m_20186_() + 1.5, entity.m_20189_(), world.m_213780_().m_188501_() * 360F, 0);
				if (entityToSpawn instanceof Mob _mobToSpawn)
					_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
				// While skill4Timer is above 0, the projectile gets ishit true and Timer 13.
				// Otherwise it gets Timer 10 and no ishit key is written.
				if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer > 0) {
					{
						CompoundTag nbtTagName = entityToSpawn.getPersistentData();
						nbtTagName.m_128379_("ishit", true);
					}
					{
						CompoundTag nbtTagName = entityToSpawn.getPersistentData();
						nbtTagName.m_128347_("Timer", 13);
					}
				} else {
					{
						CompoundTag nbtTagName = entityToSpawn.getPersistentData();
						nbtTagName.m_128347_("Timer", 10);
					}
				}
				{
					CompoundTag nbtTagName = entityToSpawn.getPersistentData();
					// isstr is set to true on both paths.
					nbtTagName.m_128379_("isstr", true);
				}
				entityToSpawn.m_20242_(true);
				if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
					_toTame.m_21828_(_owner);
				{
					CompoundTag nbtTagName = entityToSpawn.getPersistentData();
					// Uses the direction computed at the top of the method. ydir is fixed at 0, so
					// the stored vector stays horizontal with length 1.
					nbtTagName.m_128347_("xdir", xdir);
				}
				{
					CompoundTag nbtTagName = entityToSpawn.getPersistentData();
					nbtTagName.m_128347_("ydir", 0);
				}
				{
					CompoundTag nbtTagName = entityToSpawn.getPersistentData();
					nbtTagName.m_128347_("zdir", zdir);
				}
				// Every NBT key is written before the entity is added to the level.
				_level.m_7967_(entityToSpawn);
			}
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber == 4) {
			// Skill 4 does nothing unless entity.m_20096_() is true. The item swap, rotation reset
			// and sound then run on every such call, even while skill4Timer is already nonzero.
			if (entity.m_20096_()) {
				if (entity instanceof Player _player) {
					// Only a Player caster gets the inventory call, which matches the
					// SENBON_ZAKURA_NOBLADE item with a count of 1. Any LivingEntity then gets a
					// one-item SENBON_ZAKURA_BANKAI stack set for the off hand.
					ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.SENBON_ZAKURA_NOBLADE.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(AnimeassemblyModItems.SENBON_ZAKURA_BANKAI.get());
					_setstack.m_41764_(1);
					_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
				{
					// Writes the caster's own yaw and pitch back into every rotation field,
					// including f_19859_, f_19860_, f_20884_ and f_20886_, so they all match the
					// current values.
					Entity _ent = entity;
					_ent.m_146922_(entity.m_146908_());
					_ent.m_146926_(entity.m_146909_());
					_ent.m_5618_(_ent.m_146908_());
					_ent.m_5616_(_ent.m_146908_());
					_ent.f_19859_ = _ent.m_146908_();
					_ent.f_19860_ = _ent.m_146909_();
					if (_ent instanceof LivingEntity _entity) {
						_entity.f_20884_ = _entity.m_146908_();
						_entity.f_20886_ = _entity.m_146908_();
					}
				}
				// The byakuyav1 sound is passed only when world.m_5776_() is false. It is sent at
				// the caster's block position under SoundSource.PLAYERS with volume and pitch 1.
				if (!world.m_5776_()) {
					BlockPos _bp = new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, _bp, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:byakuyav1")), SoundSource.PLAYERS, 1, 1);
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:byakuyav1")), SoundSource.PLAYERS, 1, 1, false);
						}
					}
				}
				// Runs only while skill4Timer is 0. Once it is set to gametime + 200 below, this
				// block is skipped until skill4Timer is 0 again.
				if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer == 0) {
					// Applies SKILLING for 20 ticks at amplifier 1 and f_19597_ for 30 ticks at
					// amplifier 10.
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SKILLING.get(), 20, 1, false, false));
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 30, 10, false, false));
					{
						// Stores the caster's yaw at the moment of activation in the capability's
						// yaw field.
						double _setval = entity.m_146908_();
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.yaw = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// All four skill cooldowns are set to gametime + 20, regardless of level
						// or CoolDownPercentProcedure.
						double _setval = 20 + gametime;
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skill1CD = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = 20 + gametime;
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skill2CD = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = 20 + gametime;
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skill3CD = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = 20 + gametime;
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skill4CD = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// For any non-negative gametime this is nonzero. That switches skill 2 to
						// the multi-target passes and skill 3 to the reduced cooldown and flagged
						// projectile.
						double _setval = 200 + gametime;
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skill4Timer = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// lockview is set to gametime + 20, the same offset as the cooldowns.
						double _setval = 20 + gametime;
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.lockview = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// The blade spawns exactly at the caster with Timer 60. Its rotation is then
					// forced to the caster's yaw with pitch 0, replacing the random yaw given at
					// placement.
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = AnimeassemblyModEntities.SENBON_ZAKURA_BANKAI_BLADE.get().m_20615_(_level);
						entityToSpawn.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), world.m_213780_().m_188501_() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						entityToSpawn.m_20242_(true);
						if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
							_toTame.m_21828_(_owner);
						{
							CompoundTag nbtTagName = entityToSpawn.getPersistentData();
							nbtTagName.m_128347_("Timer", 60);
						}
						{
							Entity _ent = entityToSpawn;
							_ent.m_146922_(entity.m_146908_());
							_ent.m_146926_(0);
							_ent.m_5618_(_ent.m_146908_());
							_ent.m_5616_(_ent.m_146908_());
							_ent.f_19859_ = _ent.m_146908_();
							_ent.f_19860_ = _ent.m_146909_();
							if (_ent instanceof LivingEntity _entity) {
								_entity.f_20884_ = _entity.m_146908_();
								_entity.f_20886_ = _entity.m_146908_();
							}
						}
						((entityToSpawn instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41784_().m_128347_("yaw", entity.m_146908_());
						{
							CompoundTag nbtTagName = entityToSpawn.getPersistentData();
							// xdir and zdir are stored so the blade keeps the caster's horizontal
							// direction at activation.
							nbtTagName.m_128347_("xdir", xdir);
						}
						{
							CompoundTag nbtTagName = entityToSpawn.getPersistentData();
							nbtTagName.m_128347_("zdir", zdir);
						}
						_level.m_7967_(entityToSpawn);
					}
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = AnimeassemblyModEntities.SENBON_ZAKURA_V.get().m_20615_(_level);
						// SENBON_ZAKURA_V is placed half a block ahead along the unit direction
						// and 0.2 up. For example, xdir 0.6 and zdir 0.8 shift it +0.3 on x and
						// +0.4 on z.
						entityToSpawn.m_7678_(entity.m_20185_() + 0.5 * xdir, entity.m_20186_() + 0.2, entity.m_20189_() + 0.5 * zdir, world.m_213780_().m_188501_() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						entityToSpawn.m_20242_(true);
						if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
							_toTame.m_21828_(_owner);
						{
							CompoundTag nbtTagName = entityToSpawn.getPersistentData();
							// Timer 40, shorter than the blade's 60. V gets no xdir or zdir keys,
							// only the caster's yaw in its rotation fields and head item tag.
							nbtTagName.m_128347_("Timer", 40);
						}
						{
							Entity _ent = entityToSpawn;
							_ent.m_146922_(entity.m_146908_());
							_ent.m_146926_(0);
							_ent.m_5618_(_ent.m_146908_());
							_ent.m_5616_(_ent.m_146908_());
							_ent.f_19859_ = _ent.m_146908_();
							_ent.f_19860_ = _ent.m_146909_();
							if (_ent instanceof LivingEntity _entity) {
								_entity.f_20884_ = _entity.m_146908_();
								_entity.f_20886_ = _entity.m_146908_();
							}
						}
						((entityToSpawn instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41784_().m_128347_("yaw", entity.m_146908_());
						_level.m_7967_(entityToSpawn);
					}
				}
			}
		}
	}
}
