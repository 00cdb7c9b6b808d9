/*
 * Runs one tick of a mob's combat logic. It drops unsuitable targets, rolls at most one skill
 * while shared and per-skill cooldowns allow, counts every timer down, then plays out whichever
 * skill windows the timers are in. State is kept as doubles and one three-double list in the
 * entity's persistent data, plus a KotoriFire mark written on hit entities. Selection runs before
 * the countdown, so a timer set to 20 is read as 19 by the playback checks in the same call. R is
 * a short hit in front, G a turning flame ring that pulses damage, C a spawned bomb carrying
 * stored charge, and V a fireball burst followed by a healing aura.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.animeassembly.entity.BombnpcEntity;
import net.mcreator.animeassembly.entity.FirewheelEntity;
import net.mcreator.animeassembly.entity.KotorimobEntity;
import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.mcreator.animeassembly.init.AnimeassemblyModEntities;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.init.AnimeassemblyModParticleTypes;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.nbt.DoubleTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.EntityDamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only the static tick handler and has no fields, so all state it reads or writes lives on
 * the entities themselves.
 */
public class KotorimobOnEntityTickUpdateProcedure {
	/**
	 * Meant to be called once per tick for the mob, and it copes with running on either side: most
	 * mutation sits behind a client-side check, so the server owns timers, damage and spawns. A
	 * null entity returns at once. An entity whose health is not above zero gets only the
	 * CancelTargetProcedure call.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		boolean somebody = false;
		// Records whether the proximity scan below found an enemy; the G branch uses it both to
		// start the ring and to keep a running ring from being stopped.
		boolean skillg = false;
		double rand = 0;
		double i = 0;
		double count = 0;
		double damage = 0;
		double gametime = 0;
		// Reused by both fireball loops, with each iteration overwriting it with a fresh random
		// launch vector.
		Vec3 direction = Vec3.f_82478_;
		// Called before the health check, so it also runs for a dead mob.
		CancelTargetProcedure.execute(entity);
		// A non-living entity reads as -1 here and skips everything below.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 0) {
			// Absolute world game time. The modulo tests later use it to run some effects every 4,
			// 10 or 20 ticks, in step with the world clock rather than with the moment a skill
			// started.
			gametime = world.m_6106_().m_6793_();
			// drop a target that is on the same team
			if ((((entity instanceof Mob _ent) ? _ent.m_5448_() : null) != null)) {
				// The target is cleared only when both teams are non-null and equal; a teamless
				// mob or a teamless target keeps the target.
				if (((((entity instanceof Mob _ent) ? _ent.m_5448_() : null).m_5647_() != null) && (entity.m_5647_() != null) && ((entity instanceof Mob _ent) ? _ent.m_5448_() : null).m_5647_() != null && entity.m_5647_() != null
						&& ((entity instanceof Mob _ent) ? _ent.m_5448_() : null).m_5647_().equals(entity.m_5647_()) && (entity instanceof Mob))) {
					// Clearing is wrapped so that an exception is printed and the rest of the tick
					// still runs.
					try {
						((Mob) entity).m_6710_(null);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
			// skill entities are never targeted
			if ((((entity instanceof Mob _ent) ? _ent.m_5448_() : null) != null)) {
				// Tests the target's entity type against the forge:skill_entity tag, the same tag
				// the area scans below use to skip entities.
				if (((entity instanceof Mob _ent) ? _ent.m_5448_() : null).m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))) {
					if (entity instanceof Mob) {
						try {
							((Mob) entity).m_6710_(null);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			}
			// is any valid enemy close by
			skillg = false;
			{
				// The centre is the mob's feet position. AABB(center, center) is a zero-size box
				// that the next line grows by 2.5 on every side, giving a 5 by 5 by 5 cube.
				Vec3 center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				// Results are sorted nearest first, so the break below stops at the closest entity
				// that passes every test.
				List<Entity> found = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(5 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(e -> e.m_20238_(center))).collect(Collectors.toList());
				for (Entity entityiterator : found) {
					// An entity is skipped when it shares the mob's team, carries the skill_entity
					// tag, is a spectator, is not a LivingEntity, or is the mob itself. The same
					// filter is repeated in every damage scan in this method.
					if (((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_().equals(entityiterator.m_5647_()))
							|| (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))) || (new Object() {
								// Server players are checked through their game-mode holder. On
								// the client the mode comes from the player-info entry of the
								// local connection, and a missing entry counts as not spectating.
								// Any other entity returns false.
								public boolean checkGamemode(Entity _ent) {
									if (_ent instanceof ServerPlayer _serverPlayer)
										return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
									else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
										return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
												&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
									return false;
								}
							}.checkGamemode(entityiterator))) || !(entityiterator instanceof LivingEntity) || (entity == entityiterator)) {
						continue;
					}
					// AdditionAttackCondProcedure has the last word on whether a filtered entity
					// counts. One match is enough, so the loop breaks at the first.
					if (AdditionAttackCondProcedure.execute(entity, entityiterator)) {
						skillg = true;
						break;
					}
				}
			}
			// Skill selection and the R facing command need a live target; without one, the else
			// branch only shuts the G ring down.
			if ((((entity instanceof Mob _ent) ? _ent.m_5448_() : null) != null)) {
				// Random rolls and cooldown writes happen only on the server, so the client never
				// starts a skill from its own roll.
				if (!world.m_5776_()) {
					// pick a random skill while no shared cooldown is running
					rand = Math.random();
					// skilltimerbetween is the cooldown all skills share, and DIZZY or SILENT on
					// the mob also blocks every roll. A skill can still be skipped after the roll
					// if its own conditions fail, leaving nothing cast this tick.
					if ((0 == entity.getPersistentData().m_128459_("skilltimerbetween")) && (!((entity instanceof LivingEntity _entity && _entity.m_21023_(AnimeassemblyModMobEffects.DIZZY.get()))))
							&& (!((entity instanceof LivingEntity _entity && _entity.m_21023_(AnimeassemblyModMobEffects.SILENT.get()))))) {
						// Runs on every tick the gate is open, before the roll is examined,
						// whether or not a skill is then cast.
						DodgeDirectionProcedure.execute(entity);
						// One roll picks a band: for example, rand 0.045 lands in the G band and
						// rand 0.10 in the second C band. Each band is three percent wide except
						// the first V band.
						if ((rand < 0.03)) {
							// R needs its own cooldown skilltimerbetweenr at zero, and the
							// straight-line distance between the two feet positions, height
							// included, at most 3. A target 2 blocks along x and 2 up is about
							// 2.83 away and qualifies.
							if (((0 == entity.getPersistentData().m_128459_("skilltimerbetweenr")) && ((3) >= new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())
									.m_82546_(new Vec3(((entity instanceof Mob _ent) ? _ent.m_5448_() : null).m_20185_(), ((entity instanceof Mob _ent) ? _ent.m_5448_() : null).m_20186_(), ((entity instanceof Mob _ent) ? _ent.m_5448_() : null).m_20189_())).m_82553_()))) {
								if (entity instanceof KotorimobEntity) {
									((KotorimobEntity) entity).setAnimation("empty");
								}
								if (entity instanceof KotorimobEntity) {
									((KotorimobEntity) entity).setAnimation("kotori_s1");
								}
								if (entity instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 50, false, false));
								if (entity instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 60, 0, true, true));
								// skilltimerR drives R's playback. The countdown later in this
								// call turns 20 into 19 before any playback window reads it, so
								// the facing command runs at 20 and the playback windows start at
								// 19.
								entity.getPersistentData().m_128347_("skilltimerR", (20));
								// skilltimerbetweenr holds R off for 160 ticks, while
								// skilltimerbetween locks out every skill for the next 20.
								entity.getPersistentData().m_128347_("skilltimerbetweenr", (160));
								entity.getPersistentData().m_128347_("skilltimerbetween", (20));
							}
						} else if ((rand >= 0.03) && (rand < 0.06)) {
							// G starts only when its cooldown and its own timer are both zero and
							// one of three things holds: V's aura is running, the target is within
							// 5, or the earlier scan found an enemy in the 5-block cube.
							if (((0 == entity.getPersistentData().m_128459_("skilltimerbetweeng")) && ((1 < entity.getPersistentData().m_128459_("skilltimerV"))
									|| ((5 >= new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()).m_82546_(new Vec3(((entity instanceof Mob _ent) ? _ent.m_5448_() : null).m_20185_(),
											((entity instanceof Mob _ent) ? _ent.m_5448_() : null).m_20186_(), ((entity instanceof Mob _ent) ? _ent.m_5448_() : null).m_20189_())).m_82553_())) || (skillg == true)))
									&& (0 == entity.getPersistentData().m_128459_("skilltimerG"))) {
								// Setting skilltimerG to 30 starts the ring. The playback block
								// later re-arms it to 30 each time it reaches 2, so the ring keeps
								// pulsing until something writes 0.
								entity.getPersistentData().m_128347_("skilltimerG", (30));
								entity.getPersistentData().m_128347_("skilltimerbetweeng", (30));
								{
									// skillvar1 is stored as a list of three doubles and reset to
									// (1, 0, 0), so each ring starts from the +x side of the mob;
									// the playback block reads and rewrites this same key.
									ListTag tag = new ListTag();
									Vec3 _vec = new Vec3((1), 0, 0);
									tag.add(DoubleTag.m_128500_(_vec.m_7096_()));
									tag.add(DoubleTag.m_128500_(_vec.m_7098_()));
									tag.add(DoubleTag.m_128500_(_vec.m_7094_()));
									entity.getPersistentData().m_128365_("skillvar1", tag);
								}
							} else if ((0 == entity.getPersistentData().m_128459_("skilltimerbetweeng"))
									&& ((6 < new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())
											.m_82546_(new Vec3(((entity instanceof Mob _ent) ? _ent.m_5448_() : null).m_20185_(), ((entity instanceof Mob _ent) ? _ent.m_5448_() : null).m_20186_(), ((entity instanceof Mob _ent) ? _ent.m_5448_() : null).m_20189_())).m_82553_()) && (skillg == false))
									&& (1 < entity.getPersistentData().m_128459_("skilltimerG"))) {
								// The same roll can also stop a running ring. With the target more
								// than 6 away and no enemy inside the scan cube, skilltimerG drops
								// to 0 and G waits 30 ticks before it can be rolled again.
								entity.getPersistentData().m_128347_("skilltimerG", (0));
								entity.getPersistentData().m_128347_("skilltimerbetweeng", (30));
							}
						} else if ((rand >= 0.06) && (rand < 0.09)) {
							// First route into C. Its 400-tick cooldown must be zero, the charge
							// kept in additimer1 must exceed 50, and CanseeProcedure must agree.
							// Both C bands share skilltimerbetweenc, so using one also holds off
							// the other.
							if (((0 == entity.getPersistentData().m_128459_("skilltimerbetweenc")) && (entity.getPersistentData().m_128459_("additimer1") > 50)) && CanseeProcedure.execute(world, entity)) {
								if (entity instanceof KotorimobEntity) {
									((KotorimobEntity) entity).setAnimation("empty");
								}
								// C blocks other skills for 40 ticks, the same length as
								// skilltimerC.
								entity.getPersistentData().m_128347_("skilltimerbetween", (40));
								if (entity instanceof KotorimobEntity) {
									((KotorimobEntity) entity).setAnimation("kotori_s3");
								}
								// Starts C's playback. After this tick's countdown it reads 39,
								// and the key steps come at 25 to 18 (particles), 18 (aim) and 15
								// (bomb spawn).
								entity.getPersistentData().m_128347_("skilltimerC", (40));
								// The yaw helper works on the horizontal offset to the target. A
								// target straight along +z gives acos(1) = 0 degrees, one straight
								// along -x gives +90, and one along +x gives -90. A zero
								// horizontal offset, such as a target directly above, yields 0.
								entity.m_146922_((float) new Object() {
									public double yaw(Vec3 vec3) {
										double _yaw = 0;
										double d0 = vec3.m_165924_();
										double d = vec3.m_7096_() >= 0 ? -1 : 1;
										if (d0 > 0) {
											_yaw = Math.toDegrees(d * Math.acos(vec3.m_7094_() / d0));
										}
										return _yaw;
									}
								}.yaw(new Vec3(((entity instanceof Mob _ent) ? _ent.m_5448_() : null).m_20185_(), ((entity instanceof Mob _ent) ? _ent.m_5448_() : null).m_20186_(), ((entity instanceof Mob _ent) ? _ent.m_5448_() : null).m_20189_())
										.m_82546_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()))));
								// The pitch is levelled and the new yaw is copied into the body,
								// head and previous-tick rotation fields, so every rotation value
								// agrees on the new heading in this same tick.
								entity.m_146926_((float) (0));
								entity.m_5618_(entity.m_146908_());
								entity.m_5616_(entity.m_146908_());
								entity.f_19859_ = entity.m_146908_();
								entity.f_19860_ = entity.m_146909_();
								if (entity instanceof LivingEntity _entity) {
									_entity.f_20884_ = _entity.m_146908_();
									_entity.f_20886_ = _entity.m_146908_();
								}
								// The C cooldown is set last; the facing work above does not
								// depend on distance.
								entity.getPersistentData().m_128347_("skilltimerbetweenc", (400));
							}
						} else if ((rand >= 0.09) && (rand < 0.12)) {
							// Second route into C. The target must be more than 8 away and there
							// is no charge requirement; it performs the same steps as the first
							// route.
							if ((((0 == entity.getPersistentData().m_128459_("skilltimerbetweenc")) && ((8 < new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())
									.m_82546_(new Vec3(((entity instanceof Mob _ent) ? _ent.m_5448_() : null).m_20185_(), ((entity instanceof Mob _ent) ? _ent.m_5448_() : null).m_20186_(), ((entity instanceof Mob _ent) ? _ent.m_5448_() : null).m_20189_())).m_82553_())))
									&& CanseeProcedure.execute(world, entity))) {
								if (entity instanceof KotorimobEntity) {
									((KotorimobEntity) entity).setAnimation("empty");
								}
								entity.getPersistentData().m_128347_("skilltimerbetween", (40));
								if (entity instanceof KotorimobEntity) {
									((KotorimobEntity) entity).setAnimation("kotori_s3");
								}
								entity.getPersistentData().m_128347_("skilltimerC", (40));
								entity.m_146922_((float) new Object() {
									public double yaw(Vec3 vec3) {
										double _yaw = 0;
										double d0 = vec3.m_165924_();
										double d = vec3.m_7096_() >= 0 ? -1 : 1;
										if (d0 > 0) {
											_yaw = Math.toDegrees(d * Math.acos(vec3.m_7094_() / d0));
										}
										return _yaw;
									}
								}.yaw(new Vec3(((entity instanceof Mob _ent) ? _ent.m_5448_() : null).m_20185_(), ((entity instanceof Mob _ent) ? _ent.m_5448_() : null).m_20186_(), ((entity instanceof Mob _ent) ? _ent.m_5448_() : null).m_20189_())
										.m_82546_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()))));
								entity.m_146926_((float) (0));
								entity.m_5618_(entity.m_146908_());
								entity.m_5616_(entity.m_146908_());
								entity.f_19859_ = entity.m_146908_();
								entity.f_19860_ = entity.m_146909_();
								if (entity instanceof LivingEntity _entity) {
									_entity.f_20884_ = _entity.m_146908_();
									_entity.f_20886_ = _entity.m_146908_();
								}
								entity.getPersistentData().m_128347_("skilltimerbetweenc", (400));
							}
						} else if ((rand >= 0.12) && (rand < 0.121)) {
							// V's first band is only 0.001 wide and needs health above half and at
							// most four fifths of maximum. With 100 maximum, 70 health gives 0.7
							// and qualifies; 85 and 50 do not.
							if ((0 == entity.getPersistentData().m_128459_("skilltimerbetweenv"))
									&& ((entity instanceof LivingEntity _livEnt1234 ? _livEnt1234.m_21223_() : -1) / (entity instanceof LivingEntity _livEnt1234 ? _livEnt1234.m_21233_() : -1) > 0.5)
									&& ((entity instanceof LivingEntity _livEnt1234 ? _livEnt1234.m_21223_() : -1) / (entity instanceof LivingEntity _livEnt1234 ? _livEnt1234.m_21233_() : -1) <= 0.8)) {
								// V locks every skill for 240 ticks, runs its aura for 240 and
								// then has its own 1340-tick cooldown. While skilltimerV is above
								// 1, G can start at any range and its pulses use the larger
								// radius.
								entity.getPersistentData().m_128347_("skilltimerbetween", (240));
								entity.getPersistentData().m_128347_("skilltimerV", (240));
								entity.getPersistentData().m_128347_("skilltimerbetweenv", (1340));
								// Two vanilla effects at amplifier 3 last exactly as long as the
								// aura.
								if (entity instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 240, 3, true, true));
								if (entity instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19616_, 240, 3, true, true));
								// Sound goes through the world-wide play call on the server and
								// the local-only call on the client; the same split is used for
								// every sound below.
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundSource.NEUTRAL, (float) 1.1, (float) 0.9);
									} else {
										_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundSource.NEUTRAL, (float) 1.1, (float) 0.9,
												false);
									}
								}
								// Eight fireballs are launched, each with its own random
								// direction.
								for (int index0 = 0; index0 < 8; index0++) {
									// Pitch is drawn from -80 to -60 degrees and yaw from -179 to
									// 179, which points every launch steeply upward. At pitch -70
									// the vertical component is sin 70 ≈ 0.94 and the horizontal
									// part only about 0.34.
									direction = Vec3.m_82498_((float) Mth.m_216263_(RandomSource.m_216327_(), -80, -60), (float) Mth.m_216263_(RandomSource.m_216327_(), -179, 179));
									if (world instanceof ServerLevel _level) {
										// Each fireball is created from the registered FIRE_BALL
										// type, and nothing is spawned unless the world is a
										// ServerLevel.
										Entity entityToSpawn = AnimeassemblyModEntities.FIRE_BALL.get().m_20615_(_level);
										// Fireballs start 1.8 blocks above the mob's feet.
										entityToSpawn.m_7678_((entity.m_20185_()), (entity.m_20186_() + 1.8), (entity.m_20189_()), world.m_213780_().m_188501_() * 360, 0);
										if (entityToSpawn instanceof Mob _mobToSpawn)
											_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
										if (entityToSpawn instanceof Mob _entityToSpawn && entity instanceof LivingEntity _ent)
											_entityToSpawn.m_6710_(_ent);
										// Timer is a whole number from 196 to 200 inclusive,
										// stored on the fireball's persistent data.
										entityToSpawn.getPersistentData().m_128347_("Timer", Mth.m_216271_(RandomSource.m_216327_(), 196, 200));
										// The launch direction is kept on the fireball as xdir,
										// ydir and zdir, alongside the velocity set next.
										entityToSpawn.getPersistentData().m_128347_("xdir", direction.m_7096_());
										entityToSpawn.getPersistentData().m_128347_("ydir", direction.m_7098_());
										entityToSpawn.getPersistentData().m_128347_("zdir", direction.m_7094_());
										// The velocity is 1.7 times the unit direction, i.e. 1.7
										// blocks per tick.
										entityToSpawn.m_20256_(new Vec3((1.7 * direction.m_7096_()), (1.7 * direction.m_7098_()), (1.7 * direction.m_7094_())));
										_level.m_7967_(entityToSpawn);
									}
								}
								if (world instanceof ServerLevel _level) {
									// One FirewheelEntity is spawned one block above the mob's
									// feet.
									Entity entityToSpawn = new FirewheelEntity(AnimeassemblyModEntities.FIREWHEEL.get(), _level);
									entityToSpawn.m_7678_((entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_()), world.m_213780_().m_188501_() * 360, 0);
									if (entityToSpawn instanceof Mob _entityToSpawn && entity instanceof LivingEntity _ent)
										_entityToSpawn.m_6710_(_ent);
									if (entityToSpawn instanceof Player _player) {
										_player.m_150110_().f_35934_ = true;
										_player.m_6885_();
									}
									entityToSpawn.m_20242_(true);
									if (entityToSpawn instanceof Mob _mobToSpawn)
										_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
									world.m_7967_(entityToSpawn);
								}
							}
						} else if ((rand >= 0.13) && (rand < 0.16) && ((0 == entity.getPersistentData().m_128459_("skilltimerbetweenv"))
								&& ((entity instanceof LivingEntity _livEnt1237 ? _livEnt1237.m_21223_() : -1) / (entity instanceof LivingEntity _livEnt1237 ? _livEnt1237.m_21233_() : -1) <= 0.5))) {
							// Second V band. It is three percent wide and requires V's cooldown at
							// zero and health at or below half of maximum, e.g. 40 of 100. It
							// performs the same steps as the first band, except that the second
							// effect is applied after the fireballs instead of before.
							if (entity instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 240, 3, true, true));
							entity.getPersistentData().m_128347_("skilltimerbetween", (240));
							entity.getPersistentData().m_128347_("skilltimerV", (240));
							entity.getPersistentData().m_128347_("skilltimerbetweenv", (1340));
							for (int index1 = 0; index1 < 8; index1++) {
								direction = Vec3.m_82498_((float) Mth.m_216263_(RandomSource.m_216327_(), -80, -60), (float) Mth.m_216263_(RandomSource.m_216327_(), -179, 179));
								if (world instanceof ServerLevel _level) {
									Entity entityToSpawn = AnimeassemblyModEntities.FIRE_BALL.get().m_20615_(_level);
									entityToSpawn.m_7678_((entity.m_20185_()), (entity.m_20186_() + 1.8), (entity.m_20189_()), world.m_213780_().m_188501_() * 360, 0);
									if (entityToSpawn instanceof Mob _mobToSpawn)
										_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
									if (entityToSpawn instanceof Mob _entityToSpawn && entity instanceof LivingEntity _ent)
										_entityToSpawn.m_6710_(_ent);
									entityToSpawn.getPersistentData().m_128347_("Timer", Mth.m_216271_(RandomSource.m_216327_(), 196, 200));
									entityToSpawn.getPersistentData().m_128347_("xdir", direction.m_7096_());
									entityToSpawn.getPersistentData().m_128347_("ydir", direction.m_7098_());
									entityToSpawn.getPersistentData().m_128347_("zdir", direction.m_7094_());
									entityToSpawn.m_20256_(new Vec3((1.7 * direction.m_7096_()), (1.7 * direction.m_7098_()), (1.7 * direction.m_7094_())));
									_level.m_7967_(entityToSpawn);
								}
							}
							if (entity instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19616_, 240, 3, true, true));
							if (world instanceof ServerLevel _level) {
								Entity entityToSpawn = new FirewheelEntity(AnimeassemblyModEntities.FIREWHEEL.get(), _level);
								entityToSpawn.m_7678_((entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_()), world.m_213780_().m_188501_() * 360, 0);
								if (entityToSpawn instanceof Mob _entityToSpawn && entity instanceof LivingEntity _ent)
									_entityToSpawn.m_6710_(_ent);
								if (entityToSpawn instanceof Player _player) {
									_player.m_150110_().f_35934_ = true;
									_player.m_6885_();
								}
								entityToSpawn.m_20242_(true);
								if (entityToSpawn instanceof Mob _mobToSpawn)
									_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
								world.m_7967_(entityToSpawn);
							}
						}
					}
				}
				// While skilltimerR is at least 1, the mob is turned to face its target every
				// tick. This check runs before the countdown, so it covers the values 20 down to
				// 1.
				if (1 <= entity.getPersistentData().m_128459_("skilltimerR")) {
					{
						Entity _ent = entity;
						if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
							// The command runs as the mob, selected by its string id, teleports it
							// to its own position and turns it to face the target's string id. It
							// uses permission level 4 and the mob's position, rotation and names
							// as its source. The outer branch checked for a target at its start.
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _l ? _l : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
											_ent.f_19853_.m_7654_(), _ent),
									("execute as " + entity.m_20149_() + " at @s run tp @s ~ ~ ~ facing entity " + ((entity instanceof Mob _mobEnt) ? _mobEnt.m_5448_() : null).m_20149_()));
						}
					}
				}
			} else {
				// Without a target, on the server, with both the shared and G cooldowns idle and
				// no DIZZY or SILENT, the flame ring is switched off and G is held for 30 ticks.
				if (!world.m_5776_() && (0 == entity.getPersistentData().m_128459_("skilltimerbetween")) && (0 == entity.getPersistentData().m_128459_("skilltimerbetweeng")) && (!((entity instanceof LivingEntity _entity && _entity.m_21023_(AnimeassemblyModMobEffects.DIZZY.get()))))
						&& (!((entity instanceof LivingEntity _entity && _entity.m_21023_(AnimeassemblyModMobEffects.SILENT.get()))))) {
					entity.getPersistentData().m_128347_("skilltimerG", (0));
					entity.getPersistentData().m_128347_("skilltimerbetweeng", (30));
				}
			}
			// The countdown runs after selection and before playback, so every playback window
			// below is expressed in post-decrement values. Each key is reduced by 1 only while
			// positive.
			if (!world.m_5776_()) {
				// tick down timers and cooldowns
				if (entity.getPersistentData().m_128459_("skilltimerR") > 0) {
					entity.getPersistentData().m_128347_("skilltimerR", (entity.getPersistentData().m_128459_("skilltimerR") - 1));
				}
				if (entity.getPersistentData().m_128459_("skilltimerG") > 0) {
					entity.getPersistentData().m_128347_("skilltimerG", (entity.getPersistentData().m_128459_("skilltimerG") - 1));
				}
				if (entity.getPersistentData().m_128459_("skilltimerC") > 0) {
					entity.getPersistentData().m_128347_("skilltimerC", (entity.getPersistentData().m_128459_("skilltimerC") - 1));
				}
				if (entity.getPersistentData().m_128459_("skilltimerV") > 0) {
					entity.getPersistentData().m_128347_("skilltimerV", (entity.getPersistentData().m_128459_("skilltimerV") - 1));
				}
				// healed is only counted down in this method; nothing here sets it.
				if (entity.getPersistentData().m_128459_("healed") > 0) {
					entity.getPersistentData().m_128347_("healed", (entity.getPersistentData().m_128459_("healed") - 1));
				}
				if (entity.getPersistentData().m_128459_("skilltimerbetweenr") > 0) {
					entity.getPersistentData().m_128347_("skilltimerbetweenr", (entity.getPersistentData().m_128459_("skilltimerbetweenr") - 1));
				}
				if (entity.getPersistentData().m_128459_("skilltimerbetween") > 0) {
					entity.getPersistentData().m_128347_("skilltimerbetween", (entity.getPersistentData().m_128459_("skilltimerbetween") - 1));
				}
				if (entity.getPersistentData().m_128459_("skilltimerbetweeng") > 0) {
					entity.getPersistentData().m_128347_("skilltimerbetweeng", (entity.getPersistentData().m_128459_("skilltimerbetweeng") - 1));
				}
				if (entity.getPersistentData().m_128459_("skilltimerbetweenc") > 0) {
					entity.getPersistentData().m_128347_("skilltimerbetweenc", (entity.getPersistentData().m_128459_("skilltimerbetweenc") - 1));
				}
				if (entity.getPersistentData().m_128459_("skilltimerbetweenv") > 0) {
					entity.getPersistentData().m_128347_("skilltimerbetweenv", (entity.getPersistentData().m_128459_("skilltimerbetweenv") - 1));
				}
				// skilltimer5 and skillcd5 feed the regeneration and charge-decay logic below;
				// skillcd5 is reset to 220 whenever charge is gained.
				if (entity.getPersistentData().m_128459_("skilltimer5") > 0) {
					entity.getPersistentData().m_128347_("skilltimer5", (entity.getPersistentData().m_128459_("skilltimer5") - 1));
				}
				if (entity.getPersistentData().m_128459_("skillcd5") > 0) {
					entity.getPersistentData().m_128347_("skillcd5", (entity.getPersistentData().m_128459_("skillcd5") - 1));
				}
				// While the global timeStop flag is set, everything below is skipped, but the
				// countdown above keeps running.
				if (!AnimeassemblyModVariables.timeStop) {
					// f_19789_ is zeroed on every tick in which time is not stopped.
					entity.f_19789_ = (float) (0);
					// Charge in additimer1 decays by 4 on each world tick divisible by 20, but
					// only once skillcd5 has reached zero: 50 drops to 46, then to 42. A value
					// below zero is snapped back to 0, so 2 becomes -2 and is reset on the next
					// decay tick.
					if (((entity.getPersistentData().m_128459_("skillcd5") == 0) && (gametime % 20 == 0))) {
						if (entity.getPersistentData().m_128459_("additimer1") > 0) {
							entity.getPersistentData().m_128347_("additimer1", (entity.getPersistentData().m_128459_("additimer1") - 4));
						} else if (entity.getPersistentData().m_128459_("additimer1") < 0) {
							entity.getPersistentData().m_128347_("additimer1", 0);
						}
					}
					// Every fourth world tick, while skilltimer5 is positive and the mob is alive
					// but below maximum health, particles mark the regeneration.
					if (((gametime % 4 == 0) && (entity.getPersistentData().m_128459_("skilltimer5") > 0)
							&& ((entity instanceof LivingEntity _livEnt1255 ? _livEnt1255.m_21223_() : -1) > 0) && ((entity instanceof LivingEntity _livEnt1255 ? _livEnt1255.m_21223_() : -1) < (entity instanceof LivingEntity _livEnt1257 ? _livEnt1257.m_21233_() : -1))))
							 {
						// The first particle appears on about 60 percent of those ticks, the
						// second on all of them.
						if (Math.random() <= 0.6) {
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123744_, entity.m_20185_(), (entity.m_20186_() + entity.m_20206_() * 0.5), entity.m_20189_(), 1, 0.25, 0.45, 0.25, 0);
						}
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123745_, entity.m_20185_(), (entity.m_20186_() + entity.m_20206_() * 0.5), entity.m_20189_(), 1, 0.3, 0.5, 0.3, 0);
					}
					// Every 20th world tick while skilltimer5 is positive, the mob heals 1.4
					// percent of its missing health, scaled by 1 + 0.1 × (HEAL_INCREASING
					// amplifier − HEAL_REDUCTION amplifier). With 100 maximum and 40 health, the
					// missing 60 gives 0.84; HEAL_INCREASING at amplifier 2 raises that to 1.008.
					if ((entity.getPersistentData().m_128459_("skilltimer5") > 0) && (((entity instanceof LivingEntity _livEnt1267 ? _livEnt1267.m_21223_() : -1) > 0) && (gametime % 20 == 0))) {
						if (entity instanceof LivingEntity _entity)
							_entity.m_21153_((float) (((entity instanceof LivingEntity _livEnt1274 ? _livEnt1274.m_21223_() : -1)
									+ (((entity instanceof LivingEntity _livEnt1274 ? _livEnt1274.m_21233_() : -1) - (entity instanceof LivingEntity _livEnt1276 ? _livEnt1276.m_21223_() : -1)) * 0.014)
									* (1 + (0.1 * (((entity instanceof LivingEntity _livEnt1280 && _livEnt1280.m_21023_(AnimeassemblyModMobEffects.HEAL_INCREASING.get())) ? _livEnt1280.m_21124_(AnimeassemblyModMobEffects.HEAL_INCREASING.get()).m_19564_() : 0)
											- ((entity instanceof LivingEntity _livEnt1281 && _livEnt1281.m_21023_(AnimeassemblyModMobEffects.HEAL_REDUCTION.get())) ? _livEnt1281.m_21124_(AnimeassemblyModMobEffects.HEAL_REDUCTION.get())
													.m_19564_() : 0)))))));
						// Each regeneration tick pauses charge decay for 220 ticks.
						entity.getPersistentData().m_128347_("skillcd5", (220));
						// The charge gain is computed after the heal and ignores heal modifiers.
						// Continuing the example, health 40.84 leaves 59.16 missing, so additimer1
						// grows by about 0.83.
						entity.getPersistentData().m_128347_("additimer1",
								(entity.getPersistentData().m_128459_("additimer1") + (((entity instanceof LivingEntity _livEnt1298 ? _livEnt1298.m_21233_() : -1) - (entity instanceof LivingEntity _livEnt1300 ? _livEnt1300.m_21223_() : -1)) * 0.014)));
					}
					// Charge is capped at half of maximum health: with 120 maximum the cap is 60,
					// and with 100 it is 50.
					if (entity.getPersistentData().m_128459_("additimer1") > (0.5 * (entity instanceof LivingEntity _livEnt1320 ? _livEnt1320.m_21233_() : -1))) {
						entity.getPersistentData().m_128347_("additimer1", (0.5 * (entity instanceof LivingEntity _livEnt1328 ? _livEnt1328.m_21233_() : -1)));
					}
					// R's particle procedure runs while skilltimerR is between 19 and 2.
					if ((entity.getPersistentData().m_128459_("skilltimerR") <= 20) && (entity.getPersistentData().m_128459_("skilltimerR") > 1)) {
						KotorimobPar1Procedure.execute(world, entity);
					}
					// The sweep sound marks the tick on which the R hit lands.
					if ((entity.getPersistentData().m_128459_("skilltimerR") == 9)) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, 1, (float) 0.3);
							} else {
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, 1, (float) 0.3,
										false);
							}
						}
					}
					// From 19 down to 11, the mob carries a short vanilla effect at amplifier 3,
					// renewed every tick. At 10 neither branch applies, and the hit itself happens
					// at exactly 9, the only whole value above 8 and at most 9.
					if ((entity.getPersistentData().m_128459_("skilltimerR") <= 20) && (entity.getPersistentData().m_128459_("skilltimerR") > 10)) {
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 3, false, false));
					} else if ((entity.getPersistentData().m_128459_("skilltimerR") <= 9) && (entity.getPersistentData().m_128459_("skilltimerR") > 8)) {
						// SUPER_ARMOR and STOP on the mob cover the ticks right after the hit.
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 9, 1, false, false));
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 8, 1, false, false));
						// R damage is 6 + 0.3 × the SKILLDAMAGE attribute value + 0.07 × maximum
						// health; with the attribute at 10 and 100 maximum that is 6 + 3 + 7 = 16.
						// The cast and the attribute lookup assume the mob is a LivingEntity that
						// has this attribute.
						damage = (6 + (0.3 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()) + (0.07 * (entity instanceof LivingEntity _livEnt1476 ? _livEnt1476.m_21233_() : -1)));
						{
							// The hit area is centred 1.5 blocks ahead along the horizontal part
							// of the look vector, at foot height.
							Vec3 center = new Vec3(entity.m_20185_() + entity.m_20154_().f_82479_ * 1.5, entity.m_20186_(), entity.m_20189_() + entity.m_20154_().f_82481_ * 1.5);
							// Growing the box by 2 on each side gives a 4 by 4 by 4 cube. Targets
							// are visited nearest first, and every valid one is hit.
							List<Entity> found = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(4 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(e -> e.m_20238_(center))).collect(Collectors.toList());
							for (Entity entityiterator : found) {
								if (((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_().equals(entityiterator.m_5647_()))
										|| (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))) || (new Object() {
											public boolean checkGamemode(Entity _ent) {
												if (_ent instanceof ServerPlayer _serverPlayer)
													return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
												else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
													return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
															&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
												return false;
											}
										}.checkGamemode(entityiterator))) || !(entityiterator instanceof LivingEntity) || (entity == entityiterator)) {
									continue;
								}
								// Only entities that pass AdditionAttackCondProcedure get damage,
								// particles and sound.
								if (AdditionAttackCondProcedure.execute(entity, entityiterator)) {
									// One particle appears at the target's mid-height, and a sound
									// plays at its feet.
									if (world instanceof ServerLevel _level)
										_level.m_8767_(ParticleTypes.f_123766_, entityiterator.m_20185_(), (entityiterator.m_20186_() + (0.5 * entityiterator.m_20206_())), entityiterator.m_20189_(), 1, 0.01, 0.01, 0.01, 0);
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, new BlockPos(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.strong")), SoundSource.NEUTRAL, (float) 0.8, 1);
										} else {
											_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.strong")), SoundSource.NEUTRAL, (float) 0.8, 1, false);
										}
									}
									// A target whose KotoriFire mark is above zero takes the flat
									// damage with no penetration step, gets m_20254_(5) and is
									// re-marked with 100. Otherwise it takes damage through
									// PenetrateCalculateCommonProcedure, gets m_20254_(3), and its
									// mark is raised to at least 60.
									if (entityiterator.getPersistentData().m_128459_("KotoriFire") > 0) {
										// The damage source uses the cramming message id with the
										// mob as attacker. Its death-message override is repeated
										// in every damage call in this method.
										DamageSource _damageSource = new EntityDamageSource("cramming", entity) {
											@Override
											public Component m_6157_(LivingEntity entityLivingBaseIn) {
												Component itextcomponent = null;
												Component itextcomponent1 = entityLivingBaseIn.m_5446_();
												Component itextcomponent2 = null;
												Entity entity = this.m_7639_();
												ItemStack itemstack = ItemStack.f_41583_;
												if (entity != null)
													itextcomponent = entity.m_5446_();
												if (entity instanceof LivingEntity _livEnt) {
													itemstack = _livEnt.m_21205_();
												}
												if (!itemstack.m_41619_() && itemstack.m_41788_())
													itextcomponent2 = itemstack.m_41611_();
												if (entity != null && itextcomponent2 != null) {
													return Component.m_237110_("death.attack.cramming.player", itextcomponent1, itextcomponent, itextcomponent2);
												} else if (entity != null) {
													return Component.m_237110_("death.attack.cramming.player", itextcomponent1, itextcomponent);
												} else {
													return Component.m_237110_("death.attack.cramming", itextcomponent1);
												}
											}
										}.m_19380_();
										if (_damageSource != null)
											entityiterator.m_6469_(new EntityDamageSource("cramming", entity) {
												@Override
												public Component m_6157_(LivingEntity entityLivingBaseIn) {
													Component itextcomponent = null;
													Component itextcomponent1 = entityLivingBaseIn.m_5446_();
													Component itextcomponent2 = null;
													Entity entity = this.m_7639_();
													ItemStack itemstack = ItemStack.f_41583_;
													if (entity != null)
														itextcomponent = entity.m_5446_();
													if (entity instanceof LivingEntity _livEnt) {
														itemstack = _livEnt.m_21205_();
													}
													if (!itemstack.m_41619_() && itemstack.m_41788_())
														itextcomponent2 = itemstack.m_41611_();
													if (entity != null && itextcomponent2 != null) {
														return Component.m_237110_("death.attack.cramming.player", itextcomponent1, itextcomponent, itextcomponent2);
													} else if (entity != null) {
														return Component.m_237110_("death.attack.cramming.player", itextcomponent1, itextcomponent);
													} else {
														return Component.m_237110_("death.attack.cramming", itextcomponent1);
													}
												}
											}.m_19380_(), (float) (damage));
										{
											Entity _ent = entityiterator;
											_ent.m_20254_(5);
										}
										// The mark is overwritten with 100, even if it held a
										// larger value.
										entityiterator.getPersistentData().m_128347_("KotoriFire", (100));
										// SILENT for 20 ticks is skipped when the target has
										// SUPER_ARMOR.
										if (!(((entityiterator instanceof LivingEntity _livEnt1752 && _livEnt1752.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()))))) {
											if (entityiterator instanceof LivingEntity _entity)
												_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SILENT.get(), 20, 1, true, true));
										}
									} else {
										// An unmarked target goes through
										// PenetrateCalculateCommonProcedure, which receives the
										// attacker, the target and the base damage and returns the
										// amount passed to the hurt call.
										DamageSource _damageSource = new EntityDamageSource("cramming", entity) {
											@Override
											public Component m_6157_(LivingEntity entityLivingBaseIn) {
												Component itextcomponent = null;
												Component itextcomponent1 = entityLivingBaseIn.m_5446_();
												Component itextcomponent2 = null;
												Entity entity = this.m_7639_();
												ItemStack itemstack = ItemStack.f_41583_;
												if (entity != null)
													itextcomponent = entity.m_5446_();
												if (entity instanceof LivingEntity _livEnt) {
													itemstack = _livEnt.m_21205_();
												}
												if (!itemstack.m_41619_() && itemstack.m_41788_())
													itextcomponent2 = itemstack.m_41611_();
												if (entity != null && itextcomponent2 != null) {
													return Component.m_237110_("death.attack.cramming.player", itextcomponent1, itextcomponent, itextcomponent2);
												} else if (entity != null) {
													return Component.m_237110_("death.attack.cramming.player", itextcomponent1, itextcomponent);
												} else {
													return Component.m_237110_("death.attack.cramming", itextcomponent1);
												}
											}
										}.m_19380_();
										if (_damageSource != null)
											entityiterator.m_6469_(new EntityDamageSource("cramming", entity) {
												@Override
												public Component m_6157_(LivingEntity entityLivingBaseIn) {
													Component itextcomponent = null;
													Component itextcomponent1 = entityLivingBaseIn.m_5446_();
													Component itextcomponent2 = null;
													Entity entity = this.m_7639_();
													ItemStack itemstack = ItemStack.f_41583_;
													if (entity != null)
														itextcomponent = entity.m_5446_();
													if (entity instanceof LivingEntity _livEnt) {
														itemstack = _livEnt.m_21205_();
													}
													if (!itemstack.m_41619_() && itemstack.m_41788_())
														itextcomponent2 = itemstack.m_41611_();
													if (entity != null && itextcomponent2 != null) {
														return Component.m_237110_("death.attack.cramming.player", itextcomponent1, itextcomponent, itextcomponent2);
													} else if (entity != null) {
														return Component.m_237110_("death.attack.cramming.player", itextcomponent1, itextcomponent);
													} else {
														return Component.m_237110_("death.attack.cramming", itextcomponent1);
													}
												}
											}.m_19380_(), (float) (PenetrateCalculateCommonProcedure.execute(entity, entityiterator, damage)));
										{
											Entity _ent = entityiterator;
											_ent.m_20254_(3);
										}
										// Math.max keeps a longer mark: an existing 80 stays 80,
										// and an existing 0 becomes 60.
										entityiterator.getPersistentData().m_128347_("KotoriFire", (Math.max(60, entityiterator.getPersistentData().m_128459_("KotoriFire"))));
									}
									// Every target hit by R, marked or not, also gets a 30-tick
									// vanilla effect at amplifier 3 unless it has SUPER_ARMOR.
									if (!(((entityiterator instanceof LivingEntity _livEnt1941 && _livEnt1941.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()))))) {
										if (entityiterator instanceof LivingEntity _entity)
											_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 30, 3, true, true));
									}
								}
							}
						}
					}
					// flame ring: three points 120 degrees apart, turning a little every tick
					if ((entity.getPersistentData().m_128459_("skilltimerG") < 30) && (entity.getPersistentData().m_128459_("skilltimerG") > 1)) {
						// Without V's aura, the three flame points sit 1.5 blocks out with 2 tight
						// particles each. With the aura they sit 3 blocks out with 5 looser ones.
						if (entity.getPersistentData().m_128459_("skilltimerV") == 0) {
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) AnimeassemblyModParticleTypes.BIG_FLAME.get(), (entity.m_20185_() + new Object() {
									// Reads skillvar1 as a list of doubles. If reading throws, the
									// zero vector is used, and every point then lands on the mob
									// itself.
									public Vec3 get(Entity _ent, String tag) {
										Vec3 _vec = Vec3.f_82478_;
										try {
											ListTag listTagList = _ent.getPersistentData().m_128437_(tag, 6);
											_vec = new Vec3(listTagList.m_128772_(0), listTagList.m_128772_(1), listTagList.m_128772_(2));
										} catch (Exception ignored) {
										}
										return _vec;
									}
								}.get(entity, "skillvar1").m_7096_() * 1.5), (entity.m_20186_() + 1), (entity.m_20189_() + new Object() {
									public Vec3 get(Entity _ent, String tag) {
										Vec3 _vec = Vec3.f_82478_;
										try {
											ListTag listTagList = _ent.getPersistentData().m_128437_(tag, 6);
											_vec = new Vec3(listTagList.m_128772_(0), listTagList.m_128772_(1), listTagList.m_128772_(2));
										} catch (Exception ignored) {
										}
										return _vec;
									}
								}.get(entity, "skillvar1").m_7094_() * 1.5), 2, (0.01), (0.01), (0.01), 0);
							// The other two points rotate skillvar1, passing a yaw built from the
							// vector's own yaw plus 120 here and minus 120 below.
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) AnimeassemblyModParticleTypes.BIG_FLAME.get(), (entity.m_20185_() + new Object() {
									// rotate derives the vector's yaw with the same acos rule as
									// the yaw helper, and its pitch as acos(y / length) − 90, so a
									// horizontal vector has pitch 0. It adds the requested angles
									// to those, rebuilds a unit direction and scales it back to
									// the original length. With nothing added, (1, 0, 0) comes
									// back unchanged; a zero vector keeps length 0.
									public Vec3 rotate(Vec3 _pos, double degreesYaw, double degreesPitch) {
										double distance = _pos.m_165924_();
										double length = _pos.m_82553_();
										double d = _pos.m_7096_() >= 0 ? -1 : 1;
										double existingYaw = 0;
										double existingPitch = 0;
										if (distance > 0) {
											existingYaw = Math.toDegrees(d * Math.acos(_pos.m_7094_() / distance));
										}
										if (length > 0) {
											existingPitch = Math.toDegrees(Math.acos(_pos.m_7098_() / length)) - (double) 90;
										}
										return Vec3.m_82498_((float) (degreesPitch + existingPitch), (float) (degreesYaw + existingYaw)).m_82490_(length);
									}
								}.rotate(new Object() {
									public Vec3 get(Entity _ent, String tag) {
										Vec3 _vec = Vec3.f_82478_;
										try {
											ListTag listTagList = _ent.getPersistentData().m_128437_(tag, 6);
											_vec = new Vec3(listTagList.m_128772_(0), listTagList.m_128772_(1), listTagList.m_128772_(2));
										} catch (Exception ignored) {
										}
										return _vec;
									}
								}.get(entity, "skillvar1"), new Object() {
									public double yaw(Vec3 vec3) {
										double _yaw = 0;
										double d0 = vec3.m_165924_();
										double d = vec3.m_7096_() >= 0 ? -1 : 1;
										if (d0 > 0) {
											_yaw = Math.toDegrees(d * Math.acos(vec3.m_7094_() / d0));
										}
										return _yaw;
									}
								}.yaw(new Object() {
									public Vec3 get(Entity _ent, String tag) {
										Vec3 _vec = Vec3.f_82478_;
										try {
											ListTag listTagList = _ent.getPersistentData().m_128437_(tag, 6);
											_vec = new Vec3(listTagList.m_128772_(0), listTagList.m_128772_(1), listTagList.m_128772_(2));
										} catch (Exception ignored) {
										}
										return _vec;
									}
								}.get(entity, "skillvar1")) + 120, 0).m_7096_() * 1.5), (entity.m_20186_() + 1),
										(entity.m_20189_() + new Object() {
											public Vec3 rotate(Vec3 _pos, double degreesYaw, double degreesPitch) {
												double distance = _pos.m_165924_();
												double length = _pos.m_82553_();
												double d = _pos.m_7096_() >= 0 ? -1 : 1;
												double existingYaw = 0;
												double existingPitch = 0;
												if (distance > 0) {
													existingYaw = Math.toDegrees(d * Math.acos(_pos.m_7094_() / distance));
												}
												if (length > 0) {
													existingPitch = Math.toDegrees(Math.acos(_pos.m_7098_() / length)) - (double) 90;
												}
												return Vec3.m_82498_((float) (degreesPitch + existingPitch), (float) (degreesYaw + existingYaw)).m_82490_(length);
											}
										}.rotate(new Object() {
											public Vec3 get(Entity _ent, String tag) {
												Vec3 _vec = Vec3.f_82478_;
												try {
													ListTag listTagList = _ent.getPersistentData().m_128437_(tag, 6);
													_vec = new Vec3(listTagList.m_128772_(0), listTagList.m_128772_(1), listTagList.m_128772_(2));
												} catch (Exception ignored) {
												}
												return _vec;
											}
										}.get(entity, "skillvar1"), new Object() {
											public double yaw(Vec3 vec3) {
												double _yaw = 0;
												double d0 = vec3.m_165924_();
												double d = vec3.m_7096_() >= 0 ? -1 : 1;
												if (d0 > 0) {
													_yaw = Math.toDegrees(d * Math.acos(vec3.m_7094_() / d0));
												}
												return _yaw;
											}
										}.yaw(new Object() {
											public Vec3 get(Entity _ent, String tag) {
												Vec3 _vec = Vec3.f_82478_;
												try {
													ListTag listTagList = _ent.getPersistentData().m_128437_(tag, 6);
													_vec = new Vec3(listTagList.m_128772_(0), listTagList.m_128772_(1), listTagList.m_128772_(2));
												} catch (Exception ignored) {
												}
												return _vec;
											}
										}.get(entity, "skillvar1")) + 120, 0).m_7094_() * 1.5), 2, (0.01), (0.01), (0.01), 0);
							// Third point, built the same way with −120.
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) AnimeassemblyModParticleTypes.BIG_FLAME.get(), (entity.m_20185_() + new Object() {
									public Vec3 rotate(Vec3 _pos, double degreesYaw, double degreesPitch) {
										double distance = _pos.m_165924_();
										double length = _pos.m_82553_();
										double d = _pos.m_7096_() >= 0 ? -1 : 1;
										double existingYaw = 0;
										double existingPitch = 0;
										if (distance > 0) {
											existingYaw = Math.toDegrees(d * Math.acos(_pos.m_7094_() / distance));
										}
										if (length > 0) {
											existingPitch = Math.toDegrees(Math.acos(_pos.m_7098_() / length)) - (double) 90;
										}
										return Vec3.m_82498_((float) (degreesPitch + existingPitch), (float) (degreesYaw + existingYaw)).m_82490_(length);
									}
								}.rotate(new Object() {
									public Vec3 get(Entity _ent, String tag) {
										Vec3 _vec = Vec3.f_82478_;
										try {
											ListTag listTagList = _ent.getPersistentData().m_128437_(tag, 6);
											_vec = new Vec3(listTagList.m_128772_(0), listTagList.m_128772_(1), listTagList.m_128772_(2));
										} catch (Exception ignored) {
										}
										return _vec;
									}
								}.get(entity, "skillvar1"), new Object() {
									public double yaw(Vec3 vec3) {
										double _yaw = 0;
										double d0 = vec3.m_165924_();
										double d = vec3.m_7096_() >= 0 ? -1 : 1;
										if (d0 > 0) {
											_yaw = Math.toDegrees(d * Math.acos(vec3.m_7094_() / d0));
										}
										return _yaw;
									}
								}.yaw(new Object() {
									public Vec3 get(Entity _ent, String tag) {
										Vec3 _vec = Vec3.f_82478_;
										try {
											ListTag listTagList = _ent.getPersistentData().m_128437_(tag, 6);
											_vec = new Vec3(listTagList.m_128772_(0), listTagList.m_128772_(1), listTagList.m_128772_(2));
										} catch (Exception ignored) {
										}
										return _vec;
									}
								}.get(entity, "skillvar1")) - 120, 0).m_7096_() * 1.5), (entity.m_20186_() + 1),
										(entity.m_20189_() + new Object() {
											public Vec3 rotate(Vec3 _pos, double degreesYaw, double degreesPitch) {
												double distance = _pos.m_165924_();
												double length = _pos.m_82553_();
												double d = _pos.m_7096_() >= 0 ? -1 : 1;
												double existingYaw = 0;
												double existingPitch = 0;
												if (distance > 0) {
													existingYaw = Math.toDegrees(d * Math.acos(_pos.m_7094_() / distance));
												}
												if (length > 0) {
													existingPitch = Math.toDegrees(Math.acos(_pos.m_7098_() / length)) - (double) 90;
												}
												return Vec3.m_82498_((float) (degreesPitch + existingPitch), (float) (degreesYaw + existingYaw)).m_82490_(length);
											}
										}.rotate(new Object() {
											public Vec3 get(Entity _ent, String tag) {
												Vec3 _vec = Vec3.f_82478_;
												try {
													ListTag listTagList = _ent.getPersistentData().m_128437_(tag, 6);
													_vec = new Vec3(listTagList.m_128772_(0), listTagList.m_128772_(1), listTagList.m_128772_(2));
												} catch (Exception ignored) {
												}
												return _vec;
											}
										}.get(entity, "skillvar1"), new Object() {
											public double yaw(Vec3 vec3) {
												double _yaw = 0;
												double d0 = vec3.m_165924_();
												double d = vec3.m_7096_() >= 0 ? -1 : 1;
												if (d0 > 0) {
													_yaw = Math.toDegrees(d * Math.acos(vec3.m_7094_() / d0));
												}
												return _yaw;
											}
										}.yaw(new Object() {
											public Vec3 get(Entity _ent, String tag) {
												Vec3 _vec = Vec3.f_82478_;
												try {
													ListTag listTagList = _ent.getPersistentData().m_128437_(tag, 6);
													_vec = new Vec3(listTagList.m_128772_(0), listTagList.m_128772_(1), listTagList.m_128772_(2));
												} catch (Exception ignored) {
												}
												return _vec;
											}
										}.get(entity, "skillvar1")) - 120, 0).m_7094_() * 1.5), 2, (0.01), (0.01), (0.01), 0);
						} else {
							// Aura-time ring: the same three points at twice the radius, with 5
							// particles each and 0.1 spread.
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) AnimeassemblyModParticleTypes.BIG_FLAME.get(), (entity.m_20185_() + new Object() {
									public Vec3 get(Entity _ent, String tag) {
										Vec3 _vec = Vec3.f_82478_;
										try {
											ListTag listTagList = _ent.getPersistentData().m_128437_(tag, 6);
											_vec = new Vec3(listTagList.m_128772_(0), listTagList.m_128772_(1), listTagList.m_128772_(2));
										} catch (Exception ignored) {
										}
										return _vec;
									}
								}.get(entity, "skillvar1").m_7096_() * 3), (entity.m_20186_() + 1), (entity.m_20189_() + new Object() {
									public Vec3 get(Entity _ent, String tag) {
										Vec3 _vec = Vec3.f_82478_;
										try {
											ListTag listTagList = _ent.getPersistentData().m_128437_(tag, 6);
											_vec = new Vec3(listTagList.m_128772_(0), listTagList.m_128772_(1), listTagList.m_128772_(2));
										} catch (Exception ignored) {
										}
										return _vec;
									}
								}.get(entity, "skillvar1").m_7094_() * 3), 5, (0.1), (0.1), (0.1), 0);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) AnimeassemblyModParticleTypes.BIG_FLAME.get(), (entity.m_20185_() + new Object() {
									public Vec3 rotate(Vec3 _pos, double degreesYaw, double degreesPitch) {
										double distance = _pos.m_165924_();
										double length = _pos.m_82553_();
										double d = _pos.m_7096_() >= 0 ? -1 : 1;
										double existingYaw = 0;
										double existingPitch = 0;
										if (distance > 0) {
											existingYaw = Math.toDegrees(d * Math.acos(_pos.m_7094_() / distance));
										}
										if (length > 0) {
											existingPitch = Math.toDegrees(Math.acos(_pos.m_7098_() / length)) - (double) 90;
										}
										return Vec3.m_82498_((float) (degreesPitch + existingPitch), (float) (degreesYaw + existingYaw)).m_82490_(length);
									}
								}.rotate(new Object() {
									public Vec3 get(Entity _ent, String tag) {
										Vec3 _vec = Vec3.f_82478_;
										try {
											ListTag listTagList = _ent.getPersistentData().m_128437_(tag, 6);
											_vec = new Vec3(listTagList.m_128772_(0), listTagList.m_128772_(1), listTagList.m_128772_(2));
										} catch (Exception ignored) {
										}
										return _vec;
									}
								}.get(entity, "skillvar1"), new Object() {
									public double yaw(Vec3 vec3) {
										double _yaw = 0;
										double d0 = vec3.m_165924_();
										double d = vec3.m_7096_() >= 0 ? -1 : 1;
										if (d0 > 0) {
											_yaw = Math.toDegrees(d * Math.acos(vec3.m_7094_() / d0));
										}
										return _yaw;
									}
								}.yaw(new Object() {
									public Vec3 get(Entity _ent, String tag) {
										Vec3 _vec = Vec3.f_82478_;
										try {
											ListTag listTagList = _ent.getPersistentData().m_128437_(tag, 6);
											_vec = new Vec3(listTagList.m_128772_(0), listTagList.m_128772_(1), listTagList.m_128772_(2));
										} catch (Exception ignored) {
										}
										return _vec;
									}
								}.get(entity, "skillvar1")) + 120, 0).m_7096_() * 3), (entity.m_20186_() + 1),
										(entity.m_20189_() + new Object() {
											public Vec3 rotate(Vec3 _pos, double degreesYaw, double degreesPitch) {
												double distance = _pos.m_165924_();
												double length = _pos.m_82553_();
												double d = _pos.m_7096_() >= 0 ? -1 : 1;
												double existingYaw = 0;
												double existingPitch = 0;
												if (distance > 0) {
													existingYaw = Math.toDegrees(d * Math.acos(_pos.m_7094_() / distance));
												}
												if (length > 0) {
													existingPitch = Math.toDegrees(Math.acos(_pos.m_7098_() / length)) - (double) 90;
												}
												return Vec3.m_82498_((float) (degreesPitch + existingPitch), (float) (degreesYaw + existingYaw)).m_82490_(length);
											}
										}.rotate(new Object() {
											public Vec3 get(Entity _ent, String tag) {
												Vec3 _vec = Vec3.f_82478_;
												try {
													ListTag listTagList = _ent.getPersistentData().m_128437_(tag, 6);
													_vec = new Vec3(listTagList.m_128772_(0), listTagList.m_128772_(1), listTagList.m_128772_(2));
												} catch (Exception ignored) {
												}
												return _vec;
											}
										}.get(entity, "skillvar1"), new Object() {
											public double yaw(Vec3 vec3) {
												double _yaw = 0;
												double d0 = vec3.m_165924_();
												double d = vec3.m_7096_() >= 0 ? -1 : 1;
												if (d0 > 0) {
													_yaw = Math.toDegrees(d * Math.acos(vec3.m_7094_() / d0));
												}
												return _yaw;
											}
										}.yaw(new Object() {
											public Vec3 get(Entity _ent, String tag) {
												Vec3 _vec = Vec3.f_82478_;
												try {
													ListTag listTagList = _ent.getPersistentData().m_128437_(tag, 6);
													_vec = new Vec3(listTagList.m_128772_(0), listTagList.m_128772_(1), listTagList.m_128772_(2));
												} catch (Exception ignored) {
												}
												return _vec;
											}
										}.get(entity, "skillvar1")) + 120, 0).m_7094_() * 3), 5, (0.1), (0.1), (0.1), 0);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) AnimeassemblyModParticleTypes.BIG_FLAME.get(), (entity.m_20185_() + new Object() {
									public Vec3 rotate(Vec3 _pos, double degreesYaw, double degreesPitch) {
										double distance = _pos.m_165924_();
										double length = _pos.m_82553_();
										double d = _pos.m_7096_() >= 0 ? -1 : 1;
										double existingYaw = 0;
										double existingPitch = 0;
										if (distance > 0) {
											existingYaw = Math.toDegrees(d * Math.acos(_pos.m_7094_() / distance));
										}
										if (length > 0) {
											existingPitch = Math.toDegrees(Math.acos(_pos.m_7098_() / length)) - (double) 90;
										}
										return Vec3.m_82498_((float) (degreesPitch + existingPitch), (float) (degreesYaw + existingYaw)).m_82490_(length);
									}
								}.rotate(new Object() {
									public Vec3 get(Entity _ent, String tag) {
										Vec3 _vec = Vec3.f_82478_;
										try {
											ListTag listTagList = _ent.getPersistentData().m_128437_(tag, 6);
											_vec = new Vec3(listTagList.m_128772_(0), listTagList.m_128772_(1), listTagList.m_128772_(2));
										} catch (Exception ignored) {
										}
										return _vec;
									}
								}.get(entity, "skillvar1"), new Object() {
									public double yaw(Vec3 vec3) {
										double _yaw = 0;
										double d0 = vec3.m_165924_();
										double d = vec3.m_7096_() >= 0 ? -1 : 1;
										if (d0 > 0) {
											_yaw = Math.toDegrees(d * Math.acos(vec3.m_7094_() / d0));
										}
										return _yaw;
									}
								}.yaw(new Object() {
									public Vec3 get(Entity _ent, String tag) {
										Vec3 _vec = Vec3.f_82478_;
										try {
											ListTag listTagList = _ent.getPersistentData().m_128437_(tag, 6);
											_vec = new Vec3(listTagList.m_128772_(0), listTagList.m_128772_(1), listTagList.m_128772_(2));
										} catch (Exception ignored) {
										}
										return _vec;
									}
								}.get(entity, "skillvar1")) - 120, 0).m_7096_() * 3), (entity.m_20186_() + 1),
										(entity.m_20189_() + new Object() {
											public Vec3 rotate(Vec3 _pos, double degreesYaw, double degreesPitch) {
												double distance = _pos.m_165924_();
												double length = _pos.m_82553_();
												double d = _pos.m_7096_() >= 0 ? -1 : 1;
												double existingYaw = 0;
												double existingPitch = 0;
												if (distance > 0) {
													existingYaw = Math.toDegrees(d * Math.acos(_pos.m_7094_() / distance));
												}
												if (length > 0) {
													existingPitch = Math.toDegrees(Math.acos(_pos.m_7098_() / length)) - (double) 90;
												}
												return Vec3.m_82498_((float) (degreesPitch + existingPitch), (float) (degreesYaw + existingYaw)).m_82490_(length);
											}
										}.rotate(new Object() {
											public Vec3 get(Entity _ent, String tag) {
												Vec3 _vec = Vec3.f_82478_;
												try {
													ListTag listTagList = _ent.getPersistentData().m_128437_(tag, 6);
													_vec = new Vec3(listTagList.m_128772_(0), listTagList.m_128772_(1), listTagList.m_128772_(2));
												} catch (Exception ignored) {
												}
												return _vec;
											}
										}.get(entity, "skillvar1"), new Object() {
											public double yaw(Vec3 vec3) {
												double _yaw = 0;
												double d0 = vec3.m_165924_();
												double d = vec3.m_7096_() >= 0 ? -1 : 1;
												if (d0 > 0) {
													_yaw = Math.toDegrees(d * Math.acos(vec3.m_7094_() / d0));
												}
												return _yaw;
											}
										}.yaw(new Object() {
											public Vec3 get(Entity _ent, String tag) {
												Vec3 _vec = Vec3.f_82478_;
												try {
													ListTag listTagList = _ent.getPersistentData().m_128437_(tag, 6);
													_vec = new Vec3(listTagList.m_128772_(0), listTagList.m_128772_(1), listTagList.m_128772_(2));
												} catch (Exception ignored) {
												}
												return _vec;
											}
										}.get(entity, "skillvar1")) - 120, 0).m_7094_() * 3), 5, (0.1), (0.1), (0.1), 0);
						}
						{
							// After drawing, skillvar1 is replaced by its own rotation with +0.01
							// added on top of its yaw, and written back as three doubles. The
							// pitch stays 0 and the length is preserved, so a horizontal unit
							// vector stays horizontal and unit length, and a zero vector stays
							// zero.
							ListTag tag = new ListTag();
							Vec3 _vec = new Object() {
								public Vec3 rotate(Vec3 _pos, double degreesYaw, double degreesPitch) {
									double distance = _pos.m_165924_();
									double length = _pos.m_82553_();
									double d = _pos.m_7096_() >= 0 ? -1 : 1;
									double existingYaw = 0;
									double existingPitch = 0;
									if (distance > 0) {
										existingYaw = Math.toDegrees(d * Math.acos(_pos.m_7094_() / distance));
									}
									if (length > 0) {
										existingPitch = Math.toDegrees(Math.acos(_pos.m_7098_() / length)) - (double) 90;
									}
									return Vec3.m_82498_((float) (degreesPitch + existingPitch), (float) (degreesYaw + existingYaw)).m_82490_(length);
								}
							}.rotate(new Object() {
								public Vec3 get(Entity _ent, String tag) {
									Vec3 _vec = Vec3.f_82478_;
									try {
										ListTag listTagList = _ent.getPersistentData().m_128437_(tag, 6);
										_vec = new Vec3(listTagList.m_128772_(0), listTagList.m_128772_(1), listTagList.m_128772_(2));
									} catch (Exception ignored) {
									}
									return _vec;
								}
							}.get(entity, "skillvar1"), new Object() {
								public double yaw(Vec3 vec3) {
									double _yaw = 0;
									double d0 = vec3.m_165924_();
									double d = vec3.m_7096_() >= 0 ? -1 : 1;
									if (d0 > 0) {
										_yaw = Math.toDegrees(d * Math.acos(vec3.m_7094_() / d0));
									}
									return _yaw;
								}
							}.yaw(new Object() {
								public Vec3 get(Entity _ent, String tag) {
									Vec3 _vec = Vec3.f_82478_;
									try {
										ListTag listTagList = _ent.getPersistentData().m_128437_(tag, 6);
										_vec = new Vec3(listTagList.m_128772_(0), listTagList.m_128772_(1), listTagList.m_128772_(2));
									} catch (Exception ignored) {
									}
									return _vec;
								}
							}.get(entity, "skillvar1")) + (0.01), 0);
							tag.add(DoubleTag.m_128500_(_vec.m_7096_()));
							tag.add(DoubleTag.m_128500_(_vec.m_7098_()));
							tag.add(DoubleTag.m_128500_(_vec.m_7094_()));
							entity.getPersistentData().m_128365_("skillvar1", tag);
						}
					}
					// The pulse fires when skilltimerG is 2 and re-arms it to 30; the next tick's
					// countdown makes it 29. Pulses therefore come every 28 ticks, the first 27
					// ticks after the ring starts.
					if ((entity.getPersistentData().m_128459_("skilltimerG") < 3) && (entity.getPersistentData().m_128459_("skilltimerG") > 1)) {
						entity.getPersistentData().m_128347_("skilltimerG", (30));
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.fire.ambient")), SoundSource.PLAYERS, (float) 0.8, 1);
							} else {
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.fire.ambient")), SoundSource.PLAYERS, (float) 0.8, 1, false);
							}
						}
						somebody = false;
						// During V's aura the pulse is stronger and reaches farther.
						if ((entity.getPersistentData().m_128459_("skilltimerV") > 1)) {
							// count limits healing to the first five entities hit in this pulse;
							// it starts at zero for each pulse.
							count = 0;
							// Aura pulse damage is 1 + 0.1 × SKILLDAMAGE + 0.02 × maximum health:
							// attribute 10 and 100 maximum give 1 + 1 + 2 = 4.
							damage = (1 + (0.1 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()) + (0.02 * (entity instanceof LivingEntity _livEnt1664 ? _livEnt1664.m_21233_() : -1)));
							{
								Vec3 center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
								// Growing by 3.5 on each side gives a 7-block cube around the
								// feet, against a 4-block cube for the normal pulse.
								List<Entity> found = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(7 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(e -> e.m_20238_(center))).collect(Collectors.toList());
								for (Entity entityiterator : found) {
									if (((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_().equals(entityiterator.m_5647_()))
											|| (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))) || (new Object() {
												public boolean checkGamemode(Entity _ent) {
													if (_ent instanceof ServerPlayer _serverPlayer)
														return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
													else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
														return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
																&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
													return false;
												}
											}.checkGamemode(entityiterator))) || !(entityiterator instanceof LivingEntity) || (entity == entityiterator)) {
										continue;
									}
									if (AdditionAttackCondProcedure.execute(entity, entityiterator)) {
										{
											Entity _ent = entityiterator;
											// m_20254_ gets 7 here, against 5 in the normal pulse.
											_ent.m_20254_(7);
										}
										DamageSource _damageSource = new EntityDamageSource("cramming", entity) {
											@Override
											public Component m_6157_(LivingEntity entityLivingBaseIn) {
												Component itextcomponent = null;
												Component itextcomponent1 = entityLivingBaseIn.m_5446_();
												Component itextcomponent2 = null;
												Entity entity = this.m_7639_();
												ItemStack itemstack = ItemStack.f_41583_;
												if (entity != null)
													itextcomponent = entity.m_5446_();
												if (entity instanceof LivingEntity _livEnt) {
													itemstack = _livEnt.m_21205_();
												}
												if (!itemstack.m_41619_() && itemstack.m_41788_())
													itextcomponent2 = itemstack.m_41611_();
												if (entity != null && itextcomponent2 != null) {
													return Component.m_237110_("death.attack.cramming.player", itextcomponent1, itextcomponent, itextcomponent2);
												} else if (entity != null) {
													return Component.m_237110_("death.attack.cramming.player", itextcomponent1, itextcomponent);
												} else {
													return Component.m_237110_("death.attack.cramming", itextcomponent1);
												}
											}
										}.m_19380_();
										// Damage goes through PenetrateCalculateCommonProcedure,
										// as for unmarked R targets.
										if (_damageSource != null)
											entityiterator.m_6469_(new EntityDamageSource("cramming", entity) {
												@Override
												public Component m_6157_(LivingEntity entityLivingBaseIn) {
													Component itextcomponent = null;
													Component itextcomponent1 = entityLivingBaseIn.m_5446_();
													Component itextcomponent2 = null;
													Entity entity = this.m_7639_();
													ItemStack itemstack = ItemStack.f_41583_;
													if (entity != null)
														itextcomponent = entity.m_5446_();
													if (entity instanceof LivingEntity _livEnt) {
														itemstack = _livEnt.m_21205_();
													}
													if (!itemstack.m_41619_() && itemstack.m_41788_())
														itextcomponent2 = itemstack.m_41611_();
													if (entity != null && itextcomponent2 != null) {
														return Component.m_237110_("death.attack.cramming.player", itextcomponent1, itextcomponent, itextcomponent2);
													} else if (entity != null) {
														return Component.m_237110_("death.attack.cramming.player", itextcomponent1, itextcomponent);
													} else {
														return Component.m_237110_("death.attack.cramming", itextcomponent1);
													}
												}
											}.m_19380_(), (float) (PenetrateCalculateCommonProcedure.execute(entity, entityiterator, damage)));
										// Each pulse hit marks the target for at least 60, which
										// sends a later R hit on it down the marked-target path.
										entityiterator.getPersistentData().m_128347_("KotoriFire", (Math.max(60, entityiterator.getPersistentData().m_128459_("KotoriFire"))));
										somebody = true;
										// Healing per hit is min(3% of max + 1, 14% of max) × (1 −
										// 0.1 × (HEAL_REDUCTION − HEAL_INCREASING amplifiers)).
										// With 100 maximum this is min(4, 14) = 4, or 3.6 under
										// HEAL_REDUCTION amplifier 1; with 5 maximum it is
										// min(1.15, 0.7) = 0.7.
										if (count < 5) {
											if (entity instanceof LivingEntity _entity)
												_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt1740 ? _livEnt1740.m_21223_() : -1)
														+ Math.min(((entity instanceof LivingEntity _livEnt1742 ? _livEnt1742.m_21233_() : -1) * 0.03) + 1, (entity instanceof LivingEntity _livEnt1744 ? _livEnt1744.m_21233_() : -1) * 0.14)
																* (1 - (0.1
																		* (((entity instanceof LivingEntity _livEnt1746 && _livEnt1746.m_21023_(AnimeassemblyModMobEffects.HEAL_REDUCTION.get())) ? _livEnt1746.m_21124_(AnimeassemblyModMobEffects.HEAL_REDUCTION.get()).m_19564_() : 0)
																				- ((entity instanceof LivingEntity _livEnt1747 && _livEnt1747.m_21023_(AnimeassemblyModMobEffects.HEAL_INCREASING.get()))
																						? _livEnt1747.m_21124_(AnimeassemblyModMobEffects.HEAL_INCREASING.get()).m_19564_()
																						: 0))))));
											count = count + 1;
										}
										// Unlike the heal, the charge gain and the decay pause
										// apply for every entity hit, not just the first five, and
										// the charge ignores heal modifiers: 8 hits with 100
										// maximum add 32.
										entity.getPersistentData().m_128347_("skillcd5", (220));
										entity.getPersistentData().m_128347_("additimer1",
												(Math.min(((entity instanceof LivingEntity _livEnt1785 ? _livEnt1785.m_21233_() : -1) * 0.03) + 1, (entity instanceof LivingEntity _livEnt1787 ? _livEnt1787.m_21233_() : -1) * 0.14)
														+ entity.getPersistentData().m_128459_("additimer1")));
									}
								}
							}
						} else {
							// Normal pulse: a 4-block cube, damage 1 + 0.1 × SKILLDAMAGE + 0.018 ×
							// maximum health (3.8 with attribute 10 and 100 maximum), and
							// m_20254_(5). Healing and charge work as in the aura pulse.
							count = 0;
							damage = (1 + (0.1 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()) + (0.018 * (entity instanceof LivingEntity _livEnt1789 ? _livEnt1789.m_21233_() : -1)));
							{
								Vec3 center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
								List<Entity> found = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(4 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(e -> e.m_20238_(center))).collect(Collectors.toList());
								for (Entity entityiterator : found) {
									if (((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_().equals(entityiterator.m_5647_()))
											|| (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))) || (new Object() {
												public boolean checkGamemode(Entity _ent) {
													if (_ent instanceof ServerPlayer _serverPlayer)
														return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
													else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
														return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
																&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
													return false;
												}
											}.checkGamemode(entityiterator))) || !(entityiterator instanceof LivingEntity) || (entity == entityiterator)) {
										continue;
									}
									if (AdditionAttackCondProcedure.execute(entity, entityiterator)) {
										{
											Entity _ent = entityiterator;
											_ent.m_20254_(5);
										}
										DamageSource _damageSource = new EntityDamageSource("cramming", entity) {
											@Override
											public Component m_6157_(LivingEntity entityLivingBaseIn) {
												Component itextcomponent = null;
												Component itextcomponent1 = entityLivingBaseIn.m_5446_();
												Component itextcomponent2 = null;
												Entity entity = this.m_7639_();
												ItemStack itemstack = ItemStack.f_41583_;
												if (entity != null)
													itextcomponent = entity.m_5446_();
												if (entity instanceof LivingEntity _livEnt) {
													itemstack = _livEnt.m_21205_();
												}
												if (!itemstack.m_41619_() && itemstack.m_41788_())
													itextcomponent2 = itemstack.m_41611_();
												if (entity != null && itextcomponent2 != null) {
													return Component.m_237110_("death.attack.cramming.player", itextcomponent1, itextcomponent, itextcomponent2);
												} else if (entity != null) {
													return Component.m_237110_("death.attack.cramming.player", itextcomponent1, itextcomponent);
												} else {
													return Component.m_237110_("death.attack.cramming", itextcomponent1);
												}
											}
										}.m_19380_();
										if (_damageSource != null)
											entityiterator.m_6469_(new EntityDamageSource("cramming", entity) {
												@Override
												public Component m_6157_(LivingEntity entityLivingBaseIn) {
													Component itextcomponent = null;
													Component itextcomponent1 = entityLivingBaseIn.m_5446_();
													Component itextcomponent2 = null;
													Entity entity = this.m_7639_();
													ItemStack itemstack = ItemStack.f_41583_;
													if (entity != null)
														itextcomponent = entity.m_5446_();
													if (entity instanceof LivingEntity _livEnt) {
														itemstack = _livEnt.m_21205_();
													}
													if (!itemstack.m_41619_() && itemstack.m_41788_())
														itextcomponent2 = itemstack.m_41611_();
													if (entity != null && itextcomponent2 != null) {
														return Component.m_237110_("death.attack.cramming.player", itextcomponent1, itextcomponent, itextcomponent2);
													} else if (entity != null) {
														return Component.m_237110_("death.attack.cramming.player", itextcomponent1, itextcomponent);
													} else {
														return Component.m_237110_("death.attack.cramming", itextcomponent1);
													}
												}
											}.m_19380_(), (float) (PenetrateCalculateCommonProcedure.execute(entity, entityiterator, damage)));
										entityiterator.getPersistentData().m_128347_("KotoriFire", (Math.max(60, entityiterator.getPersistentData().m_128459_("KotoriFire"))));
										somebody = true;
										if (count < 5) {
											if (entity instanceof LivingEntity _entity)
												_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt1822 ? _livEnt1822.m_21223_() : -1)
														+ Math.min(((entity instanceof LivingEntity _livEnt1824 ? _livEnt1824.m_21233_() : -1) * 0.03) + 1, (entity instanceof LivingEntity _livEnt1826 ? _livEnt1826.m_21233_() : -1) * 0.14)
																* (1 - (0.1
																		* (((entity instanceof LivingEntity _livEnt1828 && _livEnt1828.m_21023_(AnimeassemblyModMobEffects.HEAL_REDUCTION.get())) ? _livEnt1828.m_21124_(AnimeassemblyModMobEffects.HEAL_REDUCTION.get()).m_19564_() : 0)
																				- ((entity instanceof LivingEntity _livEnt1829 && _livEnt1829.m_21023_(AnimeassemblyModMobEffects.HEAL_INCREASING.get()))
																						? _livEnt1829.m_21124_(AnimeassemblyModMobEffects.HEAL_INCREASING.get()).m_19564_()
																						: 0))))));
											count = count + 1;
										}
										entity.getPersistentData().m_128347_("skillcd5", (220));
										entity.getPersistentData().m_128347_("additimer1",
												(Math.min(((entity instanceof LivingEntity _livEnt1867 ? _livEnt1867.m_21233_() : -1) * 0.03) + 1, (entity instanceof LivingEntity _livEnt1869 ? _livEnt1869.m_21233_() : -1) * 0.14)
														+ entity.getPersistentData().m_128459_("additimer1")));
									}
								}
							}
						}
					}
					// During C's playback, from 39 down to 2, the mob writes its own yaw and pitch
					// back into every rotation field. When it has a target, it also turns to face
					// it by command.
					if ((entity.getPersistentData().m_128459_("skilltimerC") < 40) && (entity.getPersistentData().m_128459_("skilltimerC") > 1)) {
						entity.m_146922_((float) (entity.m_146908_()));
						entity.m_146926_((float) (entity.m_146909_()));
						entity.m_5618_(entity.m_146908_());
						entity.m_5616_(entity.m_146908_());
						entity.f_19859_ = entity.m_146908_();
						entity.f_19860_ = entity.m_146909_();
						if (entity instanceof LivingEntity _entity) {
							_entity.f_20884_ = _entity.m_146908_();
							_entity.f_20886_ = _entity.m_146908_();
						}
						if ((((entity instanceof Mob _ent) ? _ent.m_5448_() : null) != null)) {
							{
								Entity _ent = entity;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_().m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _l ? _l : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
													_ent.f_19853_.m_7654_(), _ent),
											("execute as " + entity.m_20149_() + " at @s run tp @s ~ ~ ~ facing entity " + ((entity instanceof Mob _mobEnt) ? _mobEnt.m_5448_() : null).m_20149_()));
								}
							}
						}
						// This 2-tick effect at amplifier 50 is renewed every tick of the window,
						// so it lasts for the whole of C's playback.
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 2, 50, false, false));
					}
					// Flame sphere particles run from 25 down to 18.
					if ((entity.getPersistentData().m_128459_("skilltimerC") <= 25) && (entity.getPersistentData().m_128459_("skilltimerC") > 18)) {
						FlameSphereParticle2Procedure.execute(world, entity);
					}
					// At 18 the mob aims: it faces the target, stores the direction and sets its
					// yaw along it. Without a target this tick, tempx and tempz keep whatever they
					// held before.
					if ((entity.getPersistentData().m_128459_("skilltimerC") <= 18) && (entity.getPersistentData().m_128459_("skilltimerC") > 17) && (((entity instanceof Mob _ent) ? _ent.m_5448_() : null) != null)) {
						{
							Entity _ent = entity;
							if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
								_ent.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _l ? _l : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
												_ent.f_19853_.m_7654_(), _ent),
										("execute as " + entity.m_20149_() + " at @s run tp @s ~ ~ ~ facing entity " + ((entity instanceof Mob _mobEnt) ? _mobEnt.m_5448_() : null).m_20149_()));
							}
						}
						// tempx and tempz are the x and z of the normalised 3D direction, so a
						// height difference shrinks them. A level target 3 along +x and 4 along +z
						// gives (0.6, 0.8); if it is also 4 above, the result is about (0.47,
						// 0.62).
						entity.getPersistentData().m_128347_("tempx", (((entity instanceof Mob _ent) ? _ent.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_())).m_82541_().m_7096_());
						entity.getPersistentData().m_128347_("tempz", (((entity instanceof Mob _ent) ? _ent.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_())).m_82541_().m_7094_());
						// The yaw uses the same normalised vector. Only its horizontal components
						// enter the yaw formula, so the height difference does not change the
						// angle.
						entity.m_146922_((float) new Object() {
							public double yaw(Vec3 vec3) {
								double _yaw = 0;
								double d0 = vec3.m_165924_();
								double d = vec3.m_7096_() >= 0 ? -1 : 1;
								if (d0 > 0) {
									_yaw = Math.toDegrees(d * Math.acos(vec3.m_7094_() / d0));
								}
								return _yaw;
							}
						}.yaw((((entity instanceof Mob _ent) ? _ent.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_())).m_82541_()));
						entity.m_146926_((float) (entity.m_146909_()));
						entity.m_5618_(entity.m_146908_());
						entity.m_5616_(entity.m_146908_());
						entity.f_19859_ = entity.m_146908_();
						entity.f_19860_ = entity.m_146909_();
						if (entity instanceof LivingEntity _entity) {
							_entity.f_20884_ = _entity.m_146908_();
							_entity.f_20886_ = _entity.m_146908_();
						}
					}
					// At 15, with a target, the bomb is released: sounds, particles, a push
					// backwards and a BombnpcEntity carrying the stored charge.
					if ((entity.getPersistentData().m_128459_("skilltimerC") <= 15) && (entity.getPersistentData().m_128459_("skilltimerC") > 14) && (((entity instanceof Mob _ent) ? _ent.m_5448_() : null) != null)) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundSource.PLAYERS, 1, (float) 0.8);
							} else {
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundSource.PLAYERS, 1, (float) 0.8, false);
							}
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.8, (float) 0.5);
							} else {
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.8, (float) 0.5,
										false);
							}
						}
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123747_, entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 5, 0.1, 0.1, 0.1, 1);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123756_, entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 5, 0.2, 0.2, 0.2, 1);
						// Velocity is set to twice the reversed horizontal look vector while
						// keeping the current vertical speed: facing straight along +z gives (0,
						// vy, −2).
						entity.m_20256_(new Vec3((2 * -entity.m_20154_().f_82479_), entity.m_20184_().m_7098_(), (2 * -entity.m_20154_().f_82481_)));
						if (world instanceof ServerLevel _level) {
							// The bomb appears one block above the mob's feet and is turned toward
							// the target's direction at this tick.
							Entity entityToSpawn = new BombnpcEntity(AnimeassemblyModEntities.BOMBNPC.get(), _level);
							entityToSpawn.m_7678_((entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_()), world.m_213780_().m_188501_() * 360, 0);
							if (entityToSpawn instanceof Mob _entityToSpawn && entity instanceof LivingEntity _ent)
								_entityToSpawn.m_6710_(_ent);
							entityToSpawn.m_146922_((float) new Object() {
								public double yaw(Vec3 vec3) {
									double _yaw = 0;
									double d0 = vec3.m_165924_();
									double d = vec3.m_7096_() >= 0 ? -1 : 1;
									if (d0 > 0) {
										_yaw = Math.toDegrees(d * Math.acos(vec3.m_7094_() / d0));
									}
									return _yaw;
								}
							}.yaw((((entity instanceof Mob _ent) ? _ent.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_())).m_82541_()));
							entityToSpawn.m_146926_((float) (0));
							entityToSpawn.m_5618_(entityToSpawn.m_146908_());
							entityToSpawn.m_5616_(entityToSpawn.m_146908_());
							entityToSpawn.f_19859_ = entityToSpawn.m_146908_();
							entityToSpawn.f_19860_ = entityToSpawn.m_146909_();
							if (entityToSpawn instanceof LivingEntity _entity) {
								_entity.f_20884_ = _entity.m_146908_();
								_entity.f_20886_ = _entity.m_146908_();
							}
							{
								Entity _ent = entityToSpawn;
								// The bomb's exDamage score carries the charge. The objective is
								// created on first use, and the score is the charge truncated to
								// an int, so 37.9 becomes 37.
								Scoreboard scoreboard = _ent.m_9236_().m_6188_();
								Objective objective = scoreboard.m_83477_("exDamage");
								if (objective == null)
									objective = scoreboard.m_83436_("exDamage", ObjectiveCriteria.f_83588_, Component.m_237113_("exDamage"), ObjectiveCriteria.RenderType.INTEGER);
								scoreboard.m_83471_(_ent.m_6302_(), objective).m_83402_((int) (entity.getPersistentData().m_128459_("additimer1")));
							}
							// The flight direction comes from tempx and tempz stored at 18, not
							// from the target's current position.
							entityToSpawn.getPersistentData().m_128347_("xdir", entity.getPersistentData().m_128459_("tempx"));
							entityToSpawn.getPersistentData().m_128347_("zdir", entity.getPersistentData().m_128459_("tempz"));
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(entityToSpawn);
						}
						// The charge is spent: additimer1 returns to 0 after the spawn step.
						entity.getPersistentData().m_128347_("additimer1", (0));
					}
					// skilltimerV reads 239 only on the tick V was cast, because 240 is counted
					// down in the same call. That tick plays sounds and 80 particles and then
					// returns, so the aura block below starts on the next tick.
					if ((entity.getPersistentData().m_128459_("skilltimerV") == 239)) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.burn")), SoundSource.PLAYERS, 1, 1);
							} else {
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.burn")), SoundSource.PLAYERS, 1, 1, false);
							}
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lava.ambient")), SoundSource.PLAYERS,
										1, 1);
							} else {
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lava.ambient")), SoundSource.PLAYERS, 1, 1, false);
							}
						}
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123747_, entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 80, 3, 3, 3, 0);
						return;
					}
					// The aura runs from 238 down to 2, with particles every tick and a heal every
					// ten world ticks.
					if ((entity.getPersistentData().m_128459_("skilltimerV") < 239) && (entity.getPersistentData().m_128459_("skilltimerV") > 1)) {
						if (world instanceof ServerLevel _level)
							_level.m_8767_((SimpleParticleType) AnimeassemblyModParticleTypes.BIG_FLAME.get(), entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 5, 3, 3, 3, 0.1);
						// Heals 2.5 × (1 − 0.1 × (HEAL_REDUCTION − HEAL_INCREASING amplifiers))
						// when the world time modulo 10 is 1 and m_6084_() is true;
						// HEAL_INCREASING at amplifier 2 gives 3. Over the 237 aura ticks this
						// comes to 23 or 24 heals.
						if ((gametime % 10 == 1) && entity.m_6084_()) {
							if (entity instanceof LivingEntity _entity)
								_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt1919 ? _livEnt1919.m_21223_() : -1) + (2.5 * (1 - (0.1 * (((entity instanceof LivingEntity _livEnt1921 && _livEnt1921.m_21023_(AnimeassemblyModMobEffects.HEAL_REDUCTION.get()))
										? _livEnt1921.m_21124_(AnimeassemblyModMobEffects.HEAL_REDUCTION.get()).m_19564_()
										: 0) - ((entity instanceof LivingEntity _livEnt1922 && _livEnt1922.m_21023_(AnimeassemblyModMobEffects.HEAL_INCREASING.get())) ? _livEnt1922.m_21124_(AnimeassemblyModMobEffects.HEAL_INCREASING.get()).m_19564_() : 0)))))));
							// Each aura heal also pauses charge decay and adds a flat 2.5 charge,
							// whatever the heal modifiers.
							entity.getPersistentData().m_128347_("skillcd5", (220));
							entity.getPersistentData().m_128347_("additimer1", (2.5 + entity.getPersistentData().m_128459_("additimer1")));
						}
						return;
					}
				}
			}
		}
	}
}
