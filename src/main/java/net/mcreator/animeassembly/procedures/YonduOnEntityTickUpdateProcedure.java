/*
 * Runs one tick of combat behaviour for a mob that works with a companion YAKA_ARROW entity. It
 * drops targets that share its team or carry the forge:skill_entity tag. A single random roll then
 * picks at most one of these per tick: a basic attack, which also spawns the arrow the first time,
 * or one of four skills gated by cooldowns (R, G, C and V, after their skilltimer keys). All
 * timers live in the entity's persistent data and are counted down later in the same tick. The mob
 * and the arrow are linked by UUID strings ("YKarrow" on the mob, "owner" on the arrow). Every
 * arrow access finds it again by scanning the level, and the two pass aim points, directions,
 * offsets and angles to each other through NBT keys. Skill V stores up to several target ids under
 * "target_<n>" keys, then later ticks move the arrow through them one hop at a time, ending on the
 * caster's own id.
 */
package net.mcreator.animeassembly.procedures;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import net.mcreator.animeassembly.entity.YakaArrowEntity;
import net.mcreator.animeassembly.entity.YonduEntity;
import net.mcreator.animeassembly.init.AnimeassemblyModEntities;
import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.nbt.DoubleTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.monster.Vex;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class YonduOnEntityTickUpdateProcedure {
	/**
	 * Entry point, called once per tick for the mob. It keeps no state of its own: every value
	 * that must last past this call is written to entity.getPersistentData() or to the arrow's
	 * data. It returns at once on a null entity, so the null check must stay first.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		boolean temp = false;
		boolean jump = false;
		Entity yakaArrow = null;
		Entity arrow = null;
		Entity target = null;
		double rand = 0;
		double damage = 0;
		double rand2 = 0;
		double index = 0;
		double rand3 = 0;
		// tarid holds an entity id that was stored as a double NBT value. It is cast back to int
		// before being passed to m_6815_, so stored ids must stay inside int range to round-trip
		// exactly.
		double tarid = 0;
		double gametime = 0;
		double ppitch = 0;
		double yyaw = 0;
		Vec3 vvec = Vec3.f_82478_;
		// This runs before the health check, so it also runs on ticks where the mob's m_21223_()
		// is zero or less.
		CancelTargetProcedure.execute(entity);
		// Non-living entities yield -1 here and fall to the final else, like a LivingEntity whose
		// m_21223_() is 0 or less. Everything up to that else, including the timer countdown, runs
		// only for a living entity with a positive value.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 0) {
			// Drop a target that is on the same team
			if (null != (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)
					&& ((entity instanceof Mob _mobEnt1 ? _mobEnt1.m_5448_() : null).m_5647_() != null && entity.m_5647_() != null)
					&& ((entity instanceof Mob _mobEnt2 ? _mobEnt2.m_5448_() : null).m_5647_() != null && entity.m_5647_() != null)
					&& ((entity instanceof Mob _mobEnt3 ? _mobEnt3.m_5448_() : null).m_5647_().equals(entity.m_5647_()) && entity instanceof Mob)) {
				// Any exception from m_6710_ is printed and swallowed, so the rest of the tick
				// still runs with whatever target remains.
				try {
					((Mob) entity).m_6710_(null);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// A target whose type carries the forge:skill_entity tag is released every tick. The V
			// target scan below skips the same tag, so such entities are never attacked by this
			// mob.
			if ((entity instanceof Mob _mobEnt4 ? _mobEnt4.m_5448_() : null) != null && ((entity instanceof Mob _mobEnt5 ? _mobEnt5.m_5448_() : null).m_6095_()
					.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))) && entity instanceof Mob)) {
				try {
					((Mob) entity).m_6710_(null);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Actions are chosen only while a target exists after the two release checks above and
			// only when world.m_5776_() is false. Every branch below reads the target again
			// through m_5448_(), so it assumes the target does not change during this block.
			if (null != (entity instanceof Mob _mobEnt6 ? _mobEnt6.m_5448_() : null) && !world.m_5776_()) {
				// One roll decides the whole tick. A value above 0.7 allows the basic attack. The
				// bands 0 to 0.03, 0.03 to 0.06, 0.06 to 0.09 and 0.09 to 0.11 map to skills R, G,
				// C and V in that order. A roll between 0.11 and 0.7 does nothing. The attack band
				// and the skill bands don't overlap, so at most one action starts per tick.
				rand = Math.random();
				// skilltimerbetween is the shared lock between actions. Every skill sets it to a
				// small value, and while it is nonzero no attack or skill can start. The DIZZY and
				// SILENT effects block the same way.
				if (0 == entity.getPersistentData().m_128459_("skilltimerbetween")
						&& !(entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_((MobEffect) AnimeassemblyModMobEffects.DIZZY.get()))
						&& !(entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_((MobEffect) AnimeassemblyModMobEffects.SILENT.get()))) {
					// Runs on every tick that passes the lock, whether or not an attack follows.
					DodgeDirectionProcedure.execute(entity);
					// The basic attack needs all of these: the target within 25 of the caster's
					// position, the roll above 0.7, attackCD at 0, CanseeProcedure true, and
					// DodgeCondProcedure false. Moving any of them changes how often the arrow
					// gets thrown or aimed.
					if (25 >= entity.m_20182_().m_82546_((entity instanceof Mob _mobEnt7 ? _mobEnt7.m_5448_() : null).m_20182_()).m_82553_()
							&& rand > 0.7 && (entity.getPersistentData().m_128459_("attackCD")) == 0 && CanseeProcedure.execute(world, entity)
							&& !DodgeCondProcedure.execute(entity)) {
						// Swings the main hand as a visual cue before the arrow logic below.
						if (entity instanceof LivingEntity _entity)
							_entity.m_21011_(InteractionHand.MAIN_HAND, true);
						{
							Entity _ent = entity;
							if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
								// Turns the caster to face the target by running a tp command in
								// place with a "facing entity" clause keyed by the target's UUID
								// string. The command runs at permission level 4 from the caster's
								// own command source, and only when a server is present.
								_ent.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
												_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(),
												_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
										("execute as " + entity.m_20149_() + " at @s run tp @s ~ ~ ~ facing entity "
												+ (entity instanceof Mob _mobEnt8 ? _mobEnt8.m_5448_() : null).m_20149_()));
							}
						}
						// When the target is within 20, the caster paths to a point 3 units
						// further from the target along the normalized line between them, at its
						// own height, with speed argument 1. For example, a caster at x=10 and a
						// target at x=0 give a unit x of 1, so the goal is x=13.
						if (20 >= entity.m_20182_().m_82546_((entity instanceof Mob _mobEnt8 ? _mobEnt8.m_5448_() : null).m_20182_())
								.m_82553_() && entity instanceof Mob _entity1)
							_entity1.m_21573_().m_26519_(entity.m_20185_() + 3 * entity
									.m_20182_().m_82546_((entity instanceof Mob _mobEnt9 ? _mobEnt9.m_5448_() : null).m_20182_())
									.m_82541_().m_7096_(),
									entity.m_20186_(),
									entity.m_20189_() + 3 * entity
											.m_20182_().m_82546_((entity instanceof Mob _mobEnt10 ? _mobEnt10.m_5448_() : null).m_20182_())
											.m_82541_().m_7094_(),
									1);
						// HasYaka marks that the arrow has already been spawned. The first
						// qualifying attack takes this branch and creates it. Every later attack
						// takes the else branch and only retargets the existing arrow.
						if (!entity.getPersistentData().m_128471_("HasYaka")) {
							entity.getPersistentData().m_128379_("HasYaka", true);
							if (!world.m_5776_()) {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										// Plays yondu4 at the caster's block position with volume
										// 1 and pitch 1.
										_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
												(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS
														.getValue(new ResourceLocation("animeassembly:yondu4")),
												SoundSource.NEUTRAL, 1, 1);
									} else {
										_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
												(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS
														.getValue(new ResourceLocation("animeassembly:yondu4")),
												SoundSource.NEUTRAL, 1, 1, false);
									}
								}
							}
							// additimer1 must be set before the ray cast further down, because it
							// is read there as the ray length (23). additimer2 = 1 blocks the next
							// retarget in the else branch and the V chain until something resets
							// it to 0.
							entity.getPersistentData().m_128347_("additimer1", 23);
							entity.getPersistentData().m_128347_("additimer2", 1);
							if (world instanceof ServerLevel _level1) {
								// The arrow is created only when the level is a ServerLevel.
								// Without one, HasYaka is still set above, yet no arrow exists,
								// and every later lookup of "YKarrow" returns null.
								Entity _entityToSpawn = ((EntityType<?>) AnimeassemblyModEntities.YAKA_ARROW.get()).m_20615_(_level1);
								// Placed at the caster's x and z, raised by m_20192_(), with a
								// random starting yaw from 0 to 360 and pitch 0. The copy of the
								// caster's rotation below replaces that yaw before the arrow is
								// added to the level.
								_entityToSpawn.m_7678_(entity.m_20185_(), entity.m_20186_() + entity.m_20192_(), entity.m_20189_(),
										world.m_213780_().m_188501_() * 360, 0);
								// m_6518_ runs only if the arrow type is a Mob. Other entity types
								// skip that setup.
								if (_entityToSpawn instanceof Mob _mobToSpawn)
									_mobToSpawn.m_6518_(_level1, _level1.m_6436_(_entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
								// The link is kept in both directions as UUID strings. The caster
								// finds its arrow through "YKarrow", and the arrow is given
								// "owner". Every lookup below compares these strings with
								// m_20149_().
								entity.getPersistentData().m_128359_("YKarrow", _entityToSpawn.m_20149_());
								_entityToSpawn.getPersistentData().m_128359_("owner", entity.m_20149_());
								_entityToSpawn.m_20242_(true);
								// The caster's yaw and pitch are captured here so that setYawPitch
								// gets the same values that are copied onto the arrow's rotation
								// fields below.
								yyaw = entity.m_146908_();
								ppitch = entity.m_146909_();
								// randCrit is given a fresh Math.random() value from 0 to 1 each
								// time the arrow is launched or redirected in this method.
								_entityToSpawn.getPersistentData().m_128347_("randCrit", Math.random());
								// setYawPitch exists only on YakaArrowEntity, so other arrow types
								// keep just the vanilla rotation fields set next.
								if (_entityToSpawn instanceof YakaArrowEntity geoent)
									geoent.setYawPitch((float) yyaw, (float) ppitch);
								{
									// Copies the caster's yaw and pitch into the arrow's current
									// rotation, its m_5618_ and m_5616_ values, and the f_19859_
									// and f_19860_ fields. The current and stored values therefore
									// all start equal. Living arrows also get f_20884_ and
									// f_20886_ set to the yaw.
									Entity _ent1 = _entityToSpawn;
									_ent1.m_146922_(entity.m_146908_());
									_ent1.m_146926_(entity.m_146909_());
									_ent1.m_5618_(_ent1.m_146908_());
									_ent1.m_5616_(_ent1.m_146908_());
									_ent1.f_19859_ = _ent1.m_146908_();
									_ent1.f_19860_ = _ent1.m_146909_();
									if (_ent1 instanceof LivingEntity _entity2) {
										_entity2.f_20884_ = _entity2.m_146908_();
										_entity2.f_20886_ = _entity2.m_146908_();
									}
								}
								// The arrow is added only after its UUID link, data and rotation
								// are set, so it enters the level fully configured.
								_level1.m_7967_(_entityToSpawn);
							}
							{
								ListTag _listTag = new ListTag();
								// skillvec1 is the block position hit by a ray from the caster's
								// eye along its look direction, scaled by additimer1 (23), with
								// block outlines counted and fluids ignored. The same clip is
								// computed three times, once per coordinate, and each result is
								// reduced to whole block coordinates by m_82425_().
								Vec3 _vec3 = new Vec3(
										(entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1)
												.m_82490_((entity.getPersistentData().m_128459_("additimer1")))),
												ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))).m_82425_().m_123341_(),
										(entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1)
												.m_82490_((entity.getPersistentData().m_128459_("additimer1")))),
												ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))).m_82425_().m_123342_(),
										(entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1)
												.m_82490_((entity.getPersistentData().m_128459_("additimer1")))),
												ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))).m_82425_().m_123343_());
								_listTag.add(DoubleTag.m_128500_(_vec3.m_7096_()));
								_listTag.add(DoubleTag.m_128500_(_vec3.m_7098_()));
								_listTag.add(DoubleTag.m_128500_(_vec3.m_7094_()));
								// skillvec1 is written as a three-element list of doubles (x, y,
								// z). Each path in this method that sets it uses the same layout,
								// so any reader must expect three doubles in that order.
								entity.getPersistentData().m_128365_("skillvec1", _listTag);
							}
						} else {
							index = 0;
							// A new aim point is taken only after additimer2 has returned to 0,
							// which means the previous launch or hop has cleared it. The attackCD
							// test repeats a condition already checked above.
							if ((entity.getPersistentData().m_128459_("additimer2")) == 0
									&& (entity.getPersistentData().m_128459_("attackCD")) == 0) {
								// Applies f_19597_ for 7 ticks at amplifier 15, with the ambient
								// and visible flags both false.
								if (entity instanceof LivingEntity _entity2)
									_entity2.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 7, 15, (false), (false)));
								ListTag _listTag = new ListTag();
								// Aims at the target's position raised by a random fraction
								// between 0.3 and 0.75 of its m_20206_(). For an m_20206_() of
								// 1.8, the y offset falls between 0.54 and 1.35. x and z are left
								// unchanged.
								Vec3 _vec3 = (entity instanceof Mob _mobEnt9 ? _mobEnt9.m_5448_() : null).m_20182_()
										.m_82549_(new Vec3((0),
												Mth.m_216263_(RandomSource.m_216327_(),
														0.3 * (entity instanceof Mob _mobEnt10 ? _mobEnt10.m_5448_() : null).m_20206_(),
														0.75 * (entity instanceof Mob _mobEnt11 ? _mobEnt11.m_5448_() : null).m_20206_()),
												(0)));
								_listTag.add(DoubleTag.m_128500_(_vec3.m_7096_()));
								_listTag.add(DoubleTag.m_128500_(_vec3.m_7098_()));
								_listTag.add(DoubleTag.m_128500_(_vec3.m_7094_()));
								entity.getPersistentData().m_128365_("skillvec1", _listTag);
								// Resetting additimer2 to 1 means the next retarget can't happen
								// until it is back at 0.
								entity.getPersistentData().m_128347_("additimer2", 1);
							}
						}
					}
					// Skill R: the roll is under 0.03, its own cooldown skilltimerbetweenr is 0,
					// and the target is within 25. It faces the target with the same tp command as
					// the basic attack.
					if (rand < 0.03) {
						if (0 == entity.getPersistentData().m_128459_("skilltimerbetweenr") && 25 >= entity.m_20182_()
								.m_82546_((entity instanceof Mob _mobEnt8 ? _mobEnt8.m_5448_() : null).m_20182_()).m_82553_()) {
							{
								Entity _ent = entity;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_().m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
													_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4,
													_ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
											("execute as " + entity.m_20149_() + " at @s run tp @s ~ ~ ~ facing entity "
													+ (entity instanceof Mob _mobEnt9 ? _mobEnt9.m_5448_() : null).m_20149_()));
								}
							}
							// skilltimerR (60) is the active duration and skilltimerbetweenr (200)
							// is R's own cooldown. skilltimerbetween (5) locks out every action
							// for the next four full ticks, because the countdown below already
							// lowers it to 4 in this tick.
							entity.getPersistentData().m_128347_("skilltimerR", 60);
							entity.getPersistentData().m_128347_("skilltimerbetweenr", 200);
							entity.getPersistentData().m_128347_("skilltimerbetween", 5);
							// yondu2 plays at volume 1 with pitch 1.02.
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
											(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS
													.getValue(new ResourceLocation("animeassembly:yondu2")),
											SoundSource.NEUTRAL, 1, 1.02f);
								} else {
									_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
											(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS
													.getValue(new ResourceLocation("animeassembly:yondu2")),
											SoundSource.NEUTRAL, 1, 1.02f, false);
								}
							}
						}
					} else if (rand >= 0.03 && rand < 0.06) {
						// Skill G needs its cooldown at 0 plus either a DodgeCondProcedure hit or
						// a target within 6. A close target can therefore trigger it even when no
						// dodge condition holds.
						if (0 == entity.getPersistentData().m_128459_("skilltimerbetweeng")
								&& (DodgeCondProcedure.execute(entity) || 6 >= entity.m_20182_()
										.m_82546_((entity instanceof Mob _mobEnt8 ? _mobEnt8.m_5448_() : null).m_20182_()).m_82553_())) {
							// f_19597_ is applied at amplifier 50 for 18 ticks before the timers
							// are set.
							if (entity instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 18, 50, (false), (false)));
							// skilltimerG runs for 400 ticks, but the block that zeroes it
							// whenever HasYaka is false means it lasts only while the arrow has
							// been spawned. Its cooldown is 140, and the shared lock is 15.
							entity.getPersistentData().m_128347_("skilltimerG", 400);
							entity.getPersistentData().m_128347_("skilltimerbetweeng", 140);
							entity.getPersistentData().m_128347_("skilltimerbetween", 15);
							entity.getPersistentData().m_128347_("additimer2", 1);
							if (entity instanceof LivingEntity _entity1)
								_entity1.m_21011_(InteractionHand.OFF_HAND, true);
							// Animation "empty" is set first and "yondu_s2_1" right after it, so
							// the G animation is always set after the empty one, even when it was
							// the last one played.
							if (entity instanceof YonduEntity _datEntSetS)
								_datEntSetS.setAnimation("empty");
							if (entity instanceof YonduEntity _datEntSetS)
								_datEntSetS.setAnimation("yondu_s2_1");
							if (entity instanceof LivingEntity _entity2)
								_entity2.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 5, 10, (false), (false)));
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
											(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS
													.getValue(new ResourceLocation("animeassembly:yondu3")),
											SoundSource.NEUTRAL, 1, 1.2f);
								} else {
									_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
											(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS
													.getValue(new ResourceLocation("animeassembly:yondu3")),
											SoundSource.NEUTRAL, 1, 1.2f, false);
								}
							}
							// This anonymous get(world, uuid) returns the entity in a ServerLevel
							// whose m_20149_() equals the stored string. It returns null on any
							// other level type and when no entity matches, because
							// findFirst().get() throws on an empty result and the catch turns that
							// into null. Each copy of the helper walks every entity in m_8583_()
							// again, so one G activation scans the level many times.
							if (new Object() {
								public Entity get(LevelAccessor _world, String _uuid) {
									try {
										if (!(_world instanceof ServerLevel _level))
											return null;
										Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
										// Stops at the first match. findFirst().get() throws on an
										// empty result, which the catch below turns into a null
										// return.
										return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
									} catch (Exception e1) {
										return null;
									}
								}
							}.get(world, entity.getPersistentData().m_128461_("YKarrow")) != null) {
								// yakaArrow is kept so that setYawPitch at line 490 can be called on
								// the arrow when it is a YakaArrowEntity.
								yakaArrow = new Object() {
									public Entity get(LevelAccessor _world, String _uuid) {
										try {
											if (!(_world instanceof ServerLevel _level))
												return null;
											Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
											return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
										} catch (Exception e1) {
											return null;
										}
									}
								}.get(world, entity.getPersistentData().m_128461_("YKarrow"));
								new Object() {
									public Entity get(LevelAccessor _world, String _uuid) {
										try {
											if (!(_world instanceof ServerLevel _level))
												return null;
											Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
											return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
										} catch (Exception e1) {
											return null;
										}
									}
								}.get(world, entity.getPersistentData().m_128461_("YKarrow")).getPersistentData().m_128347_("randCrit", Math.random());
								// The recall point is the caster's mid-height position minus its
								// m_20154_() vector, one look-vector length behind its centre. It
								// is stored as skillvec1 in the same three-double layout as the
								// other paths.
								ListTag _listTag = new ListTag();
								Vec3 _vec3 = entity.m_20182_().m_82549_(new Vec3((0), (entity.m_20206_() / 2), (0)))
										.m_82546_(entity.m_20154_());
								_listTag.add(DoubleTag.m_128500_(_vec3.m_7096_()));
								_listTag.add(DoubleTag.m_128500_(_vec3.m_7098_()));
								_listTag.add(DoubleTag.m_128500_(_vec3.m_7094_()));
								entity.getPersistentData().m_128365_("skillvec1", _listTag);
								ListTag _listTag1 = new ListTag();
								// YKVec is the normalized vector from the arrow's current position
								// to that recall point. If the arrow sits exactly on the point,
								// normalizing a zero vector gives the arrow no direction.
								Vec3 _vec31 = entity.m_20182_().m_82549_(new Vec3((0), (entity.m_20206_() / 2), (0)))
										.m_82546_(entity.m_20154_())
										.m_82546_(new Object() {
											public Entity get(LevelAccessor _world, String _uuid) {
												try {
													if (!(_world instanceof ServerLevel _level))
														return null;
													Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
													return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
												} catch (Exception e1) {
													return null;
												}
											}
										}.get(world, entity.getPersistentData().m_128461_("YKarrow")).m_20182_())
										.m_82541_();
								_listTag1.add(DoubleTag.m_128500_(_vec31.m_7096_()));
								_listTag1.add(DoubleTag.m_128500_(_vec31.m_7098_()));
								_listTag1.add(DoubleTag.m_128500_(_vec31.m_7094_()));
								// The direction is written into the arrow's own persistent data,
								// so the arrow entity reads it rather than the caster.
								new Object() {
									public Entity get(LevelAccessor _world, String _uuid) {
										try {
											if (!(_world instanceof ServerLevel _level))
												return null;
											Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
											return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
										} catch (Exception e1) {
											return null;
										}
									}
								}.get(world, entity.getPersistentData().m_128461_("YKarrow")).getPersistentData().m_128365_("YKVec", _listTag1);
								// SkillTimer2 is 50 for the G recall and 100 for V hops, so the
								// two moves have different lengths on the arrow's side.
								new Object() {
									public Entity get(LevelAccessor _world, String _uuid) {
										try {
											if (!(_world instanceof ServerLevel _level))
												return null;
											Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
											return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
										} catch (Exception e1) {
											return null;
										}
									}
								}.get(world, entity.getPersistentData().m_128461_("YKarrow")).getPersistentData().m_128347_("SkillTimer2", 50);
								// Clearing First on the arrow is required for the V chain later,
								// which only hops while First is false.
								new Object() {
									public Entity get(LevelAccessor _world, String _uuid) {
										try {
											if (!(_world instanceof ServerLevel _level))
												return null;
											Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
											return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
										} catch (Exception e1) {
											return null;
										}
									}
								}.get(world, entity.getPersistentData().m_128461_("YKarrow")).getPersistentData().m_128379_("First", false);
								(new Object() {
									public Entity get(LevelAccessor _world, String _uuid) {
										try {
											if (!(_world instanceof ServerLevel _level))
												return null;
											Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
											return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
										} catch (Exception e1) {
											return null;
										}
									}
								}.get(world, entity.getPersistentData().m_128461_("YKarrow")) instanceof LivingEntity _entGetArmor
										? _entGetArmor.m_6844_(EquipmentSlot.HEAD)
										: ItemStack.f_41583_).m_41784_().m_128347_("YawYK", new Object() {
											// Turns a direction into a yaw in degrees: sgn is -1
											// when x is 0 or more and 1 otherwise, and the result
											// is sgn times acos(z / d0). For (1,0,0), d0 = 1 and
											// acos(0) is 90 degrees with sgn -1, giving -90. For
											// (0,0,1) the result is 0, for (-1,0,0) it is 90, and
											// when d0 is 0 the yaw stays 0.
											public double yaw(Vec3 _vec3) {
												double _yaw = 0.0;
												double _d0 = _vec3.m_165924_();
												double _sgn = _vec3.m_7096_() >= 0.0 ? -1.0 : 1.0;
												if (_d0 > 0.0)
													_yaw = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
												return _yaw;
											}
										}.yaw(entity.m_20182_().m_82549_(new Vec3((0), (entity.m_20206_() / 2), (0))).m_82546_(entity.m_20154_())
												.m_82546_(new Object() {
													public Entity get(LevelAccessor _world, String _uuid) {
														try {
															if (!(_world instanceof ServerLevel _level))
																return null;
															Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
															return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
														} catch (Exception e1) {
															return null;
														}
													}
												}.get(world, entity.getPersistentData().m_128461_("YKarrow")).m_20182_())
												.m_82541_()));
								(new Object() {
									public Entity get(LevelAccessor _world, String _uuid) {
										try {
											if (!(_world instanceof ServerLevel _level))
												return null;
											Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
											return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
										} catch (Exception e1) {
											return null;
										}
									}
								}.get(world, entity.getPersistentData().m_128461_("YKarrow")) instanceof LivingEntity _entGetArmor1
										? _entGetArmor1.m_6844_(EquipmentSlot.HEAD)
										: ItemStack.f_41583_).m_41784_().m_128347_("PchYK", new Object() {
											// Turns a direction into a pitch in degrees as acos(y
											// / d0) minus 90, with d0 from m_82553_(). For (0,1,0)
											// that is 0 - 90 = -90, a level vector gives 0, and
											// (0,-1,0) gives 90. A zero vector returns 0.
											public double pitch(Vec3 _vec3) {
												double _pitch = 0.0;
												double _d0 = _vec3.m_82553_();
												if (_d0 > 0.0) {
													_pitch = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d0)) - 90;
												}
												return _pitch;
											}
										}.pitch(entity.m_20182_().m_82549_(new Vec3((0), (entity.m_20206_() / 2), (0))).m_82546_(entity.m_20154_())
												.m_82546_(new Object() {
													public Entity get(LevelAccessor _world, String _uuid) {
														try {
															if (!(_world instanceof ServerLevel _level))
																return null;
															Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
															return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
														} catch (Exception e1) {
															return null;
														}
													}
												}.get(world, entity.getPersistentData().m_128461_("YKarrow")).m_20182_())
												.m_82541_()));
								// The same yaw and pitch stored as YawYK and PchYK are computed
								// again here into locals so they can be passed to setYawPitch. The
								// two copies must use the same input vector or the arrow's tag and
								// its setYawPitch values will differ.
								yyaw = new Object() {
									public double yaw(Vec3 _vec3) {
										double _yaw = 0.0;
										double _d0 = _vec3.m_165924_();
										double _sgn = _vec3.m_7096_() >= 0.0 ? -1.0 : 1.0;
										if (_d0 > 0.0)
											_yaw = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
										return _yaw;
									}
								}.yaw(entity.m_20182_().m_82549_(new Vec3((0), (entity.m_20206_() / 2), (0))).m_82546_(entity.m_20154_())
										.m_82546_(new Object() {
											public Entity get(LevelAccessor _world, String _uuid) {
												try {
													if (!(_world instanceof ServerLevel _level))
														return null;
													Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
													return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
												} catch (Exception e1) {
													return null;
												}
											}
										}.get(world, entity.getPersistentData().m_128461_("YKarrow")).m_20182_())
										.m_82541_());
								ppitch = new Object() {
									public double pitch(Vec3 _vec3) {
										double _pitch = 0.0;
										double _d0 = _vec3.m_82553_();
										if (_d0 > 0.0) {
											_pitch = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d0)) - 90;
										}
										return _pitch;
									}
								}.pitch(entity.m_20182_().m_82549_(new Vec3((0), (entity.m_20206_() / 2), (0))).m_82546_(entity.m_20154_())
										.m_82546_(new Object() {
											public Entity get(LevelAccessor _world, String _uuid) {
												try {
													if (!(_world instanceof ServerLevel _level))
														return null;
													Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
													return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
												} catch (Exception e1) {
													return null;
												}
											}
										}.get(world, entity.getPersistentData().m_128461_("YKarrow")).m_20182_())
										.m_82541_());
								// Only a YakaArrowEntity takes the locals. Other entity types keep
								// just the YawYK and PchYK tag values.
								if (yakaArrow instanceof YakaArrowEntity geoent)
									geoent.setYawPitch((float) yyaw, (float) ppitch);
							}
						}
					} else if (rand >= 0.06 && rand < 0.09) {
						// Skill C needs its cooldown at 0 and the target within 25, measured by
						// m_82554_. The timers are set even when no arrow exists, so C still goes
						// on cooldown without one.
						if (0 == entity.getPersistentData().m_128459_("skilltimerbetweenc")
								&& (entity instanceof Mob _mobEnt8 ? _mobEnt8.m_5448_() : null).m_20182_()
										.m_82554_(entity.m_20182_()) <= 25) {
							// Shared lock 2, active duration skilltimerC 175, and C's own cooldown
							// 260.
							entity.getPersistentData().m_128347_("skilltimerbetween", 2);
							entity.getPersistentData().m_128347_("skilltimerC", 175);
							entity.getPersistentData().m_128347_("skilltimerbetweenc", 260);
							if (new Object() {
								public Entity get(LevelAccessor _world, String _uuid) {
									try {
										if (!(_world instanceof ServerLevel _level))
											return null;
										Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
										return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
									} catch (Exception e1) {
										return null;
									}
								}
							}.get(world, entity.getPersistentData().m_128461_("YKarrow")) != null) {
								// YKC is the arrow's offset from the caster's mid-height point,
								// not normalized. A caster at y=64 with m_20206_() 2 has its
								// centre at 65, so an arrow at y=70 stores a y value of 5.
								ListTag _listTag = new ListTag();
								Vec3 _vec3 = new Object() {
									public Entity get(LevelAccessor _world, String _uuid) {
										try {
											if (!(_world instanceof ServerLevel _level))
												return null;
											Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
											return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
										} catch (Exception e1) {
											return null;
										}
									}
								}.get(world, entity.getPersistentData().m_128461_("YKarrow")).m_20182_()
										.m_82546_(entity.m_20182_().m_82549_(new Vec3((0), (entity.m_20206_() * 0.5), (0))));
								_listTag.add(DoubleTag.m_128500_(_vec3.m_7096_()));
								_listTag.add(DoubleTag.m_128500_(_vec3.m_7098_()));
								_listTag.add(DoubleTag.m_128500_(_vec3.m_7094_()));
								new Object() {
									public Entity get(LevelAccessor _world, String _uuid) {
										try {
											if (!(_world instanceof ServerLevel _level))
												return null;
											Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
											return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
										} catch (Exception e1) {
											return null;
										}
									}
								}.get(world, entity.getPersistentData().m_128461_("YKarrow")).getPersistentData().m_128365_("YKC", _listTag);
							}
						}
					} else if (rand >= 0.09 && rand < 0.11 && 0 == entity.getPersistentData().m_128459_("skilltimerbetweenv")
							&& (entity instanceof Mob _mobEnt8 ? _mobEnt8.m_5448_() : null).m_20182_()
									.m_82554_(entity.m_20182_()) <= 30) {
						// Skill V: the roll is from 0.09 to under 0.11, its cooldown is 0, and the
						// target is within 30. skillvar1 and index restart at 0 because both count
						// through the "target_" keys rebuilt below.
						entity.getPersistentData().m_128347_("skillvar1", 0);
						index = 0;
						new Object() {
							public List<Vec3> get(Entity _entity, String _name) {
								List<Vec3> _list = new ArrayList<>();
								try {
									ListTag _parentListTag = _entity.getPersistentData().m_128437_(_name, 9);
									for (int _i = 0; _i < _parentListTag.size(); _i++) {
										ListTag _childListTag = _parentListTag.m_128744_(_i);
										_list.add(new Vec3(_childListTag.m_128772_(0), _childListTag.m_128772_(1), _childListTag.m_128772_(2)));
									}
								} catch (Exception e) {
								}
								return _list;
							}
						}.get(entity, "skillveclist1").clear();
						// Store the ids of nearby valid targets under "target_<n>"
						Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
						// Collects every entity in a box grown by 23 in each direction from the
						// caster's position, sorted by m_20238_ from the centre. The nearest
						// entity is considered first and ends up in "target_0.0".
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(23), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
						for (Entity entityiterator : _entfound) {
							// An entity is skipped when it shares the caster's team, carries
							// forge:skill_entity or forge:tower, passes checkGamemode as a
							// spectator, is not a LivingEntity, is the caster itself, fails
							// AdditionAttackCondProcedure, or fails m_6084_(). The team clause is
							// one && group, so entities without a team are never skipped by it.
							if (entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null
									&& entityiterator.m_5647_() != null && entity.m_5647_().equals(entityiterator.m_5647_())
									|| entityiterator.m_6095_()
											.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
									|| new Object() {
										// Returns true only for a player in spectator mode. A
										// ServerPlayer is checked through its f_8941_ game mode.
										// On the client side a Player is looked up in the client's
										// m_91403_() player info by profile id, and a missing
										// entry counts as false. Any other entity returns false.
										public boolean checkGamemode(Entity _ent) {
											if (_ent instanceof ServerPlayer _serverPlayer) {
												return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
											} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
												return Minecraft.m_91087_().m_91403_()
														.m_104949_(_player.m_36316_().getId()) != null
														&& Minecraft.m_91087_().m_91403_()
																.m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
											}
											return false;
										}
									}.checkGamemode(entityiterator) || !(entityiterator instanceof LivingEntity) || entity == entityiterator
									|| !AdditionAttackCondProcedure.execute(entity, entityiterator)
									|| entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:tower")))
									|| !entityiterator.m_6084_()) {
								continue;
							}
							new Object() {
								public List<Vec3> get(Entity _entity, String _name) {
									List<Vec3> _list = new ArrayList<>();
									try {
										ListTag _parentListTag = _entity.getPersistentData().m_128437_(_name, 9);
										for (int _i = 0; _i < _parentListTag.size(); _i++) {
											ListTag _childListTag = _parentListTag.m_128744_(_i);
											_list.add(new Vec3(_childListTag.m_128772_(0), _childListTag.m_128772_(1), _childListTag.m_128772_(2)));
										}
									} catch (Exception e) {
									}
									return _list;
								}
							}.get(entity, "skillveclist1").add(new Vec3(entityiterator.m_19879_(), index, 0));
							// Each id is stored as a double under "target_" plus the double index,
							// so keys read "target_0.0", "target_1.0" and so on. This first pass
							// has no cap, so five valid entities fill "target_0.0" through
							// "target_4.0".
							entity.getPersistentData().m_128347_("target_" + index, entityiterator.m_19879_());
							index += 1;
						}
						// When fewer than three entities qualified, the same box and filter are
						// scanned again, now stopping at three. The same entities pass again, so
						// they are stored again. With a single valid entity A, the passes store A
						// at "target_0.0", "target_1.0" and "target_2.0", and it is hit three
						// times.
						if (index < 3) {
							Vec3 _center1 = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
							List<Entity> _entfound1 = world.m_6443_(Entity.class, new AABB(_center1, _center1).m_82400_(23), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center1))).collect(Collectors.toList());
							for (Entity entityiterator : _entfound1) {
								// Same filter as the first pass plus the !(index < 3) cap, which
								// skips every remaining entity once three slots are filled instead
								// of leaving the loop.
								if (entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null
										&& entityiterator.m_5647_() != null && entity.m_5647_().equals(entityiterator.m_5647_())
										|| entityiterator.m_6095_()
												.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
										|| new Object() {
											public boolean checkGamemode(Entity _ent) {
												if (_ent instanceof ServerPlayer _serverPlayer) {
													return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
												} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
													return Minecraft.m_91087_().m_91403_()
															.m_104949_(_player.m_36316_().getId()) != null
															&& Minecraft.m_91087_().m_91403_()
																	.m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
												}
												return false;
											}
										}.checkGamemode(entityiterator) || !(entityiterator instanceof LivingEntity) || entity == entityiterator
										|| !AdditionAttackCondProcedure.execute(entity, entityiterator)
										|| entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:tower")))
										|| !entityiterator.m_6084_() || !(index < 3)) {
									continue;
								}
								new Object() {
									public List<Vec3> get(Entity _entity, String _name) {
										List<Vec3> _list = new ArrayList<>();
										try {
											ListTag _parentListTag = _entity.getPersistentData().m_128437_(_name, 9);
											for (int _i = 0; _i < _parentListTag.size(); _i++) {
												ListTag _childListTag = _parentListTag.m_128744_(_i);
												_list.add(new Vec3(_childListTag.m_128772_(0), _childListTag.m_128772_(1), _childListTag.m_128772_(2)));
											}
										} catch (Exception e) {
										}
										return _list;
									}
								}.get(entity, "skillveclist1").add(new Vec3(entityiterator.m_19879_(), index, 0));
								entity.getPersistentData().m_128347_("target_" + index, entityiterator.m_19879_());
								index += 1;
							}
							// A third pass runs only when the second one still left fewer than
							// three. That happens only when no entity qualified at all, because a
							// single qualifying entity already fills three slots over two passes.
							if (index < 3) {
								Vec3 _center2 = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
								List<Entity> _entfound2 = world.m_6443_(Entity.class, new AABB(_center2, _center2).m_82400_(23), e -> true).stream()
										.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center2))).collect(Collectors.toList());
								for (Entity entityiterator : _entfound2) {
									if (entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null
											&& entityiterator.m_5647_() != null && entity.m_5647_().equals(entityiterator.m_5647_())
											|| entityiterator.m_6095_()
													.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
											|| new Object() {
												public boolean checkGamemode(Entity _ent) {
													if (_ent instanceof ServerPlayer _serverPlayer) {
														return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
													} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
														return Minecraft.m_91087_().m_91403_()
																.m_104949_(_player.m_36316_().getId()) != null
																&& Minecraft.m_91087_().m_91403_()
																		.m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
													}
													return false;
												}
											}.checkGamemode(entityiterator) || !(entityiterator instanceof LivingEntity) || entity == entityiterator
											|| !AdditionAttackCondProcedure.execute(entity, entityiterator)
											|| entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:tower")))
											|| !entityiterator.m_6084_() || !(index < 3)) {
										continue;
									}
									new Object() {
										public List<Vec3> get(Entity _entity, String _name) {
											List<Vec3> _list = new ArrayList<>();
											try {
												ListTag _parentListTag = _entity.getPersistentData().m_128437_(_name, 9);
												for (int _i = 0; _i < _parentListTag.size(); _i++) {
													ListTag _childListTag = _parentListTag.m_128744_(_i);
													_list.add(new Vec3(_childListTag.m_128772_(0), _childListTag.m_128772_(1), _childListTag.m_128772_(2)));
												}
											} catch (Exception e) {
											}
											return _list;
										}
									}.get(entity, "skillveclist1").add(new Vec3(entityiterator.m_19879_(), index, 0));
									entity.getPersistentData().m_128347_("target_" + index, entityiterator.m_19879_());
									index += 1;
								}
							}
						}
						new Object() {
							public List<Vec3> get(Entity _entity, String _name) {
								List<Vec3> _list = new ArrayList<>();
								try {
									ListTag _parentListTag = _entity.getPersistentData().m_128437_(_name, 9);
									for (int _i = 0; _i < _parentListTag.size(); _i++) {
										ListTag _childListTag = _parentListTag.m_128744_(_i);
										_list.add(new Vec3(_childListTag.m_128772_(0), _childListTag.m_128772_(1), _childListTag.m_128772_(2)));
									}
								} catch (Exception e) {
								}
								return _list;
							}
						}.get(entity, "skillveclist1").add(new Vec3(entity.m_19879_(), index + 1, 0));
						// The caster's own id is always placed in the slot right after the last
						// counted target. For index 3 that key is "target_3.0". skill1y is set to
						// index at line 774, so the V chain at line 1137 ends on this slot.
						entity.getPersistentData().m_128347_("target_" + index, entity.m_19879_());
						// With index 0 no target qualified. The caster's id was just written to
						// "target_0.0", V is not started, skilltimerbetweenv stays 0, and V may be
						// rolled again on a later tick.
						if (index > 0) {
							if (new Object() {
								public Entity get(LevelAccessor _world, String _uuid) {
									try {
										if (!(_world instanceof ServerLevel _level))
											return null;
										Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
										return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
									} catch (Exception e1) {
										return null;
									}
								}
							}.get(world, entity.getPersistentData().m_128461_("YKarrow")) != null) {
								yakaArrow = new Object() {
									public Entity get(LevelAccessor _world, String _uuid) {
										try {
											if (!(_world instanceof ServerLevel _level))
												return null;
											Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
											return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
										} catch (Exception e1) {
											return null;
										}
									}
								}.get(world, entity.getPersistentData().m_128461_("YKarrow"));
								new Object() {
									public Entity get(LevelAccessor _world, String _uuid) {
										try {
											if (!(_world instanceof ServerLevel _level))
												return null;
											Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
											return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
										} catch (Exception e1) {
											return null;
										}
									}
								}.get(world, entity.getPersistentData().m_128461_("YKarrow")).getPersistentData().m_128347_("randCrit", Math.random());
								// The literal "target_0.0" matches the key the selection loops
								// build from a double index of 0, so the first hop goes to the
								// nearest selected entity.
								tarid = entity.getPersistentData().m_128459_("target_0.0");
								// m_6815_ looks the stored id up again. If the entity has left the
								// level, none of the V timers or data below are set.
								if ((world instanceof ServerLevel s ? s.m_6815_((int) tarid) : null) != null) {
									if (entity instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 10, (false), (false)));
									if (entity instanceof YonduEntity _datEntSetS)
										_datEntSetS.setAnimation("empty");
									entity.getPersistentData().m_128347_("skilltimerbetween", 20);
									if (entity instanceof YonduEntity _datEntSetS)
										_datEntSetS.setAnimation("yondu_s4_1");
									// skilltimerV (1000) keeps the hop chain active, and
									// skilltimerbetweenv (1000) is V's own cooldown. The shared
									// lock is 20.
									entity.getPersistentData().m_128347_("skilltimerV", 1000);
									entity.getPersistentData().m_128347_("skilltimerbetweenv", 1000);
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
													(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS
															.getValue(new ResourceLocation("animeassembly:yondu2")),
													SoundSource.NEUTRAL, 2, 1.2f);
										} else {
											_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
													(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS
															.getValue(new ResourceLocation("animeassembly:yondu2")),
													SoundSource.NEUTRAL, 2, 1.2f, false);
										}
									}
									// additimer2 = 1 holds back the first later hop until it is 0
									// again, so the arrow completes this launch first.
									entity.getPersistentData().m_128347_("additimer2", 1);
									// skill1y = index counts the caster's own slot from line
									// 711. For index 3 the chain ends on "target_3.0".
									entity.getPersistentData().m_128347_("skill1y", index);
									// The entity is looked up again rather than reused from the
									// check above. The lookup runs only inside a ServerLevel, so
									// this value is not null here.
									target = world instanceof ServerLevel s1 ? s1.m_6815_((int) tarid) : null;
									new Object() {
										public Entity get(LevelAccessor _world, String _uuid) {
											try {
												if (!(_world instanceof ServerLevel _level))
													return null;
												Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
												return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
											} catch (Exception e1) {
												return null;
											}
										}
									}.get(world, entity.getPersistentData().m_128461_("YKarrow")).getPersistentData().m_128347_("SkillTimer2", 100);
									ListTag _listTag = new ListTag();
									// skillvec1 is the target's mid-height point, its position
									// raised by half of its m_20206_().
									Vec3 _vec3 = target.m_20182_().m_82549_(new Vec3((0), (target.m_20206_() / 2), (0)));
									_listTag.add(DoubleTag.m_128500_(_vec3.m_7096_()));
									_listTag.add(DoubleTag.m_128500_(_vec3.m_7098_()));
									_listTag.add(DoubleTag.m_128500_(_vec3.m_7094_()));
									entity.getPersistentData().m_128365_("skillvec1", _listTag);
									ListTag _listTag1 = new ListTag();
									// YKVec points from the arrow's current position straight at
									// the target's mid-height point, normalized.
									Vec3 _vec31 = target.m_20182_().m_82549_(new Vec3((0), (target.m_20206_() / 2), (0)))
											.m_82546_(new Object() {
												public Entity get(LevelAccessor _world, String _uuid) {
													try {
														if (!(_world instanceof ServerLevel _level))
															return null;
														Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
														return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
													} catch (Exception e1) {
														return null;
													}
												}
											}.get(world, entity.getPersistentData().m_128461_("YKarrow")).m_20182_())
											.m_82541_();
									_listTag1.add(DoubleTag.m_128500_(_vec31.m_7096_()));
									_listTag1.add(DoubleTag.m_128500_(_vec31.m_7098_()));
									_listTag1.add(DoubleTag.m_128500_(_vec31.m_7094_()));
									new Object() {
										public Entity get(LevelAccessor _world, String _uuid) {
											try {
												if (!(_world instanceof ServerLevel _level))
													return null;
												Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
												return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
											} catch (Exception e1) {
												return null;
											}
										}
									}.get(world, entity.getPersistentData().m_128461_("YKarrow")).getPersistentData().m_128365_("YKVec", _listTag1);
									new Object() {
										public Entity get(LevelAccessor _world, String _uuid) {
											try {
												if (!(_world instanceof ServerLevel _level))
													return null;
												Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
												return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
											} catch (Exception e1) {
												return null;
											}
										}
									}.get(world, entity.getPersistentData().m_128461_("YKarrow")).getPersistentData().m_128379_("First", false);
									(new Object() {
										public Entity get(LevelAccessor _world, String _uuid) {
											try {
												if (!(_world instanceof ServerLevel _level))
													return null;
												Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
												return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
											} catch (Exception e1) {
												return null;
											}
										}
									}.get(world, entity.getPersistentData().m_128461_("YKarrow")) instanceof LivingEntity _entGetArmor
											? _entGetArmor.m_6844_(EquipmentSlot.HEAD)
											: ItemStack.f_41583_).m_41784_().m_128347_("PchYK", new Object() {
												// PchYK and YawYK here, and the yyaw and ppitch
												// passed to setYawPitch below, are computed from the
												// same caster-minus-look point used by skill G,
												// while YKVec above points at the target.
												public double pitch(Vec3 _vec3) {
													double _pitch = 0.0;
													double _d0 = _vec3.m_82553_();
													if (_d0 > 0.0) {
														_pitch = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d0)) - 90;
													}
													return _pitch;
												}
											}.pitch(entity.m_20182_().m_82549_(new Vec3((0), (entity.m_20206_() / 2), (0))).m_82546_(entity.m_20154_())
													.m_82546_(new Object() {
														public Entity get(LevelAccessor _world, String _uuid) {
															try {
																if (!(_world instanceof ServerLevel _level))
																	return null;
																Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
																return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
															} catch (Exception e1) {
																return null;
															}
														}
													}.get(world, entity.getPersistentData().m_128461_("YKarrow")).m_20182_())
													.m_82541_()));
									(new Object() {
										public Entity get(LevelAccessor _world, String _uuid) {
											try {
												if (!(_world instanceof ServerLevel _level))
													return null;
												Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
												return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
											} catch (Exception e1) {
												return null;
											}
										}
									}.get(world, entity.getPersistentData().m_128461_("YKarrow")) instanceof LivingEntity _entGetArmor1
											? _entGetArmor1.m_6844_(EquipmentSlot.HEAD)
											: ItemStack.f_41583_).m_41784_().m_128347_("YawYK", new Object() {
												public double yaw(Vec3 _vec3) {
													double _yaw = 0.0;
													double _d0 = _vec3.m_165924_();
													double _sgn = _vec3.m_7096_() >= 0.0 ? -1.0 : 1.0;
													if (_d0 > 0.0)
														_yaw = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
													return _yaw;
												}
											}.yaw(entity.m_20182_().m_82549_(new Vec3((0), (entity.m_20206_() / 2), (0))).m_82546_(entity.m_20154_())
													.m_82546_(new Object() {
														public Entity get(LevelAccessor _world, String _uuid) {
															try {
																if (!(_world instanceof ServerLevel _level))
																	return null;
																Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
																return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
															} catch (Exception e1) {
																return null;
															}
														}
													}.get(world, entity.getPersistentData().m_128461_("YKarrow")).m_20182_())
													.m_82541_()));
									yyaw = new Object() {
										public double yaw(Vec3 _vec3) {
											double _yaw = 0.0;
											double _d0 = _vec3.m_165924_();
											double _sgn = _vec3.m_7096_() >= 0.0 ? -1.0 : 1.0;
											if (_d0 > 0.0)
												_yaw = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
											return _yaw;
										}
									}.yaw(entity.m_20182_().m_82549_(new Vec3((0), (entity.m_20206_() / 2), (0))).m_82546_(entity.m_20154_())
											.m_82546_(new Object() {
												public Entity get(LevelAccessor _world, String _uuid) {
													try {
														if (!(_world instanceof ServerLevel _level))
															return null;
														Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
														return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
													} catch (Exception e1) {
														return null;
													}
												}
											}.get(world, entity.getPersistentData().m_128461_("YKarrow")).m_20182_())
											.m_82541_());
									ppitch = new Object() {
										public double pitch(Vec3 _vec3) {
											double _pitch = 0.0;
											double _d0 = _vec3.m_82553_();
											if (_d0 > 0.0) {
												_pitch = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d0)) - 90;
											}
											return _pitch;
										}
									}.pitch(entity.m_20182_().m_82549_(new Vec3((0), (entity.m_20206_() / 2), (0))).m_82546_(entity.m_20154_())
											.m_82546_(new Object() {
												public Entity get(LevelAccessor _world, String _uuid) {
													try {
														if (!(_world instanceof ServerLevel _level))
															return null;
														Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
														return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
													} catch (Exception e1) {
														return null;
													}
												}
											}.get(world, entity.getPersistentData().m_128461_("YKarrow")).m_20182_())
											.m_82541_());
									if (yakaArrow instanceof YakaArrowEntity geoent)
										geoent.setYawPitch((float) yyaw, (float) ppitch);
								}
							}
							// This block runs whenever V started with at least one target, even
							// when the arrow or the first target was missing. It needs at least
							// one Player in a 40-unit box around the caster's position.
							if (!world
									.m_6443_(Player.class,
											AABB.m_165882_(
													new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
													40, 40, 40),
											e -> true)
									.isEmpty()) {
								// All three must hold: the nearest player in that box holds the
								// SUMMON_HUSK item in m_21205_(), that player passes checkGamemode
								// (so is a spectator), and WorldVariables.tested is true. The
								// player list is fetched and sorted separately for each of the two
								// checks.
								if (AnimeassemblyModItems.SUMMON_HUSK.get() == (((Entity) (world
										.m_6443_(Player.class,
												AABB.m_165882_(
														new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
														40, 40, 40),
												e -> true)).stream().sorted(new Object() {
													Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
														return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
													}
												}.compareDistOf(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()))
												.findFirst().orElse(null)) instanceof LivingEntity _livEnt3 ? _livEnt3
														.m_21205_() : ItemStack.f_41583_)
														.m_41720_()
										&& new Object() {
											public boolean checkGamemode(Entity _ent) {
												if (_ent instanceof ServerPlayer _serverPlayer) {
													return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
												} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
													return Minecraft.m_91087_().m_91403_()
															.m_104949_(_player.m_36316_().getId()) != null
															&& Minecraft.m_91087_().m_91403_()
																	.m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
												}
												return false;
											}
										}.checkGamemode(((world.m_6443_(Player.class, AABB.m_165882_(
												new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 40, 40, 40), e -> true)).stream()
														.sorted(new Object() {
															Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
																return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
															}
														}.compareDistOf(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).findFirst()
																.orElse(null)))
										&& AnimeassemblyModVariables.WorldVariables.get(world).tested) {
									// Runs only when the current target is a Vex or a
									// ZombifiedPiglin, and then scatters every entity of that type
									// rather than just the target.
									if ((entity instanceof Mob _mobEnt9 ? _mobEnt9.m_5448_() : null) instanceof Vex) {
										{
											Entity _ent = entity;
											if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
												// spreadplayers centres on the caster with a minimum
												// spacing of 0.1 and a range of 45, ignores teams,
												// and moves every entity matched by the selector.
												_ent.m_20194_().m_129892_().m_230957_(
														new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(),
																_ent.m_20155_(),
																_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4,
																_ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
														"spreadplayers ~ ~ 0.1 45 false @e[type=vex]");
											}
										}
									} else if ((entity instanceof Mob _mobEnt10 ? _mobEnt10.m_5448_() : null) instanceof ZombifiedPiglin) {
										{
											Entity _ent = entity;
											if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
												_ent.m_20194_().m_129892_()
														.m_230957_(
																new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(),
																		_ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel
																				? (ServerLevel) _ent.f_19853_ : null,
																		4, _ent.m_7755_().getString(), _ent.m_5446_(),
																		_ent.f_19853_.m_7654_(), _ent),
																"spreadplayers ~ ~ 0.1 45 false @e[type=zombified_piglin]");
											}
										}
									}
								}
							}
						}
					}
				}
			}
			// Count down the skill and attack timers
			if (!world.m_5776_()) {
				// Every timer below loses 1 per tick while above 0 and stops at 0, which is the
				// value every gate checks for. Because this runs after the action block, a timer
				// set to 5 this tick reads 4 next tick and reaches 0 five ticks later.
				if ((entity.getPersistentData().m_128459_("skilltimerR")) > 0) {
					entity.getPersistentData().m_128347_("skilltimerR", ((entity.getPersistentData().m_128459_("skilltimerR")) - 1));
				}
				if ((entity.getPersistentData().m_128459_("skilltimerG")) > 0) {
					entity.getPersistentData().m_128347_("skilltimerG", ((entity.getPersistentData().m_128459_("skilltimerG")) - 1));
				}
				if ((entity.getPersistentData().m_128459_("skilltimerC")) > 0) {
					entity.getPersistentData().m_128347_("skilltimerC", ((entity.getPersistentData().m_128459_("skilltimerC")) - 1));
				}
				if ((entity.getPersistentData().m_128459_("skilltimerV")) > 0) {
					entity.getPersistentData().m_128347_("skilltimerV", ((entity.getPersistentData().m_128459_("skilltimerV")) - 1));
				}
				if ((entity.getPersistentData().m_128459_("skilltimerbetweenr")) > 0) {
					entity.getPersistentData().m_128347_("skilltimerbetweenr",
							((entity.getPersistentData().m_128459_("skilltimerbetweenr")) - 1));
				}
				// The shared lock counts down with the rest, so it re-opens all actions once it
				// reaches 0.
				if ((entity.getPersistentData().m_128459_("skilltimerbetween")) > 0) {
					entity.getPersistentData().m_128347_("skilltimerbetween",
							((entity.getPersistentData().m_128459_("skilltimerbetween")) - 1));
				}
				if ((entity.getPersistentData().m_128459_("skilltimerbetweeng")) > 0) {
					entity.getPersistentData().m_128347_("skilltimerbetweeng",
							((entity.getPersistentData().m_128459_("skilltimerbetweeng")) - 1));
				}
				if ((entity.getPersistentData().m_128459_("skilltimerbetweenc")) > 0) {
					entity.getPersistentData().m_128347_("skilltimerbetweenc",
							((entity.getPersistentData().m_128459_("skilltimerbetweenc")) - 1));
				}
				if ((entity.getPersistentData().m_128459_("skilltimerbetweenv")) > 0) {
					entity.getPersistentData().m_128347_("skilltimerbetweenv",
							((entity.getPersistentData().m_128459_("skilltimerbetweenv")) - 1));
				}
				if ((entity.getPersistentData().m_128459_("skillcd5")) > 0) {
					entity.getPersistentData().m_128347_("skillcd5", ((entity.getPersistentData().m_128459_("skillcd5")) - 1));
				}
				// attackCD is lowered and then clamped, so a value set below 0 elsewhere is read
				// as 0 from the next tick on.
				if ((entity.getPersistentData().m_128459_("attackCD")) > 0) {
					entity.getPersistentData().m_128347_("attackCD", ((entity.getPersistentData().m_128459_("attackCD")) - 1));
				}
				if ((entity.getPersistentData().m_128459_("attackCD")) < 0) {
					entity.getPersistentData().m_128347_("attackCD", 0);
				}
			}
			// While the static timeStop flag is set, the f_19789_ reset, the HasYaka cleanup and
			// the V hops are all skipped, but the countdown above has already run for this tick.
			if (!AnimeassemblyModVariables.timeStop) {
				if (!world.m_5776_()) {
					// f_19789_ is forced to 0 on every tick this block runs.
					entity.f_19789_ = (float) 0;
					// Without an arrow, the G and V durations are zeroed each tick, so neither
					// skill stays active until the first basic attack has spawned one.
					if (!entity.getPersistentData().m_128471_("HasYaka")) {
						entity.getPersistentData().m_128347_("skilltimerG", 0);
						entity.getPersistentData().m_128347_("skilltimerV", 0);
					}
					// Skill V: send the arrow on to the next stored target
					if ((entity.getPersistentData().m_128459_("skilltimerV")) > 0 && null != new Object() {
						public Entity get(LevelAccessor _world, String _uuid) {
							try {
								if (!(_world instanceof ServerLevel _level))
									return null;
								Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
								return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
							} catch (Exception e1) {
								return null;
							}
						}
					}.get(world, entity.getPersistentData().m_128461_("YKarrow"))) {
						arrow = new Object() {
							public Entity get(LevelAccessor _world, String _uuid) {
								try {
									if (!(_world instanceof ServerLevel _level))
										return null;
									Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
									return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
								} catch (Exception e1) {
									return null;
								}
							}
						}.get(world, entity.getPersistentData().m_128461_("YKarrow"));
						// A hop needs additimer2 back at 0, the arrow's First flag false, and its
						// CDTimer between 0 and 5 inclusive. These values are read from the
						// arrow's own data, so the arrow decides when it is ready for the next
						// target.
						if ((entity.getPersistentData().m_128459_("additimer2")) == 0
								&& !arrow.getPersistentData().m_128471_("First")
								&& arrow.getPersistentData().m_128459_("CDTimer") <= 5
								&& arrow.getPersistentData().m_128459_("CDTimer") >= 0
								&& new Object() {
									public Entity get(LevelAccessor _world, String _uuid) {
										try {
											if (!(_world instanceof ServerLevel _level))
												return null;
											Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
											return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
										} catch (Exception e1) {
											return null;
										}
									}
								}.get(world, entity.getPersistentData().m_128461_("YKarrow")) != null) {
							yakaArrow = new Object() {
								public Entity get(LevelAccessor _world, String _uuid) {
									try {
										if (!(_world instanceof ServerLevel _level))
											return null;
										Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
										return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
									} catch (Exception e1) {
										return null;
									}
								}
							}.get(world, entity.getPersistentData().m_128461_("YKarrow"));
							if (!world.m_5776_()) {
								// Walks at most max(skill1y, 1) slots in one tick. With skill1y 2
								// ("target_0.0" A, "target_1.0" B, "target_2.0" the caster), one
								// ready tick moves skillvar1 from 0 to 1 and sends the arrow to B.
								// The next one moves it to 2, which is the caster. The one after
								// that finds skillvar1 no longer below 2 and ends the chain.
								for (int index0 = 0; index0 < (int) Math.max(entity.getPersistentData().m_128459_("skill1y"), 1); index0++) {
									// The chain ends when skillvar1 reaches skill1y. skillvar1,
									// skilltimerV and skill1y all go to 0, so V stays inactive
									// until it is rolled again after its cooldown.
									if (!((entity.getPersistentData().m_128459_("skillvar1")) < (entity.getPersistentData().m_128459_("skill1y")))) {
										entity.getPersistentData().m_128347_("skillvar1", 0);
										entity.getPersistentData().m_128347_("skilltimerV", 0);
										entity.getPersistentData().m_128347_("skill1y", 0);
										break;
									}
									// skillvar1 is raised before the read, so "target_0.0", used
									// by the first launch, is never read again by the chain.
									entity.getPersistentData().m_128347_("skillvar1", ((entity.getPersistentData().m_128459_("skillvar1")) + 1));
									// The key is built from the double skillvar1, so it reads
									// "target_1.0", "target_2.0" and so on. This matches the keys
									// written during selection, which were also built from a
									// double.
									tarid = entity.getPersistentData().m_128459_("target_" + (entity.getPersistentData().m_128459_("skillvar1")));
									if ((world instanceof ServerLevel s ? s.m_6815_((int) tarid) : null) != null) {
										target = world instanceof ServerLevel s1 ? s1.m_6815_((int) tarid) : null;
										// An entity that is gone, or that fails m_6084_(), is
										// passed over, and the loop goes on to the next slot in
										// the same tick. A dead middle target therefore costs no
										// extra tick.
										if (target.m_6084_()) {
											if (world instanceof Level _level) {
												if (!_level.m_5776_()) {
													_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
															(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS
																	.getValue(new ResourceLocation("animeassembly:yondu1")),
															SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
												} else {
													_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
															(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS
																	.getValue(new ResourceLocation("animeassembly:yondu1")),
															SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1),
															false);
												}
											}
											// Setting additimer2 to 1 stops a second hop until it
											// returns to 0, which together with the break below
											// limits the chain to one hop per ready tick.
											entity.getPersistentData().m_128347_("additimer2", 1);
											new Object() {
												public Entity get(LevelAccessor _world, String _uuid) {
													try {
														if (!(_world instanceof ServerLevel _level))
															return null;
														Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
														return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
													} catch (Exception e1) {
														return null;
													}
												}
											}.get(world, entity.getPersistentData().m_128461_("YKarrow")).getPersistentData().m_128347_("SkillTimer2",
													100);
											new Object() {
												public Entity get(LevelAccessor _world, String _uuid) {
													try {
														if (!(_world instanceof ServerLevel _level))
															return null;
														Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
														return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
													} catch (Exception e1) {
														return null;
													}
												}
											}.get(world, entity.getPersistentData().m_128461_("YKarrow")).getPersistentData().m_128347_("randCrit",
													Math.random());
											ListTag _listTag = new ListTag();
											// skillvec1 is a point one unit past the target's
											// mid-height point along the line from the arrow. With
											// the arrow at (0,65,0) and the target centre at
											// (4,65,3), the unit direction is (0.8,0,0.6), so
											// skillvec1 becomes (4.8,65,3.6).
											Vec3 _vec3 = target.m_20182_().m_82549_(new Vec3((0), (target.m_20206_() / 2), (0))).m_82549_(target
													.m_20182_().m_82549_(new Vec3((0), (target.m_20206_() / 2), (0))).m_82546_(new Object() {
														public Entity get(LevelAccessor _world, String _uuid) {
															try {
																if (!(_world instanceof ServerLevel _level))
																	return null;
																Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
																return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
															} catch (Exception e1) {
																return null;
															}
														}
													}.get(world, entity.getPersistentData().m_128461_("YKarrow")).m_20182_()).m_82541_());
											_listTag.add(DoubleTag.m_128500_(_vec3.m_7096_()));
											_listTag.add(DoubleTag.m_128500_(_vec3.m_7098_()));
											_listTag.add(DoubleTag.m_128500_(_vec3.m_7094_()));
											entity.getPersistentData().m_128365_("skillvec1", _listTag);
											ListTag _listTag1 = new ListTag();
											// YKVec is that same unit direction from the arrow to
											// the target centre, which is what the arrow reads to
											// fly the next hop.
											Vec3 _vec31 = target.m_20182_().m_82549_(new Vec3((0), (target.m_20206_() / 2), (0)))
													.m_82546_(new Object() {
														public Entity get(LevelAccessor _world, String _uuid) {
															try {
																if (!(_world instanceof ServerLevel _level))
																	return null;
																Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
																return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
															} catch (Exception e1) {
																return null;
															}
														}
													}.get(world, entity.getPersistentData().m_128461_("YKarrow")).m_20182_())
													.m_82541_();
											_listTag1.add(DoubleTag.m_128500_(_vec31.m_7096_()));
											_listTag1.add(DoubleTag.m_128500_(_vec31.m_7098_()));
											_listTag1.add(DoubleTag.m_128500_(_vec31.m_7094_()));
											new Object() {
												public Entity get(LevelAccessor _world, String _uuid) {
													try {
														if (!(_world instanceof ServerLevel _level))
															return null;
														Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
														return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
													} catch (Exception e1) {
														return null;
													}
												}
											}.get(world, entity.getPersistentData().m_128461_("YKarrow")).getPersistentData().m_128365_("YKVec",
													_listTag1);
											new Object() {
												public Entity get(LevelAccessor _world, String _uuid) {
													try {
														if (!(_world instanceof ServerLevel _level))
															return null;
														Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
														return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
													} catch (Exception e1) {
														return null;
													}
												}
											}.get(world, entity.getPersistentData().m_128461_("YKarrow")).getPersistentData().m_128379_("First", false);
											(new Object() {
												public Entity get(LevelAccessor _world, String _uuid) {
													try {
														if (!(_world instanceof ServerLevel _level))
															return null;
														Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
														return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
													} catch (Exception e1) {
														return null;
													}
												}
											}.get(world, entity.getPersistentData().m_128461_("YKarrow")) instanceof LivingEntity _entGetArmor
													? _entGetArmor.m_6844_(EquipmentSlot.HEAD)
													: ItemStack.f_41583_).m_41784_().m_128347_("YawYK", new Object() {
														public double yaw(Vec3 _vec3) {
															double _yaw = 0.0;
															double _d0 = _vec3.m_165924_();
															double _sgn = _vec3.m_7096_() >= 0.0 ? -1.0 : 1.0;
															if (_d0 > 0.0)
																_yaw = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
															return _yaw;
														}
													}.yaw(entity.m_20182_().m_82549_(new Vec3((0), (entity.m_20206_() / 2), (0)))
															.m_82546_(entity.m_20154_()).m_82546_(new Object() {
																public Entity get(LevelAccessor _world, String _uuid) {
																	try {
																		if (!(_world instanceof ServerLevel _level))
																			return null;
																		Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(),
																				false);
																		return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
																	} catch (Exception e1) {
																		return null;
																	}
																}
															}.get(world, entity.getPersistentData().m_128461_("YKarrow")).m_20182_()).m_82541_()));
											(new Object() {
												public Entity get(LevelAccessor _world, String _uuid) {
													try {
														if (!(_world instanceof ServerLevel _level))
															return null;
														Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
														return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
													} catch (Exception e1) {
														return null;
													}
												}
											}.get(world, entity.getPersistentData().m_128461_("YKarrow")) instanceof LivingEntity _entGetArmor1
													? _entGetArmor1.m_6844_(EquipmentSlot.HEAD)
													: ItemStack.f_41583_).m_41784_().m_128347_("PchYK", new Object() {
														public double pitch(Vec3 _vec3) {
															double _pitch = 0.0;
															double _d0 = _vec3.m_82553_();
															if (_d0 > 0.0) {
																_pitch = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d0)) - 90;
															}
															return _pitch;
														}
													}.pitch(entity.m_20182_().m_82549_(new Vec3((0), (entity.m_20206_() / 2), (0)))
															.m_82546_(entity.m_20154_()).m_82546_(new Object() {
																public Entity get(LevelAccessor _world, String _uuid) {
																	try {
																		if (!(_world instanceof ServerLevel _level))
																			return null;
																		Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(),
																				false);
																		return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
																	} catch (Exception e1) {
																		return null;
																	}
																}
															}.get(world, entity.getPersistentData().m_128461_("YKarrow")).m_20182_()).m_82541_()));
											yyaw = new Object() {
												public double yaw(Vec3 _vec3) {
													double _yaw = 0.0;
													double _d0 = _vec3.m_165924_();
													double _sgn = _vec3.m_7096_() >= 0.0 ? -1.0 : 1.0;
													if (_d0 > 0.0)
														_yaw = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
													return _yaw;
												}
											}.yaw(entity.m_20182_().m_82549_(new Vec3((0), (entity.m_20206_() / 2), (0))).m_82546_(entity.m_20154_())
													.m_82546_(new Object() {
														public Entity get(LevelAccessor _world, String _uuid) {
															try {
																if (!(_world instanceof ServerLevel _level))
																	return null;
																Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
																return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
															} catch (Exception e1) {
																return null;
															}
														}
													}.get(world, entity.getPersistentData().m_128461_("YKarrow")).m_20182_())
													.m_82541_());
											ppitch = new Object() {
												public double pitch(Vec3 _vec3) {
													double _pitch = 0.0;
													double _d0 = _vec3.m_82553_();
													if (_d0 > 0.0) {
														_pitch = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d0)) - 90;
													}
													return _pitch;
												}
											}.pitch(entity.m_20182_().m_82549_(new Vec3((0), (entity.m_20206_() / 2), (0))).m_82546_(entity.m_20154_())
													.m_82546_(new Object() {
														public Entity get(LevelAccessor _world, String _uuid) {
															try {
																if (!(_world instanceof ServerLevel _level))
																	return null;
																Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
																return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
															} catch (Exception e1) {
																return null;
															}
														}
													}.get(world, entity.getPersistentData().m_128461_("YKarrow")).m_20182_())
													.m_82541_());
											if (yakaArrow instanceof YakaArrowEntity geoent)
												geoent.setYawPitch((float) yyaw, (float) ppitch);
											// Leaves the slot loop after the first live target, so
											// skipped dead slots and the hop itself both happen in
											// the same tick, and the next slot waits for the next
											// ready tick.
											break;
										}
									}
								}
							}
						}
					}
				}
			}
		} else {
			// Reached when the entity is not living (-1) or its m_21223_() is 0 or less. Only a
			// LivingEntity receives SUPER_ARMOR, for 100 ticks at amplifier 1 with the ambient and
			// visible flags false, and no timers are counted down on this path.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 100, 1, (false), (false)));
		}
	}
}
