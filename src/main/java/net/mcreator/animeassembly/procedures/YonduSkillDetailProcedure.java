/*
 * Advances a skill whose state lives in the owner's PLAYER_VARIABLES_CAPABILITY. It finds the
 * entity whose UUID string is SkillUUID and, when that entity is ready, walks the id list
 * skillvectorlist1 with counter skillVar1 up to limit skill1Y until it reaches a live entity, then
 * aims the tracked entity at it. Aiming writes a target point to skillVec1, a unit direction and
 * timers to the tracked entity's NBT, yaw and pitch to its head item's tag, and, for a
 * GilWeapon2Entity, the same angles through setYawPitch. Setting addiTimer2 to 1 holds off the
 * next retarget until it reads 0 again. When the counter reaches the limit, skillVar1, skill1Y and
 * skill4Timer are zeroed, which ends the sequence.
 */
package net.mcreator.animeassembly.procedures;

import java.util.List;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import net.mcreator.animeassembly.entity.GilWeapon2Entity;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.DoubleTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only the static execute step and keeps no state of its own; all state is in the capability
 * and in entity NBT.
 */
public class YonduSkillDetailProcedure {
	/**
	 * Meant to be called repeatedly, and each call retargets at most once because the loop breaks
	 * after the first live target. Capability reads use orElse with a fresh PlayerVariables, so
	 * when the capability is absent the checks see that object's default fields, while the
	 * ifPresent writes change nothing.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity has no capability or NBT to read, so nothing happens.
		if (entity == null)
			return;
		boolean somebody = false;
		Vec3 vvec = Vec3.ZERO;
		double gametime = 0;
		double isskill4 = 0;
		double count = 0;
		double tarid = 0;
		double ppitch = 0;
		double yyaw = 0;
		Entity arrow = null;
		Entity target = null;
		Entity skillEntity = null;
		gametime = world.getLevelData().getGameTime();
		// Without the HasYaka flag the three skill timers are forced to 0; when the capability is
		// present, zeroing skill4Timer here makes the skill4Timer > 0 check below fail on this
		// same call, so the rest of the method does nothing.
		if (!entity.getPersistentData().getBoolean("HasYaka")) {
			{
				double _setval = 0;
				// Each field write is followed by its own syncPlayerVariables call, so the three
				// writes in this block cause three syncs.
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill2Timer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill3Timer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill4Timer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The skill runs only while skill4Timer is positive and the SkillUUID entity can be found;
		// the && short-circuits, so the entity scan is skipped when the timer is 0.
		if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer > 0)
				&& new Object() {
					public Entity get(LevelAccessor _world, String _uuid) {
						try {
							// Lookups need a ServerLevel; on the client this returns null, so the
							// whole skill step only acts on the server.
							if (!(_world instanceof ServerLevel _level))
								return null;
							Stream<Entity> _entities = StreamSupport.stream(_level.getAllEntities().spliterator(), false);
							// Scans every entity in the level for a matching UUID string, so the
							// cost grows with the entity count on every call; when nothing
							// matches, get() on the empty Optional throws and the catch turns that
							// into null.
							return _entities.filter(_e -> _e.getStringUUID().equals(_uuid)).findFirst().get();
						} catch (Exception e) {
							return null;
						}
					}
				}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).SkillUUID) != null) {
			// The same scan is repeated to keep a reference; the code below uses this reference
			// for the guard and fresh lookups by SkillUUID for the writes.
			arrow = new Object() {
				public Entity get(LevelAccessor _world, String _uuid) {
					try {
						if (!(_world instanceof ServerLevel _level))
							return null;
						Stream<Entity> _entities = StreamSupport.stream(_level.getAllEntities().spliterator(), false);
						return _entities.filter(_e -> _e.getStringUUID().equals(_uuid)).findFirst().get();
					} catch (Exception e) {
						return null;
					}
				}
			}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).SkillUUID);
			// Retargeting needs addiTimer2 at 0, the tracked entity's First flag false and its
			// CDTimer between 0 and 5 inclusive: CDTimer 5 passes, 6 or -1 does not. A missing
			// CDTimer key reads as 0 and a missing First key as false, so an entity without these
			// tags passes those two checks.
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer2 == 0
					&& !arrow.getPersistentData().getBoolean("First") && arrow.getPersistentData().getDouble("CDTimer") <= 5 && arrow.getPersistentData().getDouble("CDTimer") >= 0 && (new Object() {
						public Entity get(LevelAccessor _world, String _uuid) {
							try {
								if (!(_world instanceof ServerLevel _level))
									return null;
								Stream<Entity> _entities = StreamSupport.stream(_level.getAllEntities().spliterator(), false);
								return _entities.filter(_e -> _e.getStringUUID().equals(_uuid)).findFirst().get();
							} catch (Exception e) {
								return null;
							}
						}
					}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).SkillUUID)) != null
					&& !(world.isClientSide())) {
				// Runs max(skill1Y, 1) times after truncating to int, so a skill1Y of 0 still
				// gives one pass, which lands in the reset branch, and 2.7 gives two passes. Each
				// pass uses up one list slot, so with skill1Y 3 and skillVar1 0 at most three
				// slots are tried in one call.
				for (int index0 = 0; index0 < (int) Math.max((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Y, 1); index0++) {
					// While the counter is below the limit a slot is tried; otherwise the sequence
					// is finished and the else branch clears it.
					if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVar1 < (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Y) {
						{
							// The counter is raised before the read, so the slot read is the new
							// value: starting from skillVar1 0 with skill1Y 3, the slots read are
							// 1, 2 and 3.
							double _setval = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVar1 + 1;
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.skillVar1 = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// the target's entity id is kept in the x component of the stored vector
						tarid = new Object() {
							// Returns Vec3.ZERO for an index outside the list, so an out-of-range
							// slot yields id 0 instead of throwing.
							public Vec3 get(List<Vec3> _list, int _index) {
								Vec3 _vec3 = Vec3.ZERO;
								if (_index >= 0 && _index < _list.size())
									_vec3 = _list.get(_index);
								return _vec3;
							}
						}.get((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillvectorlist1,
								(int) (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVar1).m_7096_();
						// getEntity by numeric id resolves only in a ServerLevel; an id with no
						// entity skips this slot and the loop goes on to the next pass without
						// breaking.
						if ((world instanceof ServerLevel _level ? _level.getEntity((int) tarid) : null) != null) {
							target = (world instanceof ServerLevel _level ? _level.getEntity((int) tarid) : null);
							// A dead entity is skipped too, so one call can pass over several
							// stale slots until it finds a live one or runs out of passes.
							if (target.isAlive()) {
								if (world instanceof Level _level) {
									if (!_level.isClientSide()) {
										// On the server the sound is sent with a null player, so
										// no nearby player is left out, the owner included; the
										// pitch is drawn between 0.9 and 1.1 from a newly created
										// RandomSource each time.
										_level.playSound(null, new BlockPos(entity.getX(), entity.getY(), entity.getZ()),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:yondu1")), SoundSource.PLAYERS, (float) 1, (float) Mth.nextDouble(RandomSource.create(), 0.9, 1.1));
									} else {
										_level.playLocalSound(entity.getX(), entity.getY(), entity.getZ(),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:yondu1")), SoundSource.PLAYERS, (float) 1, (float) Mth.nextDouble(RandomSource.create(), 0.9, 1.1),
												false);
									}
								}
								{
									// Setting addiTimer2 to 1 makes the addiTimer2 == 0 guard fail
									// on later calls, so only one retarget happens until the value
									// is back at 0. After this the tracked entity gets a fresh
									// randCrit in [0, 1) and a SkillTimer2 of 100.
									double _setval = 1;
									entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.addiTimer2 = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								(new Object() {
									public Entity get(LevelAccessor _world, String _uuid) {
										try {
											if (!(_world instanceof ServerLevel _level))
												return null;
											Stream<Entity> _entities = StreamSupport.stream(_level.getAllEntities().spliterator(), false);
											return _entities.filter(_e -> _e.getStringUUID().equals(_uuid)).findFirst().get();
										} catch (Exception e) {
											return null;
										}
									}
								}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).SkillUUID)).getPersistentData()
										.putDouble("randCrit", Math.random());
								(new Object() {
									public Entity get(LevelAccessor _world, String _uuid) {
										try {
											if (!(_world instanceof ServerLevel _level))
												return null;
											Stream<Entity> _entities = StreamSupport.stream(_level.getAllEntities().spliterator(), false);
											return _entities.filter(_e -> _e.getStringUUID().equals(_uuid)).findFirst().get();
										} catch (Exception e) {
											return null;
										}
									}
								}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).SkillUUID)).getPersistentData()
										.putDouble("SkillTimer2", 100);
								{
									// skillVec1 is a point one block past the target's mid-height,
									// along the line from the tracked entity's position. Example:
									// a target at (10, 64, 0) with height 2 has centre (10, 65,
									// 0); from (7, 65, 4) the unit offset is (0.6, 0, -0.8), so
									// skillVec1 is (10.6, 65, -0.8). If the two points coincide,
									// normalize gives a zero vector and skillVec1 is the centre
									// itself.
									Vec3 _setval = (new Vec3((target.getX()), (target.getY()), (target.getZ()))).add(new Vec3(0, target.getBbHeight() / 2f, 0)).add((new Vec3((target.getX()), (target.getY()), (target.getZ())))
											.add(new Vec3(0, target.getBbHeight() / 2f, 0)).subtract(
													(new Object() {
														public Entity get(LevelAccessor _world, String _uuid) {
															try {
																if (!(_world instanceof ServerLevel _level))
																	return null;
																Stream<Entity> _entities = StreamSupport.stream(_level.getAllEntities().spliterator(), false);
																return _entities.filter(_e -> _e.getStringUUID().equals(_uuid)).findFirst().get();
															} catch (Exception e) {
																return null;
															}
														}
													}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).SkillUUID))
															.position())
											.normalize());
									entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.skillVec1 = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									// YKVec keeps the same unit direction as a list of three
									// doubles in the tracked entity's NBT, so it can be read back
									// from the entity rather than from the capability.
									ListTag _listTag = new ListTag();
									Vec3 _vec3 = (new Vec3((target.getX()), (target.getY()), (target.getZ()))).add(new Vec3(0, target.getBbHeight() / 2f, 0))
											.subtract((new Object() {
												public Entity get(LevelAccessor _world, String _uuid) {
													try {
														if (!(_world instanceof ServerLevel _level))
															return null;
														Stream<Entity> _entities = StreamSupport.stream(_level.getAllEntities().spliterator(), false);
														return _entities.filter(_e -> _e.getStringUUID().equals(_uuid)).findFirst().get();
													} catch (Exception e) {
														return null;
													}
												}
											}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).SkillUUID)).position())
											.normalize();
									// Elements 0, 1 and 2 hold m_7096_, m_7098_ and m_7094_ in
									// that order, and any reader of YKVec must use the same order.
									_listTag.add(DoubleTag.valueOf(_vec3.m_7096_()));
									_listTag.add(DoubleTag.valueOf(_vec3.m_7098_()));
									_listTag.add(DoubleTag.valueOf(_vec3.m_7094_()));
									(new Object() {
										public Entity get(LevelAccessor _world, String _uuid) {
											try {
												if (!(_world instanceof ServerLevel _level))
													return null;
												Stream<Entity> _entities = StreamSupport.stream(_level.getAllEntities().spliterator(), false);
												return _entities.filter(_e -> _e.getStringUUID().equals(_uuid)).findFirst().get();
											} catch (Exception e) {
												return null;
											}
										}
									}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).SkillUUID)).getPersistentData()
											.put("YKVec", _listTag);
								}
								(new Object() {
									public Entity get(LevelAccessor _world, String _uuid) {
										try {
											if (!(_world instanceof ServerLevel _level))
												return null;
											Stream<Entity> _entities = StreamSupport.stream(_level.getAllEntities().spliterator(), false);
											return _entities.filter(_e -> _e.getStringUUID().equals(_uuid)).findFirst().get();
										} catch (Exception e) {
											return null;
										}
									}
								}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).SkillUUID)).getPersistentData().putBoolean("First",
										false);
								((new Object() {
									// YawYK and PchYK go into the tag of the item in the tracked
									// entity's head slot, which is looked up only when that entity
									// is a LivingEntity.
									public Entity get(LevelAccessor _world, String _uuid) {
										try {
											if (!(_world instanceof ServerLevel _level))
												return null;
											Stream<Entity> _entities = StreamSupport.stream(_level.getAllEntities().spliterator(), false);
											return _entities.filter(_e -> _e.getStringUUID().equals(_uuid)).findFirst().get();
										} catch (Exception e) {
											return null;
										}
									}
								}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).SkillUUID)) instanceof LivingEntity _entGetArmor
										? _entGetArmor.getItemBySlot(EquipmentSlot.HEAD)
										: ItemStack.EMPTY).getOrCreateTag().putDouble("YawYK", new Object() {
											// The yaw takes acos of m_7094_ over _d0 from
											// m_165924_ and negates it when m_7096_ is zero or
											// positive. Example: m_7096_ 0.6, m_7094_ 0.8 and _d0
											// 1 give acos(0.8) = 36.87 degrees, negated to -36.87;
											// with m_7096_ -0.6 it stays 36.87. A _d0 of 0 leaves
											// the yaw at 0 and avoids dividing by zero.
											public double yaw(Vec3 _vec3) {
												double _yaw = 0.0;
												double _d0 = _vec3.m_165924_();
												double _sgn = _vec3.m_7096_() >= 0.0 ? -1 : 1;
												if (_d0 > 0.0) {
													_yaw = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
												}
												return _yaw;
											}
										}.yaw((entity.m_20182_().add(new Vec3(0, entity.getBbHeight() / 2f, 0))).subtract(entity.getLookAngle()).subtract((new Object() {
											public Entity get(LevelAccessor _world, String _uuid) {
												try {
													if (!(_world instanceof ServerLevel _level))
														return null;
													Stream<Entity> _entities = StreamSupport.stream(_level.getAllEntities().spliterator(), false);
													return _entities.filter(_e -> _e.getStringUUID().equals(_uuid)).findFirst().get();
												} catch (Exception e) {
													return null;
												}
											}
										}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).SkillUUID)).m_20182_()).normalize()));
								((new Object() {
									public Entity get(LevelAccessor _world, String _uuid) {
										try {
											if (!(_world instanceof ServerLevel _level))
												return null;
											Stream<Entity> _entities = StreamSupport.stream(_level.getAllEntities().spliterator(), false);
											return _entities.filter(_e -> _e.getStringUUID().equals(_uuid)).findFirst().get();
										} catch (Exception e) {
											return null;
										}
									}
								}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).SkillUUID)) instanceof LivingEntity _entGetArmor
										? _entGetArmor.getItemBySlot(EquipmentSlot.HEAD)
										: ItemStack.EMPTY).getOrCreateTag().putDouble("PchYK", new Object() {
											// The pitch is acos of m_7098_ over _d0 from m_82553_,
											// in degrees, minus 90: with _d0 1, m_7098_ 0 gives 0,
											// 1 gives -90 and -1 gives 90. It reads the same
											// normalized vector as YawYK and also returns 0 when
											// _d0 is 0.
											public double pitch(Vec3 _vec3) {
												double _pitch = 0;
												double _d0 = _vec3.m_82553_();
												if (_d0 > 0.0) {
													_pitch = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d0)) - 90.0;
												}
												return _pitch;
											}
										}.pitch((entity.m_20182_().add(new Vec3(0, entity.getBbHeight() / 2f, 0))).subtract(entity.getLookAngle()).subtract((new Object() {
											public Entity get(LevelAccessor _world, String _uuid) {
												try {
													if (!(_world instanceof ServerLevel _level))
														return null;
													Stream<Entity> _entities = StreamSupport.stream(_level.getAllEntities().spliterator(), false);
													return _entities.filter(_e -> _e.getStringUUID().equals(_uuid)).findFirst().get();
												} catch (Exception e) {
													return null;
												}
											}
										}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).SkillUUID)).m_20182_()).normalize()));
								// The same two angles are worked out again into locals so they can
								// be passed on as floats. Their input is the owner's m_20182_
								// raised by half its bounding-box height, minus its look vector,
								// minus the tracked entity's m_20182_, normalized.
								yyaw = new Object() {
									public double yaw(Vec3 _vec3) {
										double _yaw = 0.0;
										double _d0 = _vec3.m_165924_();
										double _sgn = _vec3.m_7096_() >= 0.0 ? -1 : 1;
										if (_d0 > 0.0) {
											_yaw = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
										}
										return _yaw;
									}
								}.yaw((entity.m_20182_().add(new Vec3(0, entity.getBbHeight() / 2f, 0))).subtract(entity.getLookAngle()).subtract((new Object() {
									public Entity get(LevelAccessor _world, String _uuid) {
										try {
											if (!(_world instanceof ServerLevel _level))
												return null;
											Stream<Entity> _entities = StreamSupport.stream(_level.getAllEntities().spliterator(), false);
											return _entities.filter(_e -> _e.getStringUUID().equals(_uuid)).findFirst().get();
										} catch (Exception e) {
											return null;
										}
									}
								}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).SkillUUID)).m_20182_()).normalize());
								ppitch = new Object() {
									public double pitch(Vec3 _vec3) {
										double _pitch = 0;
										double _d0 = _vec3.m_82553_();
										if (_d0 > 0.0) {
											_pitch = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d0)) - 90.0;
										}
										return _pitch;
									}
								}.pitch((entity.m_20182_().add(new Vec3(0, entity.getBbHeight() / 2f, 0))).subtract(entity.getLookAngle()).subtract((new Object() {
									public Entity get(LevelAccessor _world, String _uuid) {
										try {
											if (!(_world instanceof ServerLevel _level))
												return null;
											Stream<Entity> _entities = StreamSupport.stream(_level.getAllEntities().spliterator(), false);
											return _entities.filter(_e -> _e.getStringUUID().equals(_uuid)).findFirst().get();
										} catch (Exception e) {
											return null;
										}
									}
								}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).SkillUUID)).m_20182_()).normalize());
								// A last lookup by SkillUUID; only a GilWeapon2Entity gets
								// setYawPitch, and any other entity type keeps just the NBT and
								// head-item values.
								skillEntity = new Object() {
									public Entity get(LevelAccessor _world, String _uuid) {
										try {
											if (!(_world instanceof ServerLevel _level))
												return null;
											Stream<Entity> _entities = StreamSupport.stream(_level.getAllEntities().spliterator(), false);
											return _entities.filter(_e -> _e.getStringUUID().equals(_uuid)).findFirst().get();
										} catch (Exception e) {
											return null;
										}
									}
								}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).SkillUUID);
								if (skillEntity instanceof GilWeapon2Entity geoent)
									geoent.setYawPitch((float) yyaw, (float) ppitch);
								// Breaking here limits each call to one retarget; later slots wait
								// for a call in which addiTimer2 reads 0 again.
								break;
							}
						}
					} else {
						{
							// Reached when skillVar1 is at or above skill1Y: the counter, the
							// limit and skill4Timer are all zeroed, so the next call fails the
							// skill4Timer > 0 check and the sequence is over.
							double _setval = 0;
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.skillVar1 = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = 0;
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.skill1Y = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = 0;
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.skill4Timer = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// After the reset there is nothing left to try, so the loop stops.
						break;
					}
				}
			}
		}
	}
}
