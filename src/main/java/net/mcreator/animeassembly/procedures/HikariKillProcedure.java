/*
 * Winds down the "hikari" skill 5 link between a caster and the target whose m_20149_() string is
 * stored in the caster's uuident, whenever a living entity dies. onEntityDeath passes the level,
 * the dying entity and the death source's m_7639_() into execute; the public three-argument
 * execute reaches the same logic without an event. There are three cases: the dying entity is an
 * active hikari; the killer is an active hikari whose linked target is the one dying; or a marked
 * target dies while no hikari is the killer, and a scan finds the hikari linked to it. Each case
 * zeros Skill5Timer and revueTimer, sets skill5CD to 600 past the game time read at the start,
 * clears a slot item and syncs every capability change on its own. The first case is tested
 * independently of the other two, so it can run together with either of them.
 */
package net.mcreator.animeassembly.procedures;

import java.util.ArrayList;

import javax.annotation.Nullable;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The annotation registers this class on the Forge event bus, so onEntityDeath below is called for
 * every LivingDeathEvent with no manual registration.
 */
@Mod.EventBusSubscriber
public class HikariKillProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		// These null checks keep execute from running without an event or a dying entity. The
		// dying entity's f_19853_ is what execute receives as its world.
		if (event != null && event.getEntity() != null) {
			// The event's m_7639_() becomes sourceentity. It is null for a death with no such
			// source (a fall, the void, /kill); execute then skips only the killer's branch.
			execute(event, event.getEntity().f_19853_, event.getEntity(), event.getSource().m_7639_());
		}
	}

	/**
	 * Entry point for callers that have no event. It passes a null event, which the private
	 * overload never reads.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	/**
	 * Each death runs at most two checks: first the dying-hikari case, then either the killer case
	 * or, when no hikari killed, the marked-target scan. A hikari killer always skips the scan,
	 * even when her own inner test fails.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		// A null sourceentity is no killer: only the killer's branch below needs one.
		if (entity == null)
			return;
		// gametime is read once and reused by every skill5CD write below, so all cases handled for
		// one death store the same cooldown value.
		double gametime = 0;
		gametime = world.m_6106_().m_6793_();
		// a dying Hikari with an active skill 5 ends it and releases her linked target
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("hikari")) {
			// Only a hikari whose Skill5Timer is above 0 counts. At 0 or below, this whole case is
			// skipped and nothing on the dying entity changes.
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AnimeassemblyModVariables.PlayerVariables())).Skill5Timer > 0) {
				{
					// Clearing Skill5Timer ends the skill on the dying hikari. Each field is set
					// in its own ifPresent with its own sync call, so every change is synced
					// separately.
					double _setval = (double) 0;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Skill5Timer = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					// skill5CD is 600 past the value read into gametime: a read of 1000 stores
					// 1600.
					double _setval = (double) (600 + gametime);
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.skill5CD = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					// The dying hikari's own revueTimer is cleared here; her target's is cleared
					// further down, and only if the target still resolves.
					double _setval = (double) 0;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.revueTimer = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					// addiTimer1 rises by one per such death and is capped at 10: 4 becomes 5, 9
					// becomes 10, and 10 stays 10. It is read through orElse, so an entity lacking
					// the capability computes from a fresh PlayerVariables, but the ifPresent
					// write below then does nothing.
					double _setval = Math
							.min((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1 + 1, 10);
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.addiTimer1 = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				// The dying hikari loses one item. A Player has index 2 of m_150109_().f_35975_
				// set to f_41583_, followed by m_6596_(); any other LivingEntity has its CHEST
				// slot set through m_8061_; all other entities are left unchanged.
				if (entity instanceof Player _player) {
					_player.m_150109_().f_35975_.set(2, ItemStack.f_41583_);
					_player.m_150109_().m_6596_();
				} else if (entity instanceof LivingEntity _living) {
					_living.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
				}
				// This anonymous lookup returns the entity whose m_20149_() equals the given
				// uuident. It works only on a ServerLevel, where it streams m_8583_() and takes
				// the first match. With no match, findFirst().get() throws, the catch swallows it
				// and null comes back. Every later use in this branch repeats the same scan with
				// the same uuident instead of keeping a result.
				if (new Object() {
					public Entity get(LevelAccessor _world, String _uuid) {
						try {
							// On a level that is not a ServerLevel, the lookup skips the scan and
							// reaches the null return, so everything that depends on the target is
							// skipped.
							if (_world instanceof ServerLevel _level) {
								java.util.stream.Stream<Entity> _entities = java.util.stream.StreamSupport
										.stream(_level.m_8583_().spliterator(), false);
								return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
							}
						} catch (Exception e) {
						}
						return null;
					}
				}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables())).uuident) != null) {
					{
						// The target's revueTimer is cleared. The lookup is repeated inside
						// ifPresent so that syncPlayerVariables receives the target itself; the
						// sync therefore goes to the target, not to the dying hikari.
						double _setval = (double) 0;
						new Object() {
							public Entity get(LevelAccessor _world, String _uuid) {
								try {
									if (_world instanceof ServerLevel _level) {
										java.util.stream.Stream<Entity> _entities = java.util.stream.StreamSupport
												.stream(_level.m_8583_().spliterator(), false);
										return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
									}
								} catch (Exception e) {
								}
								return null;
							}
						}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables())).uuident)
								.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.revueTimer = _setval;
									capability.syncPlayerVariables(new Object() {
										public Entity get(LevelAccessor _world, String _uuid) {
											try {
												if (_world instanceof ServerLevel _level) {
													java.util.stream.Stream<Entity> _entities = java.util.stream.StreamSupport
															.stream(_level.m_8583_().spliterator(), false);
													return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst()
															.get();
												}
											} catch (Exception e) {
											}
											return null;
										}
									}.get(world,
											(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
													null).orElse(new AnimeassemblyModVariables.PlayerVariables())).uuident));
								});
					}
					// The chime plays at the target's coordinates, not at the dying hikari's.
					// Which call is used depends on m_5776_(): m_5594_ takes a null first argument
					// and a BlockPos built from m_20185_(), m_20186_() and m_20189_(), while
					// m_7785_ takes the raw coordinates and a trailing false.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null,
									new BlockPos(new Object() {
										public Entity get(LevelAccessor _world, String _uuid) {
											try {
												if (_world instanceof ServerLevel _level) {
													java.util.stream.Stream<Entity> _entities = java.util.stream.StreamSupport
															.stream(_level.m_8583_().spliterator(), false);
													return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
												}
											} catch (Exception e) {
											}
											return null;
										}
									}.get(world,
											(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new AnimeassemblyModVariables.PlayerVariables())).uuident)
											.m_20185_(),
											new Object() {
										public Entity get(LevelAccessor _world, String _uuid) {
											try {
												if (_world instanceof ServerLevel _level) {
													java.util.stream.Stream<Entity> _entities = java.util.stream.StreamSupport
															.stream(_level.m_8583_().spliterator(), false);
													return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
												}
											} catch (Exception e) {
											}
											return null;
										}
									}.get(world,
											(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new AnimeassemblyModVariables.PlayerVariables())).uuident)
											.m_20186_(),
											new Object() {
												public Entity get(LevelAccessor _world, String _uuid) {
													try {
														if (_world instanceof ServerLevel _level) {
															java.util.stream.Stream<Entity> _entities = java.util.stream.StreamSupport
																	.stream(_level.m_8583_().spliterator(), false);
															return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
														}
													} catch (Exception e) {
													}
													return null;
												}
											}.get(world,
													(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new AnimeassemblyModVariables.PlayerVariables())).uuident)
											.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")),
										SoundSource.PLAYERS, (float) 1, (float) 1);
						} else {
							_level.m_7785_(new Object() {
								public Entity get(LevelAccessor _world, String _uuid) {
									try {
										if (_world instanceof ServerLevel _level) {
											java.util.stream.Stream<Entity> _entities = java.util.stream.StreamSupport
													.stream(_level.m_8583_().spliterator(), false);
											return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
										}
									} catch (Exception e) {
									}
									return null;
								}
							}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).uuident).m_20185_(),
									new Object() {
										public Entity get(LevelAccessor _world, String _uuid) {
											try {
												if (_world instanceof ServerLevel _level) {
													java.util.stream.Stream<Entity> _entities = java.util.stream.StreamSupport
															.stream(_level.m_8583_().spliterator(), false);
													return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
												}
											} catch (Exception e) {
											}
											return null;
										}
									}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AnimeassemblyModVariables.PlayerVariables())).uuident).m_20186_(),
									new Object() {
										public Entity get(LevelAccessor _world, String _uuid) {
											try {
												if (_world instanceof ServerLevel _level) {
													java.util.stream.Stream<Entity> _entities = java.util.stream.StreamSupport
															.stream(_level.m_8583_().spliterator(), false);
													return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
												}
											} catch (Exception e) {
											}
											return null;
										}
									}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AnimeassemblyModVariables.PlayerVariables())).uuident).m_20189_(),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")),
									SoundSource.PLAYERS, (float) 1, (float) 1, false);
						}
					}
					// A target whose type is in the forge:character_entity tag and whose HEAD item
					// differs from f_41583_'s item keeps its mark in that item's tag. revueTimer
					// is therefore written there as 0 as well; this is the same value the third
					// case reads with m_128459_.
					if (new Object() {
						public Entity get(LevelAccessor _world, String _uuid) {
							try {
								if (_world instanceof ServerLevel _level) {
									java.util.stream.Stream<Entity> _entities = java.util.stream.StreamSupport
											.stream(_level.m_8583_().spliterator(), false);
									return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
								}
							} catch (Exception e) {
							}
							return null;
						}
					}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).uuident).m_6095_()
							.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:character_entity")))
							&& (((new Object() {
								public Entity get(LevelAccessor _world, String _uuid) {
									try {
										if (_world instanceof ServerLevel _level) {
											java.util.stream.Stream<Entity> _entities = java.util.stream.StreamSupport
													.stream(_level.m_8583_().spliterator(), false);
											return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
										}
									} catch (Exception e) {
									}
									return null;
								}
							}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).uuident) instanceof LivingEntity _entGetArmor
									? _entGetArmor.m_6844_(EquipmentSlot.HEAD)
									: ItemStack.f_41583_)).m_41720_() != ItemStack.f_41583_.m_41720_())) {
						(((new Object() {
							public Entity get(LevelAccessor _world, String _uuid) {
								try {
									if (_world instanceof ServerLevel _level) {
										java.util.stream.Stream<Entity> _entities = java.util.stream.StreamSupport
												.stream(_level.m_8583_().spliterator(), false);
										return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
									}
								} catch (Exception e) {
								}
								return null;
							}
						}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables())).uuident) instanceof LivingEntity _entGetArmor
								? _entGetArmor.m_6844_(EquipmentSlot.HEAD)
								: ItemStack.f_41583_))).m_41784_().m_128347_("revueTimer", (double) 0);
					}
					// When the linked target is itself a hikari, it also loses its slot item, and
					// its addiTimer1 drops by 2.
					if ((new Object() {
						public Entity get(LevelAccessor _world, String _uuid) {
							try {
								if (_world instanceof ServerLevel _level) {
									java.util.stream.Stream<Entity> _entities = java.util.stream.StreamSupport
											.stream(_level.m_8583_().spliterator(), false);
									return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
								}
							} catch (Exception e) {
							}
							return null;
						}
					}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).uuident)
							.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("hikari")) {
						{
							// The linked target is looked up once into _ent, then gets the same
							// slot clearing as the dying hikari: the Player path first, the
							// LivingEntity path otherwise.
							Entity _ent = new Object() {
								public Entity get(LevelAccessor _world, String _uuid) {
									try {
										if (_world instanceof ServerLevel _level) {
											java.util.stream.Stream<Entity> _entities = java.util.stream.StreamSupport
													.stream(_level.m_8583_().spliterator(), false);
											return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
										}
									} catch (Exception e) {
									}
									return null;
								}
							}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).uuident);
							if (_ent instanceof Player _player) {
								_player.m_150109_().f_35975_.set(2, ItemStack.f_41583_);
								_player.m_150109_().m_6596_();
							} else if (_ent instanceof LivingEntity _living) {
								_living.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
							}
						}
						{
							// addiTimer1 drops by 2 but never goes below 1: 5 gives 3, 2 gives 1
							// because max lifts 0 to 1, and 1 stays 1.
							double _setval = Math.max(
									(new Object() {
										public Entity get(LevelAccessor _world, String _uuid) {
											try {
												if (_world instanceof ServerLevel _level) {
													java.util.stream.Stream<Entity> _entities = java.util.stream.StreamSupport
															.stream(_level.m_8583_().spliterator(), false);
													return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
												}
											} catch (Exception e) {
											}
											return null;
										}
									}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AnimeassemblyModVariables.PlayerVariables())).uuident)
											.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1 - 2,
									1);
							// The write and its sync both go through a fresh lookup, so the value
							// read from the target above is stored back on that same target.
							new Object() {
								public Entity get(LevelAccessor _world, String _uuid) {
									try {
										if (_world instanceof ServerLevel _level) {
											java.util.stream.Stream<Entity> _entities = java.util.stream.StreamSupport
													.stream(_level.m_8583_().spliterator(), false);
											return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
										}
									} catch (Exception e) {
									}
									return null;
								}
							}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).uuident)
									.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.addiTimer1 = _setval;
										capability.syncPlayerVariables(new Object() {
											public Entity get(LevelAccessor _world, String _uuid) {
												try {
													if (_world instanceof ServerLevel _level) {
														java.util.stream.Stream<Entity> _entities = java.util.stream.StreamSupport
																.stream(_level.m_8583_().spliterator(), false);
														return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst()
																.get();
													}
												} catch (Exception e) {
												}
												return null;
											}
										}.get(world,
												(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
														null).orElse(new AnimeassemblyModVariables.PlayerVariables())).uuident));
									});
						}
					}
				}
			}
		}
		// a Hikari killing her own linked target during skill 5
		if (sourceentity != null && (sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("hikari")) {
			// All three tests must hold: the killer's Skill5Timer is above 0, her uuident still
			// resolves to an entity, and that entity is the dying one. The scan runs twice, once
			// for the null test and once for the comparison.
			if ((sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AnimeassemblyModVariables.PlayerVariables())).Skill5Timer > 0
					&& (new Object() {
				public Entity get(LevelAccessor _world, String _uuid) {
					try {
						if (_world instanceof ServerLevel _level) {
							java.util.stream.Stream<Entity> _entities = java.util.stream.StreamSupport
									.stream(_level.m_8583_().spliterator(), false);
							return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
						}
					} catch (Exception e) {
					}
					return null;
				}
			}.get(world, (sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AnimeassemblyModVariables.PlayerVariables())).uuident) != null)
					&& (entity == new Object() {
				public Entity get(LevelAccessor _world, String _uuid) {
					try {
						if (_world instanceof ServerLevel _level) {
							java.util.stream.Stream<Entity> _entities = java.util.stream.StreamSupport
									.stream(_level.m_8583_().spliterator(), false);
							return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
						}
					} catch (Exception e) {
					}
					return null;
				}
			}.get(world, (sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AnimeassemblyModVariables.PlayerVariables())).uuident))) {
				// Unlike the first case, this chime plays at the killer's own coordinates. The
				// same m_5776_() choice between m_5594_ and m_7785_ applies.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null,
								new BlockPos(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.PLAYERS,
								(float) 1, (float) 1);
					} else {
						_level.m_7785_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.PLAYERS,
								(float) 1, (float) 1, false);
					}
				}
				{
					// The killer's revueTimer is cleared first, then the dying target's. Each sync
					// goes to the entity whose field changed.
					double _setval = (double) 0;
					sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.revueTimer = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
				{
					double _setval = (double) 0;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.revueTimer = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					// Zeroing the killer's Skill5Timer ends her skill. Her skill5CD then follows
					// the same 600-past formula, so a read of 5000 stores 5600.
					double _setval = (double) 0;
					sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Skill5Timer = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
				{
					double _setval = (double) (600 + gametime);
					sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.skill5CD = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
				{
					// This case is the only one that writes skill2CD, and it sets it to 0.
					double _setval = (double) 0;
					sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.skill2CD = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
				// When the dying target is a forge:character_entity mob wearing a HEAD item other
				// than f_41583_'s, the mark kept in that item's tag is zeroed too.
				if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:character_entity")))
						&& (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_))
								.m_41720_() != ItemStack.f_41583_.m_41720_())) {
					((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41784_()
							.m_128347_("revueTimer", (double) 0);
				}
				{
					// The killer's addiTimer1 falls by 2 with a floor of 1: 7 gives 5, 2 gives 1,
					// and 1 stays 1.
					double _setval = Math.max(
							(sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1 - 2,
							1);
					sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.addiTimer1 = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
				{
					// The killer loses her slot item in the same way: index 2 of f_35975_ for a
					// Player, the CHEST slot for another LivingEntity.
					Entity _ent = sourceentity;
					if (_ent instanceof Player _player) {
						_player.m_150109_().f_35975_.set(2, ItemStack.f_41583_);
						_player.m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _living) {
						_living.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
					}
				}
				// A dying target that is itself a hikari also loses its slot item. Its other
				// fields were already handled by the first case, if her Skill5Timer was above 0.
				if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("hikari")) {
					{
						Entity _ent = entity;
						if (_ent instanceof Player _player) {
							_player.m_150109_().f_35975_.set(2, ItemStack.f_41583_);
							_player.m_150109_().m_6596_();
						} else if (_ent instanceof LivingEntity _living) {
							_living.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
						}
					}
				}
				// The "Position Zero !" text goes only to a Player killer, and only when her
				// level's m_5776_() is false. m_5661_ receives true as its second argument.
				if ((sourceentity instanceof Player) && !sourceentity.f_19853_.m_5776_())
					((Player) sourceentity).m_5661_(Component.m_237113_("Position Zero !"), (true));
			}
		// a marked target died to someone else: release the Hikari linked to it
		} else if ((((entity instanceof ServerPlayer || entity instanceof Player)
				&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables())).revueTimer > 0))
				|| (entity.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:character_entity")))
						&& (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD)
								: ItemStack.f_41583_)).m_41720_() != ItemStack.f_41583_.m_41720_())
						&& ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD)
								: ItemStack.f_41583_)).m_41784_().m_128459_("revueTimer") > 0))) {
			// Reached when there is no killer or its name is not hikari. The dying entity counts
			// as marked in two cases. It may be a player whose capability revueTimer is above 0.
			// It may be a tagged mob whose non-f_41583_ HEAD item carries a revueTimer tag above
			// 0. The list is copied so the loop walks a fixed snapshot of m_6907_().
			for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
				// A candidate must be named hikari, hold a uuident equal to the dying entity's
				// m_20149_(), and still have a Skill5Timer above 0. An entity without the
				// capability is read through a fresh PlayerVariables.
				if ((entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("hikari")
						&& ((entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables())).uuident).equals(entity.m_20149_())
						&& (entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables())).Skill5Timer > 0) {
					// "Your target has been defeated" is shown only when the hikari is a Player
					// and her level's m_5776_() is false.
					if ((entityiterator instanceof Player) && !entityiterator.f_19853_.m_5776_())
						((Player) entityiterator).m_5661_(Component.m_237113_("Your target has been defeated"), (true));
					{
						// The hikari's revueTimer is cleared before the dying target's. Each sync
						// goes to its own entity.
						double _setval = (double) 0;
						entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.revueTimer = _setval;
									capability.syncPlayerVariables(entityiterator);
								});
					}
					{
						double _setval = (double) 0;
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.revueTimer = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						// Skill5Timer and skill5CD follow the same pattern as in the other cases.
						// Unlike the killer case, addiTimer1 and skill2CD are left as they are
						// here.
						double _setval = (double) 0;
						entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.Skill5Timer = _setval;
									capability.syncPlayerVariables(entityiterator);
								});
					}
					{
						double _setval = (double) (600 + gametime);
						entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.skill5CD = _setval;
									capability.syncPlayerVariables(entityiterator);
								});
					}
					// For a tagged mob target, this zeroes the same HEAD-item mark that let it
					// pass the test of this branch, when that mark was above 0.
					if (entity.m_6095_()
							.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:character_entity")))
							&& (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD)
									: ItemStack.f_41583_)).m_41720_() != ItemStack.f_41583_.m_41720_())) {
						((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_))
								.m_41784_().m_128347_("revueTimer", (double) 0);
					}
					{
						// The released hikari loses her slot item, with the same Player and
						// LivingEntity paths as elsewhere.
						Entity _ent = entityiterator;
						if (_ent instanceof Player _player) {
							_player.m_150109_().f_35975_.set(2, ItemStack.f_41583_);
							_player.m_150109_().m_6596_();
						} else if (_ent instanceof LivingEntity _living) {
							_living.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
						}
					}
					// A dying target named hikari loses its slot item too.
					if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("hikari")) {
						{
							Entity _ent = entity;
							if (_ent instanceof Player _player) {
								_player.m_150109_().f_35975_.set(2, ItemStack.f_41583_);
								_player.m_150109_().m_6596_();
							} else if (_ent instanceof LivingEntity _living) {
								_living.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
							}
						}
					}
					// The loop stops at the first match. If two hikari are linked to the same
					// target, only the one found first in the snapshot is released.
					break;
				}
			}
		}
	}
}
