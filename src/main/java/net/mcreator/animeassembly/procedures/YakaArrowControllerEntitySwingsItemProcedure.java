/*
 * Handles a swing of the controller item by a player whose capability name is "yondu" and who is
 * not dizzy, unless they also have super armor. The persistent "HasYaka" flag picks one of three
 * paths. With no arrow out, it summons an arrow owned by the player, records its UUID, sets the
 * distance and state timers, and stores a first target point. Sneaking with an arrow out removes
 * the nearest owned arrow and clears the flag; otherwise it re-aims by probing along the look
 * direction for a living target and falls back to a block ray cast. Each target goes into
 * skillVec1 and is synced, and the item's CustomModelData follows whether an arrow is out.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.animeassembly.entity.YakaArrowEntity;
import net.mcreator.animeassembly.init.AnimeassemblyModEntities;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.registries.ForgeRegistries;

public class YakaArrowControllerEntitySwingsItemProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		Vec3 zerovec= Vec3.f_82478_;

		double i = 0;
		double yaw = 0;
		double pitch = 0;
		boolean jump = false;
		Vec3 hitVec=zerovec;
		// SUPER_ARMOR overrides DIZZY here: the swing is allowed when the player has no DIZZY
		// effect, or when they have SUPER_ARMOR whether dizzy or not.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("yondu") && (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(AnimeassemblyModMobEffects.DIZZY.get()) : false)) || ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()) : false)))) {
				// HasYaka false means no arrow is out. The flag is set before spawning, so the
				// next swing takes the dismiss or aim branch even on a client, where no entity is
				// created.
				if (!(entity.getPersistentData().m_128471_("HasYaka"))) {
					entity.getPersistentData().m_128379_("HasYaka", true);
					// play summon sound
					{
						if (!world.m_5776_() && world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:yondu3")), SoundSource.PLAYERS, (float) 1, (float) 1.02);
							} else {
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:yondu3")), SoundSource.PLAYERS, (float) 1, (float) 1.02, false);
							}
						}
					}
					// Only a server level spawns the arrow; on a client the flag, timers and
					// target below are still written.
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = AnimeassemblyModEntities.YAKA_ARROW.get().m_20615_(_level);
						// Places the arrow at the owner's eye height with a random yaw in [0,
						// 360); the block below replaces that yaw with the owner's facing.
						entityToSpawn.m_7678_(entity.m_20185_(), (entity.m_20186_() + entity.m_20192_()), entity.m_20189_(), world.m_213780_().m_188501_() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						// The UUID is read before the entity is added to the level, so SkillUUID
						// names the arrow spawned at the end of this block.
						String _entuuid = entityToSpawn.m_20149_();
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.SkillUUID = _entuuid;
							capability.syncPlayerVariables(entity);
						});
						// Taming ties the arrow to the player; the sneak dismissal here and
						// YakaArrowRightClickedOnEntityProcedure both find arrows by comparing
						// this owner with the player.
						if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
							_toTame.m_21828_(_owner);
						// Turns off gravity for the arrow.
						entityToSpawn.m_20242_(true);
						{
							// Copies the owner's yaw and pitch into the current, previous, body
							// and head rotations, so the arrow starts facing the owner's way and
							// does not interpolate from the random spawn yaw.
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
						yaw = (entity.m_146908_());
						pitch = (entity.m_146909_());
						// randCrit is a uniform value in [0, 1), rolled once per summoned arrow.
						entityToSpawn.getPersistentData().m_128347_("randCrit", Math.random());
						if (entityToSpawn instanceof YakaArrowEntity geoent)
							geoent.setYawPitch((float) yaw, (float) pitch);
						_level.m_7967_(entityToSpawn);
					}
					// sync timer
					{
						// addiTimer1 is the aiming distance in blocks; the ray casts scale the
						// look vector by it, and YakaArrowControllerRightclickedProcedure adjusts
						// it. Each summon starts it at 23.
						double _setval = (double) 23;
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.addiTimer1 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// sync timer
					{
						// An addiTimer2 of 1 blocks retargeting, because the aim branch runs only
						// while it is 0; dismissal sets it back to 0.
						double _setval = (double) 1;
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.addiTimer2 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// First target: a ray from the eyes along the look direction for addiTimer1
					// (23) blocks, against block outlines and ignoring fluids. The integer
					// coordinates of the result's block become hitVec; for example, a hit at x
					// 10.4 gives 10. The cast is repeated once per axis with identical inputs.
					hitVec = new Vec3((entity.f_19853_
							.m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1)))
									, ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123341_()),
							(entity.f_19853_
									.m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1)))
											, ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123342_()),
							(entity.f_19853_
									.m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1)))
											, ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123343_()));
					{
						Vec3 _setval = hitVec;
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skillVec1 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// CustomModelData 1 marks the item while an arrow is out; dismissal sets it
					// back to 0.
					itemstack.m_41784_().m_128347_("CustomModelData", 1);
				} else {
					// sneaking dismisses the arrow
					if (entity.m_6144_()) {
						boolean find = false;
						{
							final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
							// Searches a 5-block cube centred on the player's feet, nearest first.
							// Only the first owned arrow is removed, so each sneak swing dismisses
							// at most one.
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
							for (Entity entityiterator : _entfound) {
								if (entity == (entityiterator instanceof TamableAnimal _tamIsTamedBy ? _tamIsTamedBy.m_21826_() : null)) {
									if (entityiterator instanceof YakaArrowEntity) {
										//drop yakaArrow
										{
											Entity _entity = entityiterator;
											// Removal happens only on the server, but find is
											// still set, so the client also clears its flag and
											// timer.
											if (!_entity.f_19853_.m_5776_())
												_entity.m_146870_();
										}
										find = true;
										break;
									}
								}
							}
						}
						// With no owned arrow in range, nothing changes and HasYaka stays true.
						if (find) {
							// play dismiss sound
							{
								if (!world.m_5776_() && world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.item.pickup")), SoundSource.PLAYERS, (float) 1, (float) 1);
									} else {
										_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.item.pickup")), SoundSource.PLAYERS, (float) 1, (float) 1, false);
									}
								}
							}
							// sync timer
							{
								double _setval = (double) 0;
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.addiTimer2 = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							// With the flag cleared, the next non-sneak swing summons a new arrow.
							entity.getPersistentData().m_128379_("HasYaka", false);
							if (!(entity.getPersistentData().m_128471_("HasYaka"))) {
								itemstack.m_41784_().m_128347_("CustomModelData", 0);
							}
						}
					} else {
						// auto aim
						i = 0;
						// Retargeting needs both addiTimer2 and AttackCD at 0. Both outcomes below
						// set addiTimer2 to 1, so after one pass further swings do nothing until
						// it is reset to 0.
						if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer2 == 0 && (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).AttackCD == 0) {
							// Applies a 5-tick effect at amplifier 10, not ambient and without
							// visible particles, on each retargeting pass.
							if (entity instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 5, 10, false, false));
							{
								int _my_ts0 = 0;
								// Probes one block at a time along the look direction. The step
								// count is 23 + 2.3 × ceil(reach), truncated: reach 5 gives 23 +
								// 11.5 = 34.5, so 34 probes. The cast throws if the caller is not
								// a LivingEntity.
								for (int _my_ts = (int) (23 + 2.3 * Math.ceil(((LivingEntity) entity).m_21051_((Attribute) ForgeMod.REACH_DISTANCE.get()).m_22135_())); _my_ts0 < _my_ts; _my_ts0++) {
									i = i + 1;
									// The probe point is the eye position plus i times the look
									// vector.
									Vec3 _center = new Vec3((entity.m_20185_() + i * entity.m_20154_().f_82479_), (entity.m_20186_() + entity.m_20192_() + i * entity.m_20154_().f_82480_), (entity.m_20189_() + i * entity.m_20154_().f_82481_));
									// Collects entities in a box 1.1 blocks wide around the probe
									// point, sorted by distance to it, so the closest candidate is
									// tested first.
									List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.55), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
									for (Entity entityiterator : _entfound) {
										// A candidate qualifies only if it shares no team with the
										// player (either having no team counts as different), is
										// not tagged forge:skill_entity, is not a spectator, is
										// living, is not the player, and passes both
										// AdditionAttackCondProcedure and CanSeeEntityProcedure.
										if ((entity.m_5647_() == null || entityiterator.m_5647_() == null || entity.m_5647_() == null || entityiterator.m_5647_() == null || !(entity.m_5647_().equals(entityiterator.m_5647_())))
												&& !(entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))))

												&& !(new Object() {
													// Server players are checked by their game mode, and
													// client-side players by their entry in the
													// connection's player info list; any other entity
													// counts as not a spectator.
													public boolean checkGamemode(Entity _ent) {
														if (_ent instanceof ServerPlayer _serverPlayer) {
															return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
														} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
															return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null && Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
														} else {
															return false;
														}
													}
												}.checkGamemode(entityiterator)) && entityiterator instanceof LivingEntity && (entity != entityiterator) && AdditionAttackCondProcedure.execute(entity, entityiterator) && CanSeeEntityProcedure.execute(entity, entityiterator)) {
											jump = true;
										}
										// jump is never reset, so the first qualifying entity ends
										// both this loop and the probe loop.
										if (jump == true) {
											// Aims at the target's feet plus a random height
											// between 30% and 75% of its height; for a target 1.8
											// tall that is 0.54 to 1.35 blocks up.
											hitVec = entityiterator.m_20182_().m_82549_((new Vec3(0, Mth.m_216263_(RandomSource.m_216327_(), (0.3 * entityiterator.m_20206_()), (0.75 * entityiterator.m_20206_())), 0)));
											{
												Vec3 _setval = hitVec;
												entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.skillVec1 = _setval;
													capability.syncPlayerVariables(entity);
												});
											}
											break;
										}
									}
									if (jump == true) {
										// sync timer
										{
											double _setval = (double) 1;
											entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.addiTimer2 = _setval;
												capability.syncPlayerVariables(entity);
											});
										}
										break;
									}
								}
							}
							// If no probe found a target, it falls back to the same block ray cast
							// used at summon, with the current addiTimer1 as its length.
							if (jump == false) {
								hitVec = new Vec3((entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1)))
										, ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123341_()),
										(entity.f_19853_
												.m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1)))
														, ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123342_()),
										(entity.f_19853_
												.m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1)))
														, ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123343_()));
								{
									Vec3 _setval = hitVec;
									entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.skillVec1 = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								// sync timer
								{
									// addiTimer2 is set to 1 here too, so a miss also ends
									// retargeting, just as a hit does.
									double _setval = (double) 1;
									entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.addiTimer2 = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							}
						}
					}
				}
			}
	}
}
