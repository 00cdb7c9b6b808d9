/*
 * Runs one activation of a skill set for a caster entity, branching on a persistent HasYaka flag.
 * The first activation with the YAKA_ARROW_CONTROLL item in the main hand sets the flag. On the
 * server it also spawns a YAKA_ARROW entity and records that entity's UUID as SkillUUID in the
 * caster's player-variables capability. Later activations read the capability's skillnumber (1 to
 * 4) and run that skill: each one stores timers and cooldowns as gametime plus an offset and
 * charges mana through MinusManaProcedure. When the arrow can still be found by SkillUUID, skills
 * 2 to 4 write direction vectors, counters and angles into the arrow's persistent data and
 * head-slot item tag. Skill 4 also builds skillvectorlist1, an ordered list of entity ids ending
 * with the caster. Capability writes go through ifPresent and reads fall back to a fresh
 * PlayerVariables, so without the capability defaults are read and nothing is stored.
 */
package net.mcreator.animeassembly.procedures;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import net.mcreator.animeassembly.entity.YakaArrowEntity;
import net.mcreator.animeassembly.init.AnimeassemblyModEntities;
import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.nbt.DoubleTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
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
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Stateless holder for the single static entry point; all state lives in the caster's capability,
 * the caster's persistent data and the spawned arrow.
 */
public class YonduCoverProcedure {
	/**
	 * Callers need no return value; every effect is a side effect on the world, the caster, its
	 * capability or the arrow found through SkillUUID. A null entity returns at once with no
	 * effect.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// target and tarid are used only by skill 4. The variable i counts the entries skill 4
		// adds to skillvectorlist1, and it also serves as their index.
		Entity target = null;
		double gametime = 0;
		double i = 0;
		double tarid = 0;
		// Every timer and cooldown below is gametime plus an offset, so the stored values are
		// absolute points on the same clock as gametime rather than durations.
		gametime = (world.m_6106_().m_6793_());
		// The HasYaka flag splits the method into a setup path and a skill path. Once the flag is
		// set, only the skillnumber branches below run on later calls.
		if (!entity.getPersistentData().m_128471_("HasYaka")) {
			// A non-living caster is compared through the ItemStack.f_41583_ constant instead of a
			// held item. Only a match with YAKA_ARROW_CONTROLL sets the flag, so other items leave
			// the caster on the setup path.
			if (AnimeassemblyModItems.YAKA_ARROW_CONTROLL.get() == (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_()) {
				entity.getPersistentData().m_128379_("HasYaka", true);
				// The yondu3 sound plays at the caster's block position with volume 1 and pitch
				// 1.02, before the arrow is spawned.
				if (!world.m_5776_() && world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:yondu3")), SoundSource.PLAYERS, 1, (float) 1.02);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:yondu3")), SoundSource.PLAYERS, 1, (float) 1.02, false);
					}
				}
				// The arrow is created only when the world is a ServerLevel. On other sides the
				// flag and timers are still written, but SkillUUID is not set here.
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = AnimeassemblyModEntities.YAKA_ARROW.get().m_20615_(_level);
					// The spawn point is the caster's x and z, with y raised by the m_20192_
					// value. The random yaw in the range 0 to 360 passed here is followed by the
					// block below, which copies the caster's m_146908_ and m_146909_ values into
					// the arrow's rotation fields.
					entityToSpawn.m_7678_(entity.m_20185_(), entity.m_20186_() + entity.m_20192_(), entity.m_20189_(), world.m_213780_().m_188501_() * 360F, 0);
					// Only Mob instances get the m_6518_ spawn call, and only tamable spawns with
					// a Player caster get an owner. Other entity types skip these steps.
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);

					// The UUID string is captured before the entity is added to the world. Skills
					// 2 to 4 later find the arrow by scanning all server entities for this exact
					// string.
					String summonedUUID = entityToSpawn.m_20149_();
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SkillUUID = summonedUUID;
						capability.syncPlayerVariables(entity);
					});

					if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
						_toTame.m_21828_(_owner);
					entityToSpawn.m_20242_(true);
					{
						// The same two values go into both the current and previous rotation
						// fields, and into the two extra fields for living entities. This keeps
						// the old and new rotations equal on the arrow's first tick.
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
					float yyaw = entity.m_146908_();
					float ppitch = entity.m_146909_();
					// randCrit is a fresh value from Math.random, in the range 0 inclusive to 1
					// exclusive, stored on the arrow. Each spawned arrow gets its own draw.
					entityToSpawn.getPersistentData().m_128347_("randCrit", Math.random());
					// setYawPitch is called only when the spawned entity really is a
					// YakaArrowEntity, with the caster's yaw and pitch read just above.
					if (entityToSpawn instanceof YakaArrowEntity yakaArrow)
						yakaArrow.setYawPitch(yyaw, ppitch);
					// The entity is added only after its UUID, rotation and persistent data are
					// set, so it enters the world already configured.
					_level.m_7967_(entityToSpawn);
				}

				// addiTimer1 must be stored before the ray cast below, because the ray length is
				// read back from the capability. Without the capability the read falls back to the
				// default PlayerVariables value instead of 23.
				double addiTimer1v = (double) 23;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.addiTimer1 = addiTimer1v;
					capability.syncPlayerVariables(entity);
				});

				// addiTimer2 is set to 1 here. Skills 2 and 4 set it to 1 again when they run.
				double addiTimer2v = (double) 1;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.addiTimer2 = addiTimer2v;
					capability.syncPlayerVariables(entity);
				});

				// The same ClipContext ray is cast three times, once per coordinate, with
				// identical inputs each time. It starts at m_20299_(1) and runs along m_20252_(1),
				// scaled by addiTimer1 (23). Block.OUTLINE and Fluid.NONE make fluids ignored, and
				// the integer coordinates from m_82425_ become the x, y and z of SKVEC1.
				Vec3 SKVEC1 = new Vec3(entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
						null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1))), ClipContext.Block.OUTLINE,
						ClipContext.Fluid.NONE, entity)).m_82425_().m_123341_(),
						entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
						null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1))), ClipContext.Block.OUTLINE,
						ClipContext.Fluid.NONE, entity)).m_82425_().m_123342_(),
						entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
						null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1))), ClipContext.Block.OUTLINE,
						ClipContext.Fluid.NONE, entity)).m_82425_().m_123343_());
				// skillVec1 holds the point found by that ray. Skills 2 and 4 overwrite it with
				// their own points.
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skillVec1 = SKVEC1;
					capability.syncPlayerVariables(entity);
				});
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("CustomModelData", 1);
			}
			// This runs whether or not the item check passed, so every call on the setup path
			// clears animated and calls m_21011_ for the main hand.
			boolean animatedv = false;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.animated = animatedv;
				capability.syncPlayerVariables(entity);
			});
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		} else if (entity.getPersistentData().m_128471_("HasYaka")) {
			// Skill 1 has no lookup and no condition: it clears animated, charges mana, sets the
			// timer and cooldown, and plays yondu4 at pitch 1.
			if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber) == (double) 1) {
				boolean animatedv = false;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.animated = animatedv;
					capability.syncPlayerVariables(entity);
				});
				MinusManaProcedure.execute(entity);
				// The skill 1 timer is 60 after gametime; for example, gametime 1000 gives 1060.
				double skill1Timerv = gametime + (double) 60;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill1Timer = skill1Timerv;
					capability.syncPlayerVariables(entity);
				});
				// The base cooldown falls by 10 per skill1Level and is scaled by
				// CoolDownPercentProcedure. For example, level 3 with a factor of 0.8 gives (250 -
				// 30) * 0.8 = 176, so gametime 1000 stores 1176.
				double skill1CDv = gametime + ((250 - 10 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level) * (CoolDownPercentProcedure.execute(entity)));
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill1CD = skill1CDv;
					capability.syncPlayerVariables(entity);
				});
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:yondu4")), SoundSource.PLAYERS, 1, (float) 1);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:yondu4")), SoundSource.PLAYERS, 1, (float) 1, false);
					}
				}
			} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber) == (double) 2) {
				// Skill 2 calls m_21011_ for the off hand, sets a 400-tick timer, and applies a
				// short effect before working out its cooldown.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.OFF_HAND, true);
				double skill2Timerv = gametime + (double) 400;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill2Timer = skill2Timerv;
					capability.syncPlayerVariables(entity);
				});
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 5, 10, (false), (false)));

				// The cooldown shrinks by 22 per skill2Level. For example, level 5 with a factor
				// of 1 gives 230 - 110 = 120, so gametime 500 stores 620. A level above 10 would
				// make the base negative.
				double skill2CDv = gametime + ((230 - 22 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Level) * (CoolDownPercentProcedure.execute(entity)));
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill2CD = skill2CDv;
					capability.syncPlayerVariables(entity);
				});
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:yondu3")), SoundSource.PLAYERS, 1, (float) 1.2);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:yondu3")), SoundSource.PLAYERS, 1, (float) 1.2, false);
					}
				}
				// Mana is charged here whether or not the arrow lookup below succeeds.
				MinusManaProcedure.execute(entity);
				double addiTimer2v = (double) 1;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.addiTimer2 = addiTimer2v;
					capability.syncPlayerVariables(entity);
				});

				// Each anonymous get helper returns null outside a ServerLevel. Otherwise it walks
				// every server entity and compares UUID strings; when nothing matches,
				// findFirst().get() throws and the catch turns that into null. The whole skill 2
				// arrow block therefore runs only on the server and only while the arrow still
				// exists.
				if (!(new Object() {
					public Entity get(LevelAccessor _world, String _uuid) {
						try {
							if (!(_world instanceof ServerLevel _server))
								return null;
							Stream<Entity> _entities = StreamSupport.stream(_server.m_8583_().spliterator(), false);
							return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
						} catch (Exception e) {
							return null;
						}
					}
				}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).SkillUUID) == null)) {
					// skillVec1 becomes the caster's mid-height point (position plus half of
					// m_20206_) minus the m_20154_ vector.
					Vec3 SKVEC1 = entity.m_20182_().m_82549_(new Vec3(0, entity.m_20206_() / 2, 0)).m_82546_(entity.m_20154_());
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skillVec1 = SKVEC1;
						capability.syncPlayerVariables(entity);
					});
					{
						ListTag listval = new ListTag();
						// Let C be the caster's mid-height point and A the arrow's position. The
						// stored vector is C, minus the unit vector from A toward C, minus A, then
						// normalised. The arrow is looked up twice more inside this expression,
						// and each lookup rescans the entity list.
						Vec3 _vecpos = entity.m_20182_().m_82549_(new Vec3(0, entity.m_20206_() / 2, 0)).m_82546_(entity.m_20182_().m_82549_(new Vec3(0, entity.m_20206_() / 2, 0)).m_82546_(new Object() {
							public Entity get(LevelAccessor _world, String _uuid) {
								try {
									if (!(_world instanceof ServerLevel _server))
										return null;
									Stream<Entity> _entities = StreamSupport.stream(_server.m_8583_().spliterator(), false);
									return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
								} catch (Exception e) {
									return null;
								}
							}
						}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).SkillUUID).m_20182_()).m_82541_()).m_82546_(new Object() {
							public Entity get(LevelAccessor _world, String _uuid) {
								try {
									if (!(_world instanceof ServerLevel _server))
										return null;
									Stream<Entity> _entities = StreamSupport.stream(_server.m_8583_().spliterator(), false);
									return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
								} catch (Exception e) {
									return null;
								}
							}
						}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).SkillUUID).m_20182_()).m_82541_();
						// YKVec is stored as a three-element list of doubles in x, y, z order.
						// Code reading it must use the same order.
						listval.add(DoubleTag.m_128500_((_vecpos.m_7096_())));
						listval.add(DoubleTag.m_128500_((_vecpos.m_7098_())));
						listval.add(DoubleTag.m_128500_((_vecpos.m_7094_())));
						new Object() {
							public Entity get(LevelAccessor _world, String _uuid) {
								try {
									if (!(_world instanceof ServerLevel _server))
										return null;
									Stream<Entity> _entities = StreamSupport.stream(_server.m_8583_().spliterator(), false);
									return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
								} catch (Exception e) {
									return null;
								}
							}
						}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).SkillUUID).getPersistentData().m_128365_("YKVec", listval);
					}

					// SkillTimer2 on the arrow is set to 50 by skill 2 and to 100 by skill 4.
					new Object() {
						public Entity get(LevelAccessor _world, String _uuid) {
							try {
								if (!(_world instanceof ServerLevel _server))
									return null;
								Stream<Entity> _entities = StreamSupport.stream(_server.m_8583_().spliterator(), false);
								return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
							} catch (Exception e) {
								return null;
							}
						}
					}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).SkillUUID).getPersistentData().m_128347_("SkillTimer2", (50.0));

					// skills 2 and 4 both set the arrow's First flag to false whenever they steer
					// it.
					new Object() {
						public Entity get(LevelAccessor _world, String _uuid) {
							try {
								if (!(_world instanceof ServerLevel _server))
									return null;
								Stream<Entity> _entities = StreamSupport.stream(_server.m_8583_().spliterator(), false);
								return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
							} catch (Exception e) {
								return null;
							}
						}
					}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).SkillUUID).getPersistentData().m_128379_("First", (false));

					(new Object() {
						// YawYK and PchYK go into the tag of the arrow's HEAD-slot item when the
						// arrow is a LivingEntity. Their input is the same vector as YKVec above,
						// so the two angles describe the YKVec direction.
						public Entity get(LevelAccessor _world, String _uuid) {
							try {
								if (!(_world instanceof ServerLevel _server))
									return null;
								Stream<Entity> _entities = StreamSupport.stream(_server.m_8583_().spliterator(), false);
								return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
							} catch (Exception e) {
								return null;
							}
						}
					}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).SkillUUID) instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128347_("YawYK", ((new Object() {
						// The yaw helper divides z by the m_165924_ length and takes acos in
						// degrees, with the sign negative when x is 0 or more. For example, (1, 0,
						// 1) gives acos(1/√2) = 45 and sign -1, so -45; (0, 0, -1) gives -180. A
						// zero length returns 0 instead of dividing by zero.
						public double yaw(Vec3 vec) {
							double yaw = 0;
							double d = vec.m_165924_();
							double sign = vec.m_7096_() >= 0 ? -1 : 1;
							if (d > 0) {
								yaw = sign * (double) Math.toDegrees(Math.acos(vec.m_7094_() / d));
							}
							return yaw;
						}
					}).yaw(entity.m_20182_().m_82549_(new Vec3(0, entity.m_20206_() / 2, 0)).m_82546_(entity.m_20182_().m_82549_(new Vec3(0, entity.m_20206_() / 2, 0)).m_82546_(new Object() {
						public Entity get(LevelAccessor _world, String _uuid) {
							try {
								if (!(_world instanceof ServerLevel _server))
									return null;
								Stream<Entity> _entities = StreamSupport.stream(_server.m_8583_().spliterator(), false);
								return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
							} catch (Exception e) {
								return null;
							}
						}
					}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).SkillUUID).m_20182_()).m_82541_()).m_82546_(new Object() {
						public Entity get(LevelAccessor _world, String _uuid) {
							try {
								if (!(_world instanceof ServerLevel _server))
									return null;
								Stream<Entity> _entities = StreamSupport.stream(_server.m_8583_().spliterator(), false);
								return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
							} catch (Exception e) {
								return null;
							}
						}
					}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).SkillUUID).m_20182_()).m_82541_())));

					(new Object() {
						public Entity get(LevelAccessor _world, String _uuid) {
							try {
								if (!(_world instanceof ServerLevel _server))
									return null;
								Stream<Entity> _entities = StreamSupport.stream(_server.m_8583_().spliterator(), false);
								return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
							} catch (Exception e) {
								return null;
							}
						}
					}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).SkillUUID) instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128347_("PchYK", ((new Object() {
						// The pitch helper is acos of y over the m_82553_ length, in degrees,
						// minus 90. Straight up (0, 1, 0) gives -90, any horizontal vector gives
						// 0, and straight down gives 90. A zero vector returns 0.
						public double pitch(Vec3 vec) {
							double pitch = 0;
							double d = vec.m_82553_();
							if (d > 0) {
								pitch = (double) Math.toDegrees(Math.acos(vec.m_7098_() / d)) - 90;
							}
							return pitch;
						}
					}).pitch(entity.m_20182_().m_82549_(new Vec3(0, entity.m_20206_() / 2, 0)).m_82546_(entity.m_20182_().m_82549_(new Vec3(0, entity.m_20206_() / 2, 0)).m_82546_(new Object() {
						public Entity get(LevelAccessor _world, String _uuid) {
							try {
								if (!(_world instanceof ServerLevel _server))
									return null;
								Stream<Entity> _entities = StreamSupport.stream(_server.m_8583_().spliterator(), false);
								return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
							} catch (Exception e) {
								return null;
							}
						}
					}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).SkillUUID).m_20182_()).m_82541_()).m_82546_(new Object() {
						public Entity get(LevelAccessor _world, String _uuid) {
							try {
								if (!(_world instanceof ServerLevel _server))
									return null;
								Stream<Entity> _entities = StreamSupport.stream(_server.m_8583_().spliterator(), false);
								return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
							} catch (Exception e) {
								return null;
							}
						}
					}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).SkillUUID).m_20182_()).m_82541_())));
				}
			} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber) == (double) 3) {
				// Skill 3 clears animated, plays yondu2 at pitch 0.9, charges mana, and sets its
				// timer and cooldown before the arrow lookup.
				boolean animatedv = false;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.animated = animatedv;
					capability.syncPlayerVariables(entity);
				});
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:yondu2")), SoundSource.PLAYERS, 1, (float) 0.9);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:yondu2")), SoundSource.PLAYERS, 1, (float) 0.9, false);
					}
				}
				MinusManaProcedure.execute(entity);
				// The duration grows with the level: gametime + 100 + 15 * skill3Level. For
				// example, level 2 at gametime 1000 gives 1130.
				double skill3Timerv = gametime + (double) 100 + (double) 15 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Level;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill3Timer = skill3Timerv;
					capability.syncPlayerVariables(entity);
				});

				// The skill 3 cooldown has no level term. A factor of 0.5 gives 130 ticks, so
				// gametime 1000 stores 1130.
				double skill3CDv = gametime + ((260) * (CoolDownPercentProcedure.execute(entity)));
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill3CD = skill3CDv;
					capability.syncPlayerVariables(entity);
				});

				if (!(new Object() {
					public Entity get(LevelAccessor _world, String _uuid) {
						try {
							if (!(_world instanceof ServerLevel _server))
								return null;
							Stream<Entity> _entities = StreamSupport.stream(_server.m_8583_().spliterator(), false);
							return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
						} catch (Exception e) {
							return null;
						}
					}
				}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).SkillUUID) == null)) {
					{
						ListTag listval = new ListTag();
						// YKC is the raw offset from the caster's mid-height point to the arrow's
						// position, without normalising. For example, a caster at y 64 with height
						// 1.8 and an arrow at y 66 gives a y component of 66 - 64.9 = 1.1.
						Vec3 _vecpos = (new Object() {
							public Entity get(LevelAccessor _world, String _uuid) {
								try {
									if (!(_world instanceof ServerLevel _server))
										return null;
									Stream<Entity> _entities = StreamSupport.stream(_server.m_8583_().spliterator(), false);
									return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
								} catch (Exception e) {
									return null;
								}
							}
						}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).SkillUUID)).m_20182_().m_82546_(entity.m_20182_().m_82549_(new Vec3(0, entity.m_20206_() * 0.5, 0)));
						listval.add(DoubleTag.m_128500_((_vecpos.m_7096_())));
						listval.add(DoubleTag.m_128500_((_vecpos.m_7098_())));
						listval.add(DoubleTag.m_128500_((_vecpos.m_7094_())));
						new Object() {
							public Entity get(LevelAccessor _world, String _uuid) {
								try {
									if (!(_world instanceof ServerLevel _server))
										return null;
									Stream<Entity> _entities = StreamSupport.stream(_server.m_8583_().spliterator(), false);
									return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
								} catch (Exception e) {
									return null;
								}
							}
						}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).SkillUUID).getPersistentData().m_128365_("YKC", listval);
					}
				}
			} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber) == (double) 4) {
				// Skill 4 builds an ordered chain of target ids in skillvectorlist1. It charges
				// mana and sets timers only when at least one target passed the filter.
				boolean animatedv = false;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.animated = animatedv;
					capability.syncPlayerVariables(entity);
				});
				{
					// skillVar1 is reset to 0 at the start of each skill 4 activation.
					double _setval = (double) 0;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skillVar1 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}

				// The list is cleared on the capability object itself. Without the capability,
				// orElse yields a fresh object, so the clear and every later add affect only a
				// temporary copy.
				i = 0;
				((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
						null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillvectorlist1).clear();

				// Chain order: start at the weakest character in range, then keep hopping to the nearest remaining living entity
				final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				// The search box is a cube centred on the caster's position, with a half-width of
				// (45 + 2 * skill4Level) / 2; level 5 gives 27.5 each way. The first entity is the
				// living, alive player or character_entity-tagged entity with the lowest m_21223_
				// value, and the caster itself is not excluded.
				Optional<Entity> firstEntity = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_((45 + 2 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level) / 2.0), e -> e instanceof LivingEntity).stream()
						.filter(e -> (e instanceof Player || e instanceof ServerPlayer
								|| e.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:character_entity")))) && ((LivingEntity) e).m_6084_())
						.min(Comparator.comparingDouble(e -> ((LivingEntity) e).m_21223_()));
				// The list stays empty when no entity qualifies as first, and the filter loop
				// below then adds nothing.
				List<Entity> sortedEntities = new ArrayList<>();
				firstEntity.ifPresent(first -> {
					sortedEntities.add(first);
					// The remaining entities are every living, alive entity in the same box except
					// the first, with no player or character_entity restriction. Those extra kinds
					// are dropped later by the filter.
					List<Entity> remainingEntities = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_((45 + 2 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level) / 2.0), e -> e instanceof LivingEntity).stream()
							.filter(e -> e != first && ((LivingEntity) e).m_6084_()).collect(Collectors.toList());
					Entity currentEntity = first;
					// Each pass appends the entity nearest, by squared distance, to the one added
					// last and removes it from the pool. For example, with the first at x=0 and
					// others at x=3, x=10 and x=4, the order is 0, 3, 4, 10. Since the pool is
					// non-empty whenever the loop runs, each pass removes one entity and the loop
					// ends.
					while (!remainingEntities.isEmpty()) {
						Vec3 tmpvec = currentEntity.m_20182_();
						Entity nearestEntity = remainingEntities.stream().min(Comparator.comparingDouble(e -> e.m_20238_(tmpvec))).orElse(null);
						if (nearestEntity != null) {
							sortedEntities.add(nearestEntity);
							remainingEntities.remove(nearestEntity);
							currentEntity = nearestEntity;
						}
					}
				});

				// Entries that share the caster's non-null m_5647_ value are skipped, as are
				// skill_entity or tower tags, spectators, non-living or dead entities, the caster
				// itself, and entities AdditionAttackCondProcedure rejects. Kept entries are
				// stored as Vec3(entity id, index i, 0).
				for (Entity entityiterator : sortedEntities) {
					if ((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_().equals(entityiterator.m_5647_())) || entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))) || (new Object() {
						// On the server, spectator mode is read from the ServerPlayer's game mode.
						// On a client-side player it is read from the client's player info for
						// that profile id. Any other entity counts as not a spectator.
						public boolean checkGamemode(Entity _ent) {
							if (_ent instanceof ServerPlayer _serverPlayer) {
								return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
							} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
								return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null && Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
							} else {
								return false;
							}
						}
					}.checkGamemode(entityiterator))
							|| !(entityiterator instanceof LivingEntity)
							|| (entity == entityiterator)
							|| !(AdditionAttackCondProcedure.execute(entity, entityiterator))
							|| entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:tower")))
							|| !entityiterator.m_6084_()) {
						continue;
					}
					((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
							null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillvectorlist1).add(new Vec3((entityiterator.m_19879_()), i, 0));
					// After the loop, i is both the number of kept entries and the index that the
					// next entry will get.
					i = i + (double) 1;
				}

				// With fewer than three entries, a second pass scans every entity in the same box
				// sorted by distance from the caster and applies the same filter.
				if (i < (double) 3) {
					final Vec3 _center1 = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center1, _center1).m_82400_((45 + 2 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level) / 2.0), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center1))).collect(Collectors.toList());
					// This pass does not skip ids already in the list, so an entity kept earlier
					// is appended again under a new index. For example, one valid target gives i =
					// 1 after the chain, 2 after this pass, and 3 after the next.
					for (Entity entityiterator : _entfound) {
						if ((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_().equals(entityiterator.m_5647_())) || entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))) || (new Object() {
							public boolean checkGamemode(Entity _ent) {
								if (_ent instanceof ServerPlayer _serverPlayer) {
									return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
								} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
									return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null && Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
								} else {
									return false;
								}
							}
						}.checkGamemode(entityiterator))
								|| !(entityiterator instanceof LivingEntity)
								|| (entity == entityiterator)
								|| !(AdditionAttackCondProcedure.execute(entity, entityiterator))
								|| entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:tower")))
								|| !entityiterator.m_6084_()) {
							continue;
						}
						((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
								null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillvectorlist1).add(new Vec3((entityiterator.m_19879_()), i, 0));
						i = i + (double) 1;
					}
					// If the list is still short, the same distance-sorted scan and filter run a
					// third time, again appending any matches.
					if (i < (double) 3) {
						final Vec3 _center2 = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
						List<Entity> _entfound1 = world.m_6443_(Entity.class, new AABB(_center2, _center2).m_82400_((45 + 2 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level) / 2.0), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center2))).collect(Collectors.toList());
						for (Entity entityiterator : _entfound1) {
							if ((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_().equals(entityiterator.m_5647_())) || entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))) || (new Object() {
								public boolean checkGamemode(Entity _ent) {
									if (_ent instanceof ServerPlayer _serverPlayer) {
										return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
									} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
										return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null && Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
									} else {
										return false;
									}
								}
							}.checkGamemode(entityiterator))
									|| !(entityiterator instanceof LivingEntity)
									|| (entity == entityiterator)
									|| !(AdditionAttackCondProcedure.execute(entity, entityiterator))
									|| entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:tower")))
									|| !entityiterator.m_6084_()) {
								continue;
							}
							((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
									null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillvectorlist1).add(new Vec3((entityiterator.m_19879_()), i, 0));
							i = i + (double) 1;
						}
					}
				}
				// The caster is appended as the last stop of the chain
				((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
						null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillvectorlist1).add(new Vec3((entity.m_19879_()), (i + 1), 0));
				// When no target passed, the caster's entry is the only one in the list. animated
				// stays false and no mana, timer or cooldown is charged.
				if (((i) > 0)) {
					boolean animatedOn = true;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.animated = animatedOn;
						capability.syncPlayerVariables(entity);
					});
					// Mana is taken before the arrow and first-target lookups, so an activation
					// whose lookups fail still costs mana.
					MinusManaProcedure.execute(entity);

					if ((new Object() {
						public Entity get(LevelAccessor _world, String _uuid) {
							try {
								if (!(_world instanceof ServerLevel _server))
									return null;
								Stream<Entity> _entities = StreamSupport.stream(_server.m_8583_().spliterator(), false);
								return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
							} catch (Exception e) {
								return null;
							}
						}
					}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).SkillUUID)) != null) {
						// tarid is the x component of entry 0, which holds an entity id. The index
						// helper returns Vec3.f_82478_ when the index is outside the list.
						tarid = (new Object() {
							public Vec3 get(List<Vec3> _list, int _index) {
								Vec3 _vec3 = Vec3.f_82478_;
								if (_index >= 0 && _index < _list.size())
									_vec3 = _list.get(_index);
								return _vec3;
							}
						}.get(((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
								null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillvectorlist1), 0)).m_7096_();
						// The first entry's id is resolved through the ServerLevel. Timers,
						// cooldown, sound and arrow steering all happen only when that entity is
						// still present.
						if (((world instanceof ServerLevel _level) ? _level.m_6815_((int) (tarid)) : null) != null) {
							if (entity instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 10, (false), (false)));

							// The skill 4 timer is 1000 after gametime.
							double skill4Timerv = gametime + (double) 1000;
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.skill4Timer = skill4Timerv;
								capability.syncPlayerVariables(entity);
							});
							// The cooldown falls by 80 per skill4Level. For example, level 5 with
							// a factor of 1 gives 1200 - 400 = 800 ticks, and level 15 or more
							// makes the base 0 or negative.
							double skill4CDv = gametime + (((1200) - 80 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level) * (CoolDownPercentProcedure.execute(entity)));
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.skill4CD = skill4CDv;
								capability.syncPlayerVariables(entity);
							});
							// yondu2 plays at volume 2 and pitch 1.2, louder than the other
							// skills' sounds.
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:yondu2")), SoundSource.PLAYERS, 2, (float) 1.2);
								} else {
									_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:yondu2")), SoundSource.PLAYERS, 2, (float) 1.2, false);
								}
							}
							double addiTimer2v = (double) 1;
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.addiTimer2 = addiTimer2v;
								capability.syncPlayerVariables(entity);
							});
							// skill1Y stores i + 1, which matches the index given to the caster's
							// final entry in skillvectorlist1.
							double skill1YV = i + (double) 1;
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.skill1Y = skill1YV;
								capability.syncPlayerVariables(entity);
							});

							// target is the same entity resolved for the check above, looked up
							// again by its id.
							target = ((world instanceof ServerLevel _level) ? _level.m_6815_((int) (tarid)) : null);

							// The arrow's SkillTimer2 is set to 100 for the chain, double the 50
							// that skill 2 uses.
							new Object() {
								public Entity get(LevelAccessor _world, String _uuid) {
									try {
										if (!(_world instanceof ServerLevel _server))
											return null;
										Stream<Entity> _entities = StreamSupport.stream(_server.m_8583_().spliterator(), false);
										return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
									} catch (Exception e) {
										return null;
									}
								}
							}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).SkillUUID).getPersistentData().m_128347_("SkillTimer2", (100.0));

							// skillVec1 becomes the first target's mid-height point, using the
							// target's own m_20206_.
							Vec3 SKVEC1 = target.m_20182_().m_82549_(new Vec3(0, target.m_20206_() / 2, 0));
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.skillVec1 = SKVEC1;
								capability.syncPlayerVariables(entity);
							});
							{
								ListTag listval = new ListTag();
								// YKVec here is the unit vector from the arrow's position toward
								// the first target's mid-height point, stored as x, y, z doubles
								// like in skill 2.
								Vec3 _vecpos = ((target.m_20182_().m_82549_(new Vec3(0, target.m_20206_() / 2, 0))).m_82546_(new Object() {
									public Entity get(LevelAccessor _world, String _uuid) {
										try {
											if (!(_world instanceof ServerLevel _server))
												return null;
											Stream<Entity> _entities = StreamSupport.stream(_server.m_8583_().spliterator(), false);
											return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
										} catch (Exception e) {
											return null;
										}
									}
								}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).SkillUUID).m_20182_())).m_82541_();
								listval.add(DoubleTag.m_128500_((_vecpos.m_7096_())));
								listval.add(DoubleTag.m_128500_((_vecpos.m_7098_())));
								listval.add(DoubleTag.m_128500_((_vecpos.m_7094_())));
								new Object() {
									public Entity get(LevelAccessor _world, String _uuid) {
										try {
											if (!(_world instanceof ServerLevel _server))
												return null;
											Stream<Entity> _entities = StreamSupport.stream(_server.m_8583_().spliterator(), false);
											return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
										} catch (Exception e) {
											return null;
										}
									}
								}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).SkillUUID).getPersistentData().m_128365_("YKVec", listval);
							}

							// The arrow's First flag is set to false here as well.
							new Object() {
								public Entity get(LevelAccessor _world, String _uuid) {
									try {
										if (!(_world instanceof ServerLevel _server))
											return null;
										Stream<Entity> _entities = StreamSupport.stream(_server.m_8583_().spliterator(), false);
										return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
									} catch (Exception e) {
										return null;
									}
								}
							}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).SkillUUID).getPersistentData().m_128379_("First", (false));
							(new Object() {
								// Unlike YKVec, the angle input here is the normalised vector from
								// the arrow to the caster's mid-height point minus m_20154_, the
								// same point skill 2 stores in skillVec1. YawYK and PchYK
								// therefore face back toward the caster, not toward the first
								// target.
								public Entity get(LevelAccessor _world, String _uuid) {
									try {
										if (!(_world instanceof ServerLevel _server))
											return null;
										Stream<Entity> _entities = StreamSupport.stream(_server.m_8583_().spliterator(), false);
										return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
									} catch (Exception e) {
										return null;
									}
								}
							}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).SkillUUID) instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128347_("YawYK", ((new Object() {
								public double yaw(Vec3 vec) {
									double yaw = 0;
									double d = vec.m_165924_();
									double sign = vec.m_7096_() >= 0 ? -1 : 1;
									if (d > 0) {
										yaw = sign * (double) Math.toDegrees(Math.acos(vec.m_7094_() / d));
									}
									return yaw;
								}
							}).yaw((((entity.m_20182_().m_82549_(new Vec3(0, entity.m_20206_() / 2, 0))).m_82546_(entity.m_20154_())).m_82546_(new Object() {
								public Entity get(LevelAccessor _world, String _uuid) {
									try {
										if (!(_world instanceof ServerLevel _server))
											return null;
										Stream<Entity> _entities = StreamSupport.stream(_server.m_8583_().spliterator(), false);
										return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
									} catch (Exception e) {
										return null;
									}
								}
							}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).SkillUUID).m_20182_())).m_82541_())));
							(new Object() {
								public Entity get(LevelAccessor _world, String _uuid) {
									try {
										if (!(_world instanceof ServerLevel _server))
											return null;
										Stream<Entity> _entities = StreamSupport.stream(_server.m_8583_().spliterator(), false);
										return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
									} catch (Exception e) {
										return null;
									}
								}
							}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).SkillUUID) instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128347_("PchYK", ((new Object() {
								public double pitch(Vec3 vec) {
									double pitch = 0;
									double d = vec.m_82553_();
									if (d > 0) {
										pitch = (double) Math.toDegrees(Math.acos(vec.m_7098_() / d)) - 90;
									}
									return pitch;
								}
							}).pitch((((entity.m_20182_().m_82549_(new Vec3(0, entity.m_20206_() / 2, 0))).m_82546_(entity.m_20154_())).m_82546_(new Object() {
								public Entity get(LevelAccessor _world, String _uuid) {
									try {
										if (!(_world instanceof ServerLevel _server))
											return null;
										Stream<Entity> _entities = StreamSupport.stream(_server.m_8583_().spliterator(), false);
										return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
									} catch (Exception e) {
										return null;
									}
								}
							}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).SkillUUID).m_20182_())).m_82541_())));
						}
					}
				}
			}
		}
	}
}
