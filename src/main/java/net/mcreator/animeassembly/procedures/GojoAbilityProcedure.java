/*
 * Performs one activation of a character's skills, chosen first by subskillnumber and then by
 * skillnumber, both read from the entity's player-variables capability. Each branch hands out
 * MobEffectInstances, plays sounds, spawns or moves entities and stores timers and cooldowns as
 * absolute values: gametime plus a duration, with cooldowns scaled by CoolDownPercentProcedure.
 * The capability is synced after every single write. Skill 2 spawns a Red entity owned by the
 * caster, while subskill 2 with skill 1 queues work that later finds the caster's own Lapse Blue
 * and teleports either it or the caster, reading the look direction back from persistent data.
 * After the branches, a shared tail refills addiTimer1 whenever skill5CD is 0.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.animeassembly.AnimeassemblyMod;
import net.mcreator.animeassembly.entity.CursedTechniqueLapseBlueCubeEntity;
import net.mcreator.animeassembly.entity.CursedTechniqueLapseBlueEntity;
import net.mcreator.animeassembly.entity.CursedTechniqueReverseRedCubeEntity;
import net.mcreator.animeassembly.entity.CursedTechniqueReverseRedEntity;
import net.mcreator.animeassembly.init.AnimeassemblyModEntities;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds no fields; all state lives in the capability and persistent data of the entity passed in,
 * so calls for different entities share nothing here.
 */
public class GojoAbilityProcedure {
	/**
	 * Reads the capability afresh for every check, so a value written earlier in the same call is
	 * seen by later checks, such as addiTimer1 in the closing recharge block. When the capability
	 * is absent, each orElse falls back to a new PlayerVariables with its default values and every
	 * ifPresent write is skipped.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double w = 0;
		double gametime = 0;
		double zdir = 0;
		double xdir = 0;
		boolean find = false;
		// Every timer below stores gametime plus a duration, so a stored value marks an absolute
		// moment rather than a count of remaining ticks, and 0 means idle.
		gametime = (world.m_6106_().m_6793_());
		// horizontal look direction, normalized
		xdir = entity.m_20154_().f_82479_ / Math.sqrt((Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2)));
		// Dividing f_82479_ and f_82481_ by the length of just those two components gives a unit
		// vector in the horizontal plane; for example (0.3, y, 0.4) has length 0.5 and yields xdir
		// 0.6 and zdir 0.8, whatever its f_82480_ part.
		zdir = entity.m_20154_().f_82481_ / Math.sqrt((Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2)));
		// When both horizontal components are 0, the divisions are 0/0 and yield NaN, so the
		// direction is rebuilt from the m_146908_ angle instead.
		if (Double.isNaN(xdir) || Double.isNaN(zdir)) {
			// The angle is taken as degrees, hence toRadians; -sin and cos again give a unit
			// vector, e.g. 0 gives (0, 1) and 90 gives (-1, 0).
			xdir = -Math.sin(Math.toRadians(entity.m_146908_()));
			zdir = Math.cos(Math.toRadians(entity.m_146908_()));
		}
		// Subskillnumber 1 covers skills 1 to 4, while subskillnumber 2 acts only together with
		// skillnumber 1; any other combination falls through to the recharge block at the end.
		if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).subskillnumber == 1) {
			if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skillnumber == 1) {
				// Skill 1 starts only while skill1Timer is 0, meaning it is not already running;
				// with a nonzero timer this branch writes nothing.
				if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Timer == 0) {
					// Passes a MobEffectInstance of f_19597_ lasting 5 ticks at amplifier 1, with
					// the ambient and visible flags both false.
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 5, 1, false, false));
					{
						// The skill runs 65 ticks while its cooldown is set only 15 ticks ahead;
						// for gametime 1000 this stores skill1Timer 1065 and skill1CD 1015.
						double _setval = gametime + 65;
						// Each of the eight writes in this branch calls syncPlayerVariables on its
						// own, so eight syncs go out per activation.
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skill1Timer = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = gametime + 15;
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skill1CD = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// Records the starting position in skill1X, skill1Y and skill1Z at the
						// moment the skill begins.
						double _setval = entity.m_20185_();
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skill1X = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// movX, movY and movZ take the raw look vector components, not the
						// normalized xdir and zdir, so their length includes the vertical part.
						double _setval = entity.m_20154_().f_82479_;
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.movX = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = entity.m_20186_();
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skill1Y = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = entity.m_20154_().f_82480_;
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.movY = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = entity.m_20189_();
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skill1Z = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = entity.m_20154_().f_82481_;
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.movZ = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skillnumber == 2) {
				// Super armor for 25 ticks is granted only while either additional charge timer is
				// above zero.
				if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).addiTimer1 > 0
						|| entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).addiTimer2 > 0) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 25, 1, false, false));
				}
				{
					// Writes the current m_146908_ and m_146909_ angles back to the entity and
					// copies them into f_19859_, f_19860_, f_20884_ and f_20886_, so all those
					// stored angles equal the current ones when the skill is cast.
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
				// NO_SKILL_3 and NO_SKILL_4 last 25 ticks, the same span as the skill2Timer set
				// below.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.NO_SKILL_3.get(), 25, 1, false, false));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.NO_SKILL_4.get(), 25, 1, false, false));
				{
					// The cooldown drops 16 ticks per skill2Level before CoolDownPercentProcedure
					// scales it; level 5 with a factor of 1 gives 240 - 80 = 160 ticks after
					// gametime.
					double _setval = (240 - 16 * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill2Level)
							* CoolDownPercentProcedure.execute(entity) + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill2CD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 25 + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill2Timer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The charge sound is played only where m_5776_ is false, at the block position
				// containing the caster.
				if (!world.m_5776_() && world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:energyblastcharge")), SoundSource.PLAYERS, 1, 1);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:energyblastcharge")),
								SoundSource.PLAYERS, 1, 1, false);
					}
				}
				// texture selects the entity to spawn: 0 gives CursedTechniqueReverseRedEntity and
				// 1 gives the cube variant. Any other value spawns nothing, though the cooldown
				// and timer above are still set.
				if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).texture == 0) {
					// Spawning happens only on a ServerLevel; on any other world the entity is not
					// created.
					if (world instanceof ServerLevel _serverLevelForEntitySpawn) {
						Entity _entityForSpawning = (new CursedTechniqueReverseRedEntity((EntityType<CursedTechniqueReverseRedEntity>) AnimeassemblyModEntities.CURSED_TECHNIQUE_REVERSE_RED.get(),
								_serverLevelForEntitySpawn));
						// Places it 0.6 blocks ahead along the horizontal direction and 1.4 above
						// the caster, with a random first angle (float times 360) and 0 for the
						// second.
						_entityForSpawning.m_7678_((entity.m_20185_() + 0.6 * xdir), (entity.m_20186_() + 1.4), (entity.m_20189_() + 0.6 * zdir), world.m_213780_().m_188501_() * 360, 0);
						// When the caster is a Player and the new entity is a TamableAnimal,
						// m_21828_ is called with the caster; the Lapse Blue lookup further down
						// picks out a caster's own entity through the matching m_21826_.
						if (_entityForSpawning instanceof TamableAnimal _toTame && entity instanceof Player _owner)
							_toTame.m_21828_(_owner);
						// Only the plain Red variant gets its animation set to idle; the cube
						// branch skips this step.
						if (_entityForSpawning instanceof CursedTechniqueReverseRedEntity) {
							((CursedTechniqueReverseRedEntity) _entityForSpawning).setAnimation("idle");
						}
						_entityForSpawning.m_20242_(true);
						// For Mob types, m_6518_ runs with MOB_SUMMONED and null extra data before
						// m_7967_ adds the entity to the world.
						if (_entityForSpawning instanceof Mob _mobForSpawning)
							_mobForSpawning.m_6518_(_serverLevelForEntitySpawn, world.m_6436_(_entityForSpawning.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(_entityForSpawning);
					}
				} else if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).texture == 1) {
					if (world instanceof ServerLevel _serverLevelForEntitySpawn) {
						Entity _entityForSpawning = (new CursedTechniqueReverseRedCubeEntity((EntityType<CursedTechniqueReverseRedCubeEntity>) AnimeassemblyModEntities.CURSED_TECHNIQUE_REVERSE_RED_CUBE.get(),
								_serverLevelForEntitySpawn));
						_entityForSpawning.m_7678_((entity.m_20185_() + 0.6 * xdir), (entity.m_20186_() + 1.4), (entity.m_20189_() + 0.6 * zdir), world.m_213780_().m_188501_() * 360, 0);
						if (_entityForSpawning instanceof TamableAnimal _toTame && entity instanceof Player _owner)
							_toTame.m_21828_(_owner);
						_entityForSpawning.m_20242_(true);
						if (_entityForSpawning instanceof Mob _mobForSpawning)
							_mobForSpawning.m_6518_(_serverLevelForEntitySpawn, world.m_6436_(_entityForSpawning.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(_entityForSpawning);
					}
				}
			} else if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skillnumber == 4) {
				// Skill 4 proceeds only when m_20096_ is true; otherwise nothing in this branch,
				// not even the cooldown, is written.
				if (entity.m_20096_()) {
					{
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
					// f_19621_ lasts 100 ticks at amplifier 2, and NO_SKILL_1 to NO_SKILL_4 each
					// last 20 ticks.
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19621_, 100, 2, false, false));
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.NO_SKILL_1.get(), 20, 1, false, false));
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.NO_SKILL_2.get(), 20, 1, false, false));
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.NO_SKILL_3.get(), 20, 1, false, false));
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.NO_SKILL_4.get(), 20, 1, false, false));
					(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128347_("HideFlags", 7);
					// Two sounds, gojodomain1 and gojodomain2, start together at the caster's
					// block position.
					if (!world.m_5776_()) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:gojodomain1")), SoundSource.PLAYERS, 1, 1);
							} else {
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:gojodomain1")),
										SoundSource.PLAYERS, 1, 1, false);
							}
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:gojodomain2")), SoundSource.PLAYERS, 1, 1);
							} else {
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:gojodomain2")),
										SoundSource.PLAYERS, 1, 1, false);
							}
						}
					}
					// With addiTimer1 at 0 the caster gets STOPAABLE for 10 ticks; with any other
					// value it gets a visible SUPER_ARMOR for 130 ticks, matching the 130-tick
					// skill4Timer.
					if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).addiTimer1 == 0) {
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOPAABLE.get(), 10, 1, false, false));
					} else {
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 130, 1, true, true));
					}
					{
						// Each skill4Level takes 90 ticks off; level 3 with a factor of 1 gives
						// 1690 - 270 = 1420 ticks after gametime.
						double _setval = (1690 - 90 * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Level)
								* CoolDownPercentProcedure.execute(entity) + gametime;
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skill4CD = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = 130 + gametime;
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skill4Timer = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skillnumber == 3) {
				{
					// Skill 3 applies the same angle-copy block twice, here and again after its
					// effects.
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
				// SKILLING runs 50 ticks, the same length as the skill3Timer set below.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SKILLING.get(), 50, 1, false, false));
				if (!world.m_5776_()) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:gojoc1")), SoundSource.PLAYERS, 1, 1);
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:gojoc1")),
									SoundSource.PLAYERS, 1, 1, false);
						}
					}
					// gojoc3 is queued with a delay of 1, so it follows gojoc1; the lambda reads
					// the caster's position when it runs, not at queue time.
					AnimeassemblyMod.queueServerWork(1, () -> {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:gojoc3")), SoundSource.PLAYERS, 1, 1);
							} else {
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:gojoc3")),
										SoundSource.PLAYERS, 1, 1, false);
							}
						}
					});
				}
				// Same choice as skill 4 but 45 ticks long: STOPAABLE without an addiTimer1
				// charge, visible SUPER_ARMOR with one.
				if (0 == entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).addiTimer1) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOPAABLE.get(), 45, 1, false, false));
				} else {
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 45, 1, true, true));
				}
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 45, 1, false, false));
				// f_19597_ at amplifier 100 lasts 45 ticks, alongside STOP for the same 45 ticks.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 45, 100, false, false));
				{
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
				{
					double _setval = 50 + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill3Timer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// 35 ticks come off per skill3Level; level 4 with a factor of 1 gives 700 -
					// 140 = 560 ticks after gametime.
					double _setval = (700 - 35 * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill3Level)
							* CoolDownPercentProcedure.execute(entity) + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill3CD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).subskillnumber == 2
				&& entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skillnumber == 1) {
			// A positive addiTimer1 grants a visible SUPER_ARMOR for 15 ticks.
			if (0 < entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).addiTimer1) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 15, 1, true, true));
			}
			// f_19597_ at amplifier 50 lasts 15 ticks, the span of the teleport wind-up.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 15, 50, false, false));
			{
				// The cooldown is 240 minus 14 per skill1Level, then scaled; level 5 with a factor
				// of 1 gives 170 ticks after gametime.
				double _setval = (240 - 14 * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Level)
						* CoolDownPercentProcedure.execute(entity) + gametime;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill1CD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// xdir and zdir are reassigned above, so Java forbids capturing them in the lambda;
			// they pass through persistent data under "xdir" and "zdir" for the queued work to
			// read back.
			entity.getPersistentData().m_128347_("xdir", xdir);
			entity.getPersistentData().m_128347_("zdir", zdir);
			// findTele is cleared before queuing and again inside the work, so a true value left
			// from an earlier cast cannot cause the upward search to be skipped.
			entity.getPersistentData().m_128379_("findTele", false);
			// after a short delay, teleport behind the owner's own Lapse Blue, or pull it to the owner
			AnimeassemblyMod.queueServerWork(5, () -> {
				entity.getPersistentData().m_128379_("findTele", false);
				if (!world.m_5776_()) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")), SoundSource.PLAYERS, 1, 1);
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")), SoundSource.PLAYERS, 1, 1,
									false);
						}
					}
				}
				{
					// Gathers every entity in a box built from the caster's position with
					// m_82400_(45), sorted ascending by m_20238_ to that position.
					final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(45), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						// Matches a Lapse Blue of either kind whose m_21826_ owner is the caster;
						// a non-tamable entity yields null, which never equals the caster because
						// a null caster returned at the top.
						if ((entityiterator instanceof CursedTechniqueLapseBlueEntity || entityiterator instanceof CursedTechniqueLapseBlueCubeEntity)
								&& (entityiterator instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_21826_() : null) == entity) {
							// A skill4Timer of 0 moves the caster to the Blue; any other value
							// instead pulls the Blue to the caster.
							if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer == 0) {
								// search downwards for a solid block to land on
								{
									// skillVar1 holds the vertical probe offset. It is reset to 0
									// and kept in the capability, syncing on every change, because
									// the loop reads it back from there.
									double _setval = 0;
									entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.skillVar1 = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								// Up to five probes, two blocks behind the Blue along the stored
								// direction. While m_46859_ is true the offset grows by 0.5, so
								// probes fall 0, 0.5, 1, 1.5 and 2 below the Blue; the first false
								// probe ends the search with a teleport.
								for (int index0 = 0; index0 < 5; index0++) {
									if (world.m_46859_(new BlockPos(entityiterator.m_20185_() - 2 * entity.getPersistentData().m_128459_("xdir"),
											entityiterator.m_20186_() - entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skillVar1,
											entityiterator.m_20189_() - 2 * entity.getPersistentData().m_128459_("zdir")))) {
										{
											double _setval = entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skillVar1 + 0.5;
											entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.skillVar1 = _setval;
												capability.syncPlayerVariables(entity);
											});
										}
									} else {
										{
											Entity _ent = entity;
											// Lands 1.01 above the probed height. For a Blue at y
											// 70, a true probe at 70 raises skillVar1 to 0.5, and
											// a false probe at 69.5 puts the caster at 69.5 + 1.01
											// = 70.51.
											_ent.m_6021_(entityiterator.m_20185_() - 2 * entity.getPersistentData().m_128459_("xdir"),
													entityiterator.m_20186_() - entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skillVar1 + 1.01,
													entityiterator.m_20189_() - 2 * entity.getPersistentData().m_128459_("zdir"));
											// For a ServerPlayer, the same coordinates plus its
											// current angles also go through f_8906_.m_9774_.
											if (_ent instanceof ServerPlayer _serverPlayer)
												_serverPlayer.f_8906_.m_9774_(
														entityiterator.m_20185_() - 2 * entity.getPersistentData().m_128459_("xdir"),
														entityiterator.m_20186_() - entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skillVar1 + 1.01,
														entityiterator.m_20189_() - 2 * entity.getPersistentData().m_128459_("zdir"), _ent.m_146908_(), _ent.m_146909_());
										}
										// Marks that the downward pass placed the caster, so the
										// upward pass below is skipped.
										entity.getPersistentData().m_128379_("findTele", true);
										break;
									}
								}
								// nothing found below, search upwards instead
								if (!entity.getPersistentData().m_128471_("findTele")) {
									{
										// The upward pass restarts at 0 and subtracts 0.5 per true
										// probe, testing 0 to 2 above the Blue's height. If all
										// five probes are true the caster is not moved, yet the
										// sound below still plays.
										double _setval = 0;
										entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.skillVar1 = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
									for (int index1 = 0; index1 < 5; index1++) {
										if (world.m_46859_(new BlockPos(entityiterator.m_20185_() - 2 * entity.getPersistentData().m_128459_("xdir"),
												entityiterator.m_20186_() - entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skillVar1,
												entityiterator.m_20189_() - 2 * entity.getPersistentData().m_128459_("zdir")))) {
											{
												double _setval = entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skillVar1 - 0.5;
												entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.skillVar1 = _setval;
													capability.syncPlayerVariables(entity);
												});
											}
										} else {
											{
												Entity _ent = entity;
												_ent.m_6021_(entityiterator.m_20185_() - 2 * entity.getPersistentData().m_128459_("xdir"),
														entityiterator.m_20186_() - entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skillVar1 + 1.01,
														entityiterator.m_20189_() - 2 * entity.getPersistentData().m_128459_("zdir"));
												if (_ent instanceof ServerPlayer _serverPlayer)
													_serverPlayer.f_8906_.m_9774_(
															entityiterator.m_20185_() - 2 * entity.getPersistentData().m_128459_("xdir"),
															entityiterator.m_20186_() - entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skillVar1 + 1.01,
															entityiterator.m_20189_() - 2 * entity.getPersistentData().m_128459_("zdir"), _ent.m_146908_(), _ent.m_146909_());
											}
											// This pass leaves findTele unset; the flag is only
											// read right after the downward pass.
											break;
										}
									}
								}
							} else {
								{
									Entity _ent = entityiterator;
									// The Blue is moved to the caster's x and z, one block above
									// the caster's y.
									_ent.m_6021_(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_());
									if (_ent instanceof ServerPlayer _serverPlayer)
										_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
								}
							}
							// The teleport sound plays at the Blue's position after either branch,
							// even when no landing spot was found.
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, new BlockPos(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")), SoundSource.PLAYERS, 1, 1);
								} else {
									_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")), SoundSource.PLAYERS, 1, 1, false);
								}
							}
							// Stops at the first owned Blue in sorted order, so only one is ever
							// used per cast.
							break;
						}
					}
				}
			});
			{
				// Runs right after queuing, before the delayed work executes, so skill 1 is
				// already idle while the teleport is pending.
				double _setval = 0;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill1Timer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Runs after any branch, even when none matched. If skill5CD is 0 and addiTimer1 is under
		// 2, one charge is added and skill5CD restarts 200 scaled ticks from now.
		if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill5CD == 0
				&& entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).addiTimer1 < 2) {
			{
				double _setval = 200 * CoolDownPercentProcedure.execute(entity) + gametime;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill5CD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The new addiTimer1 is addiTimer1 + 1, capped by min(2, skill1Level). With
				// skill1Level 3 it goes from 0 to 1 and then from 1 to 2, after which the check
				// above stops refills. With level 1 it stays at 1, and with level 0 it is set to 0
				// while skill5CD still restarts.
				double _setval = Math.min(Math.min(2, entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Level),
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).addiTimer1 + 1);
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.addiTimer1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
