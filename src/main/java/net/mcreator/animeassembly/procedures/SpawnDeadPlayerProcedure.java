/*
 * Spawns one companion entity at a given entity's position, choosing its entity type by matching
 * the name field of that entity's PLAYER_VARIABLES_CAPABILITY data against a fixed chain of 22
 * strings. The single static method tests the strings one after another in an if/else chain, so at
 * most one entity is created per call. The matching branch creates the entity in the ServerLevel,
 * places it with m_7678_, runs m_6518_ when it is a Mob, names it from the source, copies the
 * source's facing, passes 0 to m_21153_ for living spawns, and adds it with m_7967_. The "shinobu"
 * branch also picks a texture from two more capability fields. No state is kept between calls.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.entity.DeadShinobuEntity;
import net.mcreator.animeassembly.init.AnimeassemblyModEntities;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;

/**
 * Holds no fields or instance state, so callers use only the static execute method and never need
 * an instance.
 */
public class SpawnDeadPlayerProcedure {
	/**
	 * Needs a non-null entity and a ServerLevel world to have any effect. The source entity's
	 * position, facing, name component and capability data are read but never written. Nothing is
	 * returned, and a missed case gives no signal to the caller.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// Every branch below reads capability data and coordinates from entity, so a null source
		// ends the call before any of those reads.
		if (entity == null)
			return;
		// getCapability(...).orElse(new PlayerVariables()) falls back to a freshly built default
		// object when the capability is absent, so the comparison then runs against that object's
		// name field. The test uses equals, so it is case-sensitive: "Ais" or "AIS" would skip
		// this branch. The capability is fetched again for each later test in the chain.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("ais")) {
			// Creation through m_20615_ needs the ServerLevel bound as _level. For any other
			// LevelAccessor there is no else branch, so the call silently does nothing even when
			// the name matched.
			if (world instanceof ServerLevel _level) {
				// The supplier behind DEAD_AIS is resolved with get() at call time. The entity it
				// returns is the one every later step configures and finally adds.
				Entity entityToSpawn = AnimeassemblyModEntities.DEAD_AIS.get().m_20615_(_level);
				// x, y and z come from the source's m_20185_, m_20186_ and m_20189_. The fourth
				// argument scales the world random value by 360F, so a random value of 0.25 gives
				// 90F. The fifth argument is fixed at 0F. This placement has to come first because
				// the next step asks for the difficulty at the new entity's m_20183_ position.
				entityToSpawn.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), world.m_213780_().m_188501_() * 360F, 0F);
				// Only Mob instances get m_6518_. The call receives the difficulty from m_6436_ at
				// the spawn's block position, MobSpawnType.MOB_SUMMONED, and null for both
				// remaining arguments. A non-Mob entity type skips this step and continues with
				// naming.
				if (entityToSpawn instanceof Mob _mobToSpawn)
					_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
				// getString() flattens the source's m_5446_ component to plain text, and m_237113_
				// wraps that text in a new Component. Only the characters carry over, not the
				// styling of the original component.
				entityToSpawn.m_6593_(Component.m_237113_((entity.m_5446_().getString())));
				{
					// This block overwrites the random angle from the m_7678_ call with the
					// source's m_146908_ and m_146909_ values. The new entity's own m_146908_ is
					// then read back and copied into m_5618_, m_5616_ and f_19859_, and m_146909_
					// into f_19860_. Because of this order, those copies follow whatever m_146922_
					// stored, not the raw source value.
					Entity _ent = entityToSpawn;
					_ent.m_146922_(entity.m_146908_());
					_ent.m_146926_(entity.m_146909_());
					_ent.m_5618_(_ent.m_146908_());
					_ent.m_5616_(_ent.m_146908_());
					_ent.f_19859_ = _ent.m_146908_();
					_ent.f_19860_ = _ent.m_146909_();
					// The LivingEntity fields f_20884_ and f_20886_ get the same read-back
					// m_146908_ value. For a living spawn, this leaves every rotation field set
					// here holding one angle.
					if (_ent instanceof LivingEntity _entity) {
						_entity.f_20884_ = _entity.m_146908_();
						_entity.f_20886_ = _entity.m_146908_();
					}
				}
				// Living spawns get m_21153_ with 0 before they are added to the world, so they
				// enter the level already carrying that value. Non-living types skip this call.
				if (entityToSpawn instanceof LivingEntity _livingSpawn)
					_livingSpawn.m_21153_((float) 0);
				// m_7967_ comes last so the entity is added with its position, name, facing and
				// m_21153_ value already in place. Moving it earlier would add the entity before
				// those steps run.
				world.m_7967_(entityToSpawn);
			}
		} else {
			// Reached only when name is not "ais". Each else level fetches the capability again
			// instead of reusing one result, so all 22 tests read the same capability source.
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("zoro")) {
				if (world instanceof ServerLevel _level) {
					// Same sequence as the "ais" branch, but built from DEAD_ZORO.
					Entity entityToSpawn = AnimeassemblyModEntities.DEAD_ZORO.get().m_20615_(_level);
					entityToSpawn.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), world.m_213780_().m_188501_() * 360F, 0F);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
					entityToSpawn.m_6593_(Component.m_237113_((entity.m_5446_().getString())));
					{
						Entity _ent = entityToSpawn;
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
					if (entityToSpawn instanceof LivingEntity _livingSpawn)
						_livingSpawn.m_21153_((float) 0);
					world.m_7967_(entityToSpawn);
				}
			} else {
				// Third test in the chain, reached only after "ais" and "zoro" both fail. A match
				// creates DEAD_BAKUGO through the same create, place, name, face and add steps.
				if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("bakugo")) {
					if (world instanceof ServerLevel _level) {
						// DEAD_BAKUGO is the only line that differs from the branches above.
						Entity entityToSpawn = AnimeassemblyModEntities.DEAD_BAKUGO.get().m_20615_(_level);
						entityToSpawn.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), world.m_213780_().m_188501_() * 360F, 0F);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						entityToSpawn.m_6593_(Component.m_237113_((entity.m_5446_().getString())));
						{
							Entity _ent = entityToSpawn;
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
						if (entityToSpawn instanceof LivingEntity _livingSpawn)
							_livingSpawn.m_21153_((float) 0);
						world.m_7967_(entityToSpawn);
					}
				} else {
					// The whole lowercase token "captainamerica" must match exactly, with no space
					// or separator. A match creates DEAD_CAP.
					if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("captainamerica")) {
						if (world instanceof ServerLevel _level) {
							// From here on, each branch repeats the create, m_7678_, m_6518_,
							// naming, facing, m_21153_ and m_7967_ order. A change to that
							// sequence has to be made in every branch to keep them consistent.
							Entity entityToSpawn = AnimeassemblyModEntities.DEAD_CAP.get().m_20615_(_level);
							entityToSpawn.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), world.m_213780_().m_188501_() * 360F, 0F);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							entityToSpawn.m_6593_(Component.m_237113_((entity.m_5446_().getString())));
							{
								Entity _ent = entityToSpawn;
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
							if (entityToSpawn instanceof LivingEntity _livingSpawn)
								_livingSpawn.m_21153_((float) 0);
							world.m_7967_(entityToSpawn);
						}
					} else {
						// Fifth test; a match creates DEAD_FLASH.
						if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("flash")) {
							if (world instanceof ServerLevel _level) {
								Entity entityToSpawn = AnimeassemblyModEntities.DEAD_FLASH.get().m_20615_(_level);
								entityToSpawn.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), world.m_213780_().m_188501_() * 360F, 0F);
								if (entityToSpawn instanceof Mob _mobToSpawn)
									_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
								entityToSpawn.m_6593_(Component.m_237113_((entity.m_5446_().getString())));
								{
									Entity _ent = entityToSpawn;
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
								if (entityToSpawn instanceof LivingEntity _livingSpawn)
									_livingSpawn.m_21153_((float) 0);
								world.m_7967_(entityToSpawn);
							}
						} else {
							// Sixth test; a match creates DEAD_GOJO.
							if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("gojo")) {
								if (world instanceof ServerLevel _level) {
									Entity entityToSpawn = AnimeassemblyModEntities.DEAD_GOJO.get().m_20615_(_level);
									entityToSpawn.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), world.m_213780_().m_188501_() * 360F, 0F);
									if (entityToSpawn instanceof Mob _mobToSpawn)
										_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
									entityToSpawn.m_6593_(Component.m_237113_((entity.m_5446_().getString())));
									{
										Entity _ent = entityToSpawn;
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
									if (entityToSpawn instanceof LivingEntity _livingSpawn)
										_livingSpawn.m_21153_((float) 0);
									world.m_7967_(entityToSpawn);
								}
							} else {
								// Seventh test; a match creates DEAD_GILGAMESH.
								if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("gilgamesh")) {
									if (world instanceof ServerLevel _level) {
										Entity entityToSpawn = AnimeassemblyModEntities.DEAD_GILGAMESH.get().m_20615_(_level);
										entityToSpawn.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), world.m_213780_().m_188501_() * 360F, 0F);
										if (entityToSpawn instanceof Mob _mobToSpawn)
											_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
										entityToSpawn.m_6593_(Component.m_237113_((entity.m_5446_().getString())));
										{
											Entity _ent = entityToSpawn;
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
										if (entityToSpawn instanceof LivingEntity _livingSpawn)
											_livingSpawn.m_21153_((float) 0);
										world.m_7967_(entityToSpawn);
									}
								} else {
									// Eighth test; a match creates DEAD_KIRITO.
									if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("kirito")) {
										if (world instanceof ServerLevel _level) {
											Entity entityToSpawn = AnimeassemblyModEntities.DEAD_KIRITO.get().m_20615_(_level);
											entityToSpawn.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), world.m_213780_().m_188501_() * 360F, 0F);
											if (entityToSpawn instanceof Mob _mobToSpawn)
												_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
											entityToSpawn.m_6593_(Component.m_237113_((entity.m_5446_().getString())));
											{
												Entity _ent = entityToSpawn;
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
											if (entityToSpawn instanceof LivingEntity _livingSpawn)
												_livingSpawn.m_21153_((float) 0);
											world.m_7967_(entityToSpawn);
										}
									} else {
										// Ninth test; a match creates DEAD_KOTORI.
										if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("kotori")) {
											if (world instanceof ServerLevel _level) {
												Entity entityToSpawn = AnimeassemblyModEntities.DEAD_KOTORI.get().m_20615_(_level);
												entityToSpawn.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), world.m_213780_().m_188501_() * 360F, 0F);
												if (entityToSpawn instanceof Mob _mobToSpawn)
													_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
												entityToSpawn.m_6593_(Component.m_237113_((entity.m_5446_().getString())));
												{
													Entity _ent = entityToSpawn;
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
												if (entityToSpawn instanceof LivingEntity _livingSpawn)
													_livingSpawn.m_21153_((float) 0);
												world.m_7967_(entityToSpawn);
											}
										} else {
											// The string compared is "kuroko", while the entity
											// constant used is DEAD_KURUKO. The spelling of one
											// does not follow from the other.
											if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("kuroko")) {
												if (world instanceof ServerLevel _level) {
													// Built from DEAD_KURUKO and then configured like
													// every other branch.
													Entity entityToSpawn = AnimeassemblyModEntities.DEAD_KURUKO.get().m_20615_(_level);
													entityToSpawn.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), world.m_213780_().m_188501_() * 360F, 0F);
													if (entityToSpawn instanceof Mob _mobToSpawn)
														_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
													entityToSpawn.m_6593_(Component.m_237113_((entity.m_5446_().getString())));
													{
														Entity _ent = entityToSpawn;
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
													if (entityToSpawn instanceof LivingEntity _livingSpawn)
														_livingSpawn.m_21153_((float) 0);
													world.m_7967_(entityToSpawn);
												}
											} else {
												// Eleventh test; a match creates DEAD_SUPERMAN.
												if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name
														.equals("superman")) {
													if (world instanceof ServerLevel _level) {
														Entity entityToSpawn = AnimeassemblyModEntities.DEAD_SUPERMAN.get().m_20615_(_level);
														entityToSpawn.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), world.m_213780_().m_188501_() * 360F, 0F);
														if (entityToSpawn instanceof Mob _mobToSpawn)
															_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
														entityToSpawn.m_6593_(Component.m_237113_((entity.m_5446_().getString())));
														{
															Entity _ent = entityToSpawn;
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
														if (entityToSpawn instanceof LivingEntity _livingSpawn)
															_livingSpawn.m_21153_((float) 0);
														world.m_7967_(entityToSpawn);
													}
												} else {
													// Twelfth test; a match creates DEAD_WOLVERINE.
													if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name
															.equals("wolverine")) {
														if (world instanceof ServerLevel _level) {
															Entity entityToSpawn = AnimeassemblyModEntities.DEAD_WOLVERINE.get().m_20615_(_level);
															entityToSpawn.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), world.m_213780_().m_188501_() * 360F, 0F);
															if (entityToSpawn instanceof Mob _mobToSpawn)
																_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()),
																		MobSpawnType.MOB_SUMMONED, null, null);
															entityToSpawn.m_6593_(Component.m_237113_((entity.m_5446_().getString())));
															{
																Entity _ent = entityToSpawn;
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
															if (entityToSpawn instanceof LivingEntity _livingSpawn)
																_livingSpawn.m_21153_((float) 0);
															world.m_7967_(entityToSpawn);
														}
													} else {
														// Thirteenth test; a match creates DEAD_NARUTO.
														if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name
																.equals("naruto")) {
															if (world instanceof ServerLevel _level) {
																Entity entityToSpawn = AnimeassemblyModEntities.DEAD_NARUTO.get().m_20615_(_level);
																entityToSpawn.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), world.m_213780_().m_188501_() * 360F, 0F);
																if (entityToSpawn instanceof Mob _mobToSpawn)
																	_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()),
																			MobSpawnType.MOB_SUMMONED, null, null);
																entityToSpawn.m_6593_(Component.m_237113_((entity.m_5446_().getString())));
																{
																	Entity _ent = entityToSpawn;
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
																if (entityToSpawn instanceof LivingEntity _livingSpawn)
																	_livingSpawn.m_21153_((float) 0);
																world.m_7967_(entityToSpawn);
															}
														} else {
															// Fourteenth test; a match creates DEAD_MEGUMIN.
															if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name
																	.equals("megumin")) {
																if (world instanceof ServerLevel _level) {
																	Entity entityToSpawn = AnimeassemblyModEntities.DEAD_MEGUMIN.get().m_20615_(_level);
																	entityToSpawn.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), world.m_213780_().m_188501_() * 360F, 0F);
																	if (entityToSpawn instanceof Mob _mobToSpawn)
																		_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()),
																				MobSpawnType.MOB_SUMMONED, null, null);
																	entityToSpawn.m_6593_(Component.m_237113_((entity.m_5446_().getString())));
																	{
																		Entity _ent = entityToSpawn;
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
																	if (entityToSpawn instanceof LivingEntity _livingSpawn)
																		_livingSpawn.m_21153_((float) 0);
																	world.m_7967_(entityToSpawn);
																}
															} else {
																// Fifteenth test; a match creates DEAD_HOMURA.
																if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name
																		.equals("homura")) {
																	if (world instanceof ServerLevel _level) {
																		Entity entityToSpawn = AnimeassemblyModEntities.DEAD_HOMURA.get().m_20615_(_level);
																		entityToSpawn.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), world.m_213780_().m_188501_() * 360F, 0F);
																		if (entityToSpawn instanceof Mob _mobToSpawn)
																			_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()),
																					MobSpawnType.MOB_SUMMONED, null, null);
																		entityToSpawn.m_6593_(Component.m_237113_((entity.m_5446_().getString())));
																		{
																			Entity _ent = entityToSpawn;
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
																		if (entityToSpawn instanceof LivingEntity _livingSpawn)
																			_livingSpawn.m_21153_((float) 0);
																		world.m_7967_(entityToSpawn);
																	}
																} else {
																	// Sixteenth test; a match creates DEAD_BYAKUYA.
																	if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name
																			.equals("byakuya")) {
																		if (world instanceof ServerLevel _level) {
																			Entity entityToSpawn = AnimeassemblyModEntities.DEAD_BYAKUYA.get().m_20615_(_level);
																			entityToSpawn.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), world.m_213780_().m_188501_() * 360F, 0F);
																			if (entityToSpawn instanceof Mob _mobToSpawn)
																				_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()),
																						MobSpawnType.MOB_SUMMONED, null, null);
																			entityToSpawn.m_6593_(Component.m_237113_((entity.m_5446_().getString())));
																			{
																				Entity _ent = entityToSpawn;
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
																			if (entityToSpawn instanceof LivingEntity _livingSpawn)
																				_livingSpawn.m_21153_((float) 0);
																			world.m_7967_(entityToSpawn);
																		}
																	} else {
																		// Seventeenth test; a match creates DEAD_FERN.
																		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																				.orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("fern")) {
																			if (world instanceof ServerLevel _level) {
																				Entity entityToSpawn = AnimeassemblyModEntities.DEAD_FERN.get().m_20615_(_level);
																				entityToSpawn.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), world.m_213780_().m_188501_() * 360F, 0F);
																				if (entityToSpawn instanceof Mob _mobToSpawn)
																					_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()),
																							MobSpawnType.MOB_SUMMONED, null, null);
																				entityToSpawn.m_6593_(Component.m_237113_((entity.m_5446_().getString())));
																				{
																					Entity _ent = entityToSpawn;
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
																				if (entityToSpawn instanceof LivingEntity _livingSpawn)
																					_livingSpawn.m_21153_((float) 0);
																				world.m_7967_(entityToSpawn);
																			}
																		} else {
																			// Eighteenth test, compared against the single token
																			// "spiderman"; a match creates DEAD_SPIDERMAN.
																			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																					.orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("spiderman")) {
																				if (world instanceof ServerLevel _level) {
																					Entity entityToSpawn = AnimeassemblyModEntities.DEAD_SPIDERMAN.get().m_20615_(_level);
																					entityToSpawn.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), world.m_213780_().m_188501_() * 360F, 0F);
																					if (entityToSpawn instanceof Mob _mobToSpawn)
																						_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()),
																								MobSpawnType.MOB_SUMMONED, null, null);
																					entityToSpawn.m_6593_(Component.m_237113_((entity.m_5446_().getString())));
																					{
																						Entity _ent = entityToSpawn;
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
																					if (entityToSpawn instanceof LivingEntity _livingSpawn)
																						_livingSpawn.m_21153_((float) 0);
																					world.m_7967_(entityToSpawn);
																				}
																			} else {
																				// Nineteenth test, again a single lowercase token; a
																				// match creates DEAD_WONDERWOMAN.
																				if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																						.orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("wonderwoman")) {
																					if (world instanceof ServerLevel _level) {
																						Entity entityToSpawn = AnimeassemblyModEntities.DEAD_WONDERWOMAN.get().m_20615_(_level);
																						entityToSpawn.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
																								world.m_213780_().m_188501_() * 360F, 0F);
																						if (entityToSpawn instanceof Mob _mobToSpawn)
																							_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()),
																									MobSpawnType.MOB_SUMMONED, null, null);
																						entityToSpawn.m_6593_(Component.m_237113_((entity.m_5446_().getString())));
																						{
																							Entity _ent = entityToSpawn;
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
																						if (entityToSpawn instanceof LivingEntity _livingSpawn)
																							_livingSpawn.m_21153_((float) 0);
																						world.m_7967_(entityToSpawn);
																					}
																				} else {
																					// Twentieth test. This is the only branch that does
																					// more than the shared steps: it also chooses a
																					// texture for the spawned entity from the source's
																					// Skill5Timer and addiTimer1 capability fields.
																					if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																							.orElse(new AnimeassemblyModVariables.PlayerVariables())).name
																									.equals("shinobu")) {
																						if (world instanceof ServerLevel _level) {
																							// The texture step below depends on this
																							// DEAD_SHINOBU result being a DeadShinobuEntity. If
																							// it is not, every setTexture call is skipped and
																							// the remaining steps still run.
																							Entity entityToSpawn = AnimeassemblyModEntities.DEAD_SHINOBU.get().m_20615_(_level);
																							entityToSpawn.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
																									world.m_213780_().m_188501_() * 360F, 0F);
																							// m_6518_ runs before the texture is chosen, so any
																							// setup it performs happens first and the texture
																							// set below comes after it.
																							if (entityToSpawn instanceof Mob _mobToSpawn)
																								_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()),
																										MobSpawnType.MOB_SUMMONED, null, null);
																							// Skill5Timer equal to 0 selects the texture names
																							// without the "_na" suffix, and any other value
																							// selects the "_na" set. For example, Skill5Timer 0
																							// with addiTimer1 1 gives "mobshinobu2_m", while
																							// Skill5Timer 3 with addiTimer1 2 gives
																							// "mobshinobu2_s_na".
																							if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																									.orElse(new AnimeassemblyModVariables.PlayerVariables())).Skill5Timer == 0) {
																								// addiTimer1 is compared only against 0, 1 and 2.
																								// Any other value, such as 3 or -1, matches none of
																								// them, so setTexture is never called and the entity
																								// keeps whatever texture it already had.
																								if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																										.orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1 == 0) {
																									// addiTimer1 0 with Skill5Timer 0 sets
																									// "mobshinobu2_b".
																									if (entityToSpawn instanceof DeadShinobuEntity animatable)
																										animatable.setTexture("mobshinobu2_b");
																								} else if ((entity
																										.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																										.orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1 == 1) {
																									// addiTimer1 1 with Skill5Timer 0 sets
																									// "mobshinobu2_m".
																									if (entityToSpawn instanceof DeadShinobuEntity animatable)
																										animatable.setTexture("mobshinobu2_m");
																								} else if ((entity
																										.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																										.orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1 == 2) {
																									// addiTimer1 2 with Skill5Timer 0 sets
																									// "mobshinobu2_s".
																									if (entityToSpawn instanceof DeadShinobuEntity animatable)
																										animatable.setTexture("mobshinobu2_s");
																								}
																							} else {
																								// This is the non-zero Skill5Timer side. It uses the
																								// same 0/1/2 mapping on addiTimer1, but appends
																								// "_na" to each texture name.
																								if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																										.orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1 == 0) {
																									// addiTimer1 0 with non-zero Skill5Timer sets
																									// "mobshinobu2_b_na".
																									if (entityToSpawn instanceof DeadShinobuEntity animatable)
																										animatable.setTexture("mobshinobu2_b_na");
																								} else if ((entity
																										.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																										.orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1 == 1) {
																									// addiTimer1 1 with non-zero Skill5Timer sets
																									// "mobshinobu2_m_na".
																									if (entityToSpawn instanceof DeadShinobuEntity animatable)
																										animatable.setTexture("mobshinobu2_m_na");
																								} else if ((entity
																										.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																										.orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1 == 2) {
																									// addiTimer1 2 with non-zero Skill5Timer sets
																									// "mobshinobu2_s_na".
																									if (entityToSpawn instanceof DeadShinobuEntity animatable)
																										animatable.setTexture("mobshinobu2_s_na");
																								}
																							}
																							// Naming follows the texture choice, so the entity
																							// has its texture set before it receives the
																							// source's name text.
																							entityToSpawn.m_6593_(Component.m_237113_((entity.m_5446_().getString())));
																							{
																								Entity _ent = entityToSpawn;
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
																							// As in the other branches, m_21153_ gets 0 before
																							// m_7967_, so the textured entity is added with that
																							// value already applied.
																							if (entityToSpawn instanceof LivingEntity _livingSpawn)
																								_livingSpawn.m_21153_((float) 0);
																							// The entity is added after the texture, name and
																							// facing steps, so it enters the level with all of
																							// them in place.
																							world.m_7967_(entityToSpawn);
																						}
																					} else {
																						// Twenty-first test; a match creates DEAD_YONDU.
																						if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																								.orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("yondu")) {
																							if (world instanceof ServerLevel _level) {
																								Entity entityToSpawn = AnimeassemblyModEntities.DEAD_YONDU.get().m_20615_(_level);
																								entityToSpawn.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
																										world.m_213780_().m_188501_() * 360F, 0F);
																								if (entityToSpawn instanceof Mob _mobToSpawn)
																									_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()),
																											MobSpawnType.MOB_SUMMONED, null, null);
																								entityToSpawn.m_6593_(Component.m_237113_((entity.m_5446_().getString())));
																								{
																									Entity _ent = entityToSpawn;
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
																								if (entityToSpawn instanceof LivingEntity _livingSpawn)
																									_livingSpawn.m_21153_((float) 0);
																								world.m_7967_(entityToSpawn);
																							}
																						} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																								.orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("hikari")) {
																							// Reached from the final else-if, when name equals
																							// "hikari", the last of the 22 strings. Any name
																							// that matches none of them, including one differing
																							// only in letter case, falls out of the chain with
																							// no spawn.
																							if (world instanceof ServerLevel _level) {
																								// DEAD_HIKARI goes through the same create, place,
																								// name, face, m_21153_ and add steps as the other
																								// plain branches.
																								Entity entityToSpawn = AnimeassemblyModEntities.DEAD_HIKARI.get().m_20615_(_level);
																								entityToSpawn.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
																										world.m_213780_().m_188501_() * 360F, 0F);
																								if (entityToSpawn instanceof Mob _mobToSpawn)
																									_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()),
																											MobSpawnType.MOB_SUMMONED, null, null);
																								entityToSpawn.m_6593_(Component.m_237113_((entity.m_5446_().getString())));
																								{
																									Entity _ent = entityToSpawn;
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
																								if (entityToSpawn instanceof LivingEntity _livingSpawn)
																									_livingSpawn.m_21153_((float) 0);
																								// This is the last possible spawn point; after it
																								// the method ends. Because every branch sits inside
																								// the else chain, a single call adds at most one
																								// entity to the world.
																								world.m_7967_(entityToSpawn);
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
	}
}
