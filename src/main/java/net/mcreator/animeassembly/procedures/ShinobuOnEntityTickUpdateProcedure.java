/*
 * Runs one tick of the Shinobu mob's combat AI and its shrinking and regrowing body. The mob
 * itself, its persistent data and the level are the only shared state, and all timers, cooldowns,
 * the current form (additimer1), the per-form max health (skillvec1) and the skill direction
 * (movx/movz) live in that persistent data. Each tick runs in a fixed order: target upkeep and a
 * throttled enemy scan, then at most one new skill chosen by a single random draw, then every
 * timer counts down, then the max-health table is kept in step with the form. After that, unless
 * time is stopped, come arm recovery, passive regeneration, form shrinking and the per-tick phases
 * of the lunge (R), dash kick (G), aura (C) and buff (V) skills. A dead mob only gets a long
 * super-armor effect.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import net.mcreator.animeassembly.AnimeassemblyMod;
import net.mcreator.animeassembly.entity.ShinobuEntity;
import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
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
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.EntityDamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

import virtuoel.pehkui.api.ScaleOperations;
import virtuoel.pehkui.api.ScaleTypes;

public class ShinobuOnEntityTickUpdateProcedure {
	/**
	 * Must be called once per tick per mob, on both sides if the host calls it there. Skill
	 * selection, timer countdown and arm recovery are guarded to the server side. Phase code keys
	 * off exact timer values, so skipping or doubling calls changes which phase steps run. A null
	 * entity returns at once with nothing changed.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity returns before any persistent data or target is read, so a missing caller
		// argument changes nothing.
		if (entity == null)
			return;
		// One random draw per tick in [0, 1) picks at most one skill. Splitting a single value
		// into disjoint buckets means two skills can never start on the same tick.
		double rand = 0;
		// Reused for both the lunge and the kick damage. It is recomputed just before each use, so
		// no value carries over between phases.
		double damage = 0;
		double count = 0;
		double gametime = 0;
		double zdir = 0;
		double xdir = 0;
		// Holds the gap between the current max-health base value and the stored skillvec1 entry
		// while the form-1 or form-2 table is shifted.
		double temp = 0;
		String tex = "";
		// Set when the 10-tick enemy scan finds at least one valid foe. It decides whether
		// hasTarget is written true or false.
		boolean skillg = false;
		boolean somebody = false;
		// Reused flag: first for "an arm holder is gone, so recover a limb", then in the lunge
		// phase for "a body was consumed or a foe was killed".
		boolean conti = false;
		boolean att = false;
		// The entity resolved from a WhoHasArm UUID string. It is only read right after being
		// resolved.
		Entity armEnt = null;

		Entity dientity = null;
		// The attack modifier rebuilt each tick while the buff skill runs. It is kept in a local
		// so the same instance is removed, tested and added.
		AttributeModifier atr = null;
		// Runs before any target read in this tick, so every target check below sees whatever it
		// changes.
		CancelTargetProcedure.execute(entity);
		// A tick counter from the level data. Taking it modulo 10 limits the enemy scan and
		// passive regeneration to one tick in ten.
		gametime = world.m_6106_().m_6793_();
		// Normalises the horizontal part of the look vector into a unit direction. Example: a look
		// of (0.3, 0.9, 0.4) has horizontal length sqrt(0.09 + 0.16) = 0.5, giving xdir 0.6 and
		// zdir 0.8. The vertical component is ignored, so a steep look still yields a flat
		// direction.
		xdir = entity.m_20154_().f_82479_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
		zdir = entity.m_20154_().f_82481_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
		// Looking straight up or down leaves both horizontal parts at 0, so 0/0 gives NaN. The yaw
		// is then used instead: -sin(yaw), cos(yaw) is a unit vector. For example, yaw 90 gives
		// (-1, 0).
		if (Double.isNaN(xdir) || Double.isNaN(zdir)) {
			xdir = -Math.sin(Math.toRadians(entity.m_146908_()));
			zdir = Math.cos(Math.toRadians(entity.m_146908_()));
		}
		// Everything except the final super-armor grant needs positive health. A non-living entity
		// reads as -1 and also falls to the else branch.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 0) {
			if (null != (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)) {
				// Drops a target that is on the mob's own team. Both teams must be non-null, so a
				// mob or target without a team keeps its target.
				if (((entity instanceof Mob _mobEnt1 ? _mobEnt1.m_5448_() : null).m_5647_() != null && entity.m_5647_() != null)
						&& ((entity instanceof Mob _mobEnt2 ? _mobEnt2.m_5448_() : null).m_5647_() != null && entity.m_5647_() != null)
						&& ((entity instanceof Mob _mobEnt3 ? _mobEnt3.m_5448_() : null).m_5647_()).equals(entity.m_5647_()) && entity instanceof Mob) {
					// Clearing the target is wrapped so a failure only prints a stack trace and
					// the tick goes on.
					try {
						((Mob) entity).m_6710_(null);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
			if ((entity instanceof Mob _mobEnt4 ? _mobEnt4.m_5448_() : null) != null) {
				// Targets whose type is in the forge:skill_entity tag are never kept. This stops
				// the mob from chasing its own or others' skill projectiles.
				if (((entity instanceof Mob _mobEnt5 ? _mobEnt5.m_5448_() : null).m_6095_())
						.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))) && entity instanceof Mob) {
					try {
						((Mob) entity).m_6710_(null);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
			// Reset each tick, but only read on the scan ticks below. On other ticks hasTarget
			// keeps its last written value for up to 10 ticks.
			skillg = false;
			// The scan runs when gametime is a multiple of 10, for example at ticks 0, 10 and 20,
			// so hasTarget lags reality by at most 9 ticks.
			if (gametime % 10 == 0) {
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				// Inflating a zero-size box by 7.5 gives a 15-block cube, not a sphere, so corner
				// entities up to about 13 blocks away count. The list is sorted nearest first.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(7.5), e1 -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					// An entity counts as a foe when either side has no team or the two teams
					// differ. Only a shared non-null team makes it an ally.
					if ((entity.m_5647_() == null || entityiterator.m_5647_() == null || entity.m_5647_() == null || entityiterator.m_5647_() == null)
							|| (entity.m_5647_()).equals(entityiterator.m_5647_()) == false) {
						if (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))) == false
								&& !new Object() {
									// Spectator test that works on both sides. A server player
									// reads its own game mode, a client-side player looks its
									// profile id up in the client connection's player info, and
									// every other entity reports false.
									public boolean checkGamemode(Entity _ent) {
										if (_ent instanceof ServerPlayer _serverPlayer) {
											return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
										} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
											return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
													&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
										}
										return false;
									}
								}.checkGamemode(entityiterator)
								&& entityiterator instanceof LivingEntity && !(entity == entityiterator) && AdditionAttackCondProcedure.execute(entity, entityiterator)) {
							{
								// Marks that some valid foe is near. The aura skill further down
								// will not start without this flag.
								entity.getPersistentData().m_128379_("hasTarget", (true));
							}
							skillg = true;
							// Only one foe is needed, so the loop stops at the nearest match.
							break;
						}
					}
				}
				// No foe matched in the cube, so the flag is cleared until the next scan tick.
				if (!(skillg == true)) {
					{
						entity.getPersistentData().m_128379_("hasTarget", (false));
					}
				}
			}
			// New skills and the kick's re-facing only happen while the mob has a target. Timers
			// still count down below even without one.
			if (null != (entity instanceof Mob _mobEnt6 ? _mobEnt6.m_5448_() : null)) {
				// Skill choice is server-only, so random draws and persistent-data writes never
				// diverge on the client.
				if (!world.m_5776_()) {
					// Bucket table for this draw: [0, 0.03) lunge at the target, [0.03, 0.06) kick
					// at mid range, [0.06, 0.09) aura, [0.09, 0.11) buff, [0.11, 0.115) kick at
					// close range, and [0.2, 0.25) lunge at a body. Anything else does nothing, so
					// each tick has roughly an 83.5% chance of no attempt.
					rand = Math.random();
					// skilltimerbetween is the shared global cooldown. While it is above 0, or the
					// mob has the DIZZY or SILENT effect, no skill can start and
					// DodgeDirectionProcedure does not run.
					if ((0 == entity.getPersistentData().m_128459_("skilltimerbetween"))
							&& (!((entity instanceof LivingEntity _livEnt1) && _livEnt1.m_21023_(AnimeassemblyModMobEffects.DIZZY.get()))
									&& !((entity instanceof LivingEntity _livEnt2) && _livEnt2.m_21023_(AnimeassemblyModMobEffects.SILENT.get())))) {
						// Called on every tick that passes the gate, whatever the random bucket
						// turns out to be.
						DodgeDirectionProcedure.execute(entity);
						// The body search only runs when the lunge cooldown is 0. Otherwise
						// dientity stays null and the body-lunge bucket cannot fire.
						if (0 == entity.getPersistentData().m_128459_("skilltimerbetweenr")) {
							// nearest fallen body that can be consumed
							Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
							// A candidate must be a non-ally LivingEntity that is not alive
							// (m_6084_ false), not the mob itself, and pass
							// AdditionAttackCondProcedure. Its type must be tagged
							// forge:dead_character or not tagged forge:skill_entity. The search
							// cube is 20 blocks wide.
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10), e1 -> true).stream()
									.filter(entityiterator -> (entity.m_5647_() == null || entityiterator.m_5647_() == null
											|| !(entity.m_5647_()).equals(entityiterator.m_5647_()))
											&& !entityiterator.m_6084_() && entityiterator instanceof LivingEntity
											&& ((entityiterator.m_6095_()).m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:dead_character")))
													|| !(entityiterator.m_6095_()).m_204039_(
															TagKey.m_203882_(Registry.f_122903_, new ResourceLocation(
																	"forge:skill_entity")))) && !(entity == entityiterator)
											&& AdditionAttackCondProcedure.execute(entity, entityiterator))
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
							// The list is sorted by distance, so taking the first element gives
							// the nearest body.
							for (Entity entityiterator : _entfound) {
								att = true;
								dientity = entityiterator;
								break;
							}
						}
						// Lunge at the live target. It needs the lunge cooldown at 0, the target
						// within 12 blocks and a line of sight from CanseeProcedure.
						if (rand < 0.03) {
							if (0 == entity.getPersistentData().m_128459_("skilltimerbetweenr")
									&& 12 >= entity.m_20182_().m_82546_((entity instanceof Mob _mobEnt7 ? _mobEnt7.m_5448_() : null).m_20182_()).m_82553_()
									&& CanseeProcedure.execute(world, entity)) {
								// The animation is first set to "empty", then to the skill's own
								// clip.
								if (entity instanceof ShinobuEntity) {
									((ShinobuEntity) entity).setAnimation("empty");
								}
								if (entity instanceof ShinobuEntity) {
									((ShinobuEntity) entity).setAnimation("shinobu_s1_1");
								}
								{
									// Turns the mob to face its target by running a tp command as
									// the mob itself, at permission level 4, from a server command
									// source built around it. Only the facing changes because the
									// position is ~ ~ ~. It is skipped on the client or when there
									// is no server.
									Entity _ent = entity;
									if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
										_ent.m_20194_().m_129892_().m_230957_(
												new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4,
														_ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
												("execute as " + entity.m_20149_() + " at @s run tp @s ~ ~ ~ facing entity "
														+ (entity instanceof Mob _mobEnt8 ? _mobEnt8.m_5448_() : null).m_20149_()));
								}
								// Recomputed after the turn so the stored lunge direction points
								// at the target rather than along the old facing.
								xdir = entity.m_20154_().f_82479_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
								zdir = entity.m_20154_().f_82481_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
								if (Double.isNaN(xdir) || Double.isNaN(zdir)) {
									xdir = -Math.sin(Math.toRadians(entity.m_146908_()));
									zdir = Math.cos(Math.toRadians(entity.m_146908_()));
								}
								{
									// movx/movz hold the unit direction of the current skill. The
									// lunge moves by it each tick and aims its hit box half a
									// block along it.
									entity.getPersistentData().m_128347_("movx", xdir);
								}
								{
									entity.getPersistentData().m_128347_("movz", zdir);
								}
								{
									// Set to 14, but the countdown below runs later in this same
									// tick, so the lunge phase first sees 13. It then runs on
									// values 13 down to 1, which is 13 ticks, unless a hit zeroes
									// it early.
									entity.getPersistentData().m_128347_("skilltimerR", 14);
								}
								{
									// 180 ticks before another lunge. A lunge that consumes a body
									// lowers this to 25.
									entity.getPersistentData().m_128347_("skilltimerbetweenr", 180);
								}
								{
									// Holds every skill back for 14 ticks, the length of the
									// lunge.
									entity.getPersistentData().m_128347_("skilltimerbetween", 14);
								}
								// Small burst of particles at the mob's feet, only when the world
								// is a ServerLevel.
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_123796_, entity.m_20185_(), entity.m_20186_() + 0.02, entity.m_20189_(), 10, 0.2, 0, 0.2, 0.2);
							}
						} else if (rand >= 0.2 && rand < 0.25) {
							// Body-lunge bucket, rand in [0.2, 0.25). It needs a body found by the
							// search above within 12 blocks and does not check line of sight. The
							// rest mirrors the target lunge, aimed at the body.
							if (0 == entity.getPersistentData().m_128459_("skilltimerbetweenr") && dientity != null
									&& 12 >= entity.m_20182_().m_82546_(dientity.m_20182_()).m_82553_()) {
								if (entity instanceof ShinobuEntity) {
									((ShinobuEntity) entity).setAnimation("empty");
								}
								if (entity instanceof ShinobuEntity) {
									((ShinobuEntity) entity).setAnimation("shinobu_s1_1");
								}
								{
									// Same facing command as the target lunge, but aimed at the
									// body's UUID.
									Entity _ent = entity;
									if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
										_ent.m_20194_().m_129892_().m_230957_(
												new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4,
														_ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
												("execute as " + entity.m_20149_() + " at @s run tp @s ~ ~ ~ facing entity " + dientity.m_20149_()));
								}
								xdir = entity.m_20154_().f_82479_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
								zdir = entity.m_20154_().f_82481_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
								if (Double.isNaN(xdir) || Double.isNaN(zdir)) {
									xdir = -Math.sin(Math.toRadians(entity.m_146908_()));
									zdir = Math.cos(Math.toRadians(entity.m_146908_()));
								}
								{
									entity.getPersistentData().m_128347_("movx", xdir);
								}
								{
									entity.getPersistentData().m_128347_("movz", zdir);
								}
								{
									entity.getPersistentData().m_128347_("skilltimerR", 14);
								}
								{
									entity.getPersistentData().m_128347_("skilltimerbetweenr", 180);
								}
								{
									entity.getPersistentData().m_128347_("skilltimerbetween", 14);
								}
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_123796_, entity.m_20185_(), entity.m_20186_() + 0.02, entity.m_20189_(), 10, 0.2, 0, 0.2, 0.2);
							}
						} else if (rand >= 0.03 && rand < 0.06) {
							// Mid-range kick bucket, rand in [0.03, 0.06). The target must be
							// between 3 and 8 blocks away and visible, and the kick cooldown must
							// be 0.
							if (0 == entity.getPersistentData().m_128459_("skilltimerbetweeng")
									&& 8 >= entity.m_20182_().m_82546_((entity instanceof Mob _mobEnt7 ? _mobEnt7.m_5448_() : null).m_20182_()).m_82553_()
									&& 3 <= entity.m_20182_().m_82546_((entity instanceof Mob _mobEnt8 ? _mobEnt8.m_5448_() : null).m_20182_()).m_82553_()
									&& CanseeProcedure.execute(world, entity)) {
								if (entity instanceof ShinobuEntity) {
									((ShinobuEntity) entity).setAnimation("empty");
								}
								if (entity instanceof ShinobuEntity) {
									((ShinobuEntity) entity).setAnimation("shinobu_s2_1");
								}
								{
									Entity _ent = entity;
									if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
										_ent.m_20194_().m_129892_().m_230957_(
												new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4,
														_ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
												("execute as " + entity.m_20149_() + " at @s run tp @s ~ ~ ~ facing entity "
														+ (entity instanceof Mob _mobEnt9 ? _mobEnt9.m_5448_() : null).m_20149_()));
								}
								xdir = entity.m_20154_().f_82479_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
								zdir = entity.m_20154_().f_82481_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
								if (Double.isNaN(xdir) || Double.isNaN(zdir)) {
									xdir = -Math.sin(Math.toRadians(entity.m_146908_()));
									zdir = Math.cos(Math.toRadians(entity.m_146908_()));
								}
								{
									entity.getPersistentData().m_128347_("movx", xdir);
								}
								{
									entity.getPersistentData().m_128347_("movz", zdir);
								}
								{
									// Set to 20, so after this tick's countdown the kick phases
									// see 19: a dash on 19 to 17, a stop on 16, a wind-up on 10
									// and hits on 9 to 7.
									entity.getPersistentData().m_128347_("skilltimerG", 20);
								}
								{
									// 200 ticks before the next kick. The kick leaves the global
									// cooldown alone, so another skill may start while the kick
									// plays out.
									entity.getPersistentData().m_128347_("skilltimerbetweeng", 200);
								}
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_123796_, entity.m_20185_(), entity.m_20186_() + 0.02, entity.m_20189_(), 10, 0.2, 0, 0.2, 0.2);
							}
						} else if (rand >= 0.06 && rand < 0.09) {
							// Aura bucket, rand in [0.06, 0.09). It needs the hasTarget flag from
							// the last scan, its own cooldown at 0 and no aura already running.
							// Distance and sight are not checked.
							if (0 == entity.getPersistentData().m_128459_("skilltimerbetweenc") && entity.getPersistentData().m_128471_("hasTarget")
									&& 0 == entity.getPersistentData().m_128459_("skilltimerC")) {
								// On the server the sound is broadcast with a null player. The
								// client branch plays it locally. This pattern repeats for every
								// sound in this method.
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.spawn")), SoundSource.NEUTRAL, 1, 1.2f);
									} else {
										_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.spawn")), SoundSource.NEUTRAL, 1, 1.2f, false);
									}
								}
								{
									// The aura runs while skilltimerC is above 0, which is about
									// 199 ticks after this tick's countdown.
									entity.getPersistentData().m_128347_("skilltimerC", 200);
								}
								{
									// 300-tick cooldown counted from the start, so the aura can
									// come back about 100 ticks after it ends.
									entity.getPersistentData().m_128347_("skilltimerbetweenc", 300);
								}
							}
						} else if (rand >= 0.09 && rand < 0.11) {
							// Buff bucket, rand in [0.09, 0.11). It needs the buff cooldown and
							// buff timer both at 0 and the target within 8 blocks. No sight check
							// is made.
							if (0 == entity.getPersistentData().m_128459_("skilltimerbetweenv") && 0 == entity.getPersistentData().m_128459_("skilltimerV")
									&& 8 >= entity.m_20182_().m_82546_((entity instanceof Mob _mobEnt7 ? _mobEnt7.m_5448_() : null).m_20182_()).m_82553_()) {
								{
									// Holds every skill back for 30 ticks while the buff startup
									// plays.
									entity.getPersistentData().m_128347_("skilltimerbetween", 30);
								}
								{
									// Buff length. After the same-tick countdown the value is 229,
									// and the end step fires when it reaches 4, so the buff
									// effects run for 226 ticks.
									entity.getPersistentData().m_128347_("skilltimerV", 230);
								}
								{
									// Starts at 2000, but the end step below overwrites it with
									// 800. Example: after 225 ticks it reads 1775 and is reset to
									// 800, so the real cooldown runs from the buff's end.
									entity.getPersistentData().m_128347_("skilltimerbetweenv", 2000);
								}
								// Three sounds are queued 8, 10 and 19 ticks ahead. Each lambda
								// reads the mob's position when it runs, so the sounds follow the
								// mob if it moves.
								AnimeassemblyMod.queueServerWork(8, () -> {
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:blood1")), SoundSource.NEUTRAL, 1, 0.9f);
										} else {
											_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:blood1")), SoundSource.NEUTRAL, 1, 0.9f, false);
										}
									}
								});
								AnimeassemblyMod.queueServerWork(10, () -> {
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:slash4")), SoundSource.NEUTRAL, 1, 1);
										} else {
											_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:slash4")), SoundSource.NEUTRAL, 1, 1, false);
										}
									}
								});
								AnimeassemblyMod.queueServerWork(19, () -> {
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:slash1")), SoundSource.NEUTRAL, 1, 1.05f);
										} else {
											_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:slash1")), SoundSource.NEUTRAL, 1, 1.05f, false);
										}
									}
								});
								// Three 30-tick effects cover the startup: a vanilla effect at
								// amplifier 50 with hidden particles, SUPER_ARMOR at 1, and a
								// second vanilla effect at 1.
								if (entity instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 30, 50, (false), (false)));
								if (entity instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 30, 1, (true), (true)));
								if (entity instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 30, 1, (true), (true)));
								// Texture follows the current form: additimer1 0, 1 and 2 map to
								// the _b, _m and _s textures. Any other value leaves the texture
								// alone. A running skilltimer5 picks the _na variants.
								if (0 == entity.getPersistentData().m_128459_("skilltimer5")) {
									if (0 == entity.getPersistentData().m_128459_("additimer1")) {
										if (entity instanceof ShinobuEntity animatable) {
											animatable.setTexture("mobshinobu_b");
										}
									} else if (1 == entity.getPersistentData().m_128459_("additimer1")) {
										if (entity instanceof ShinobuEntity animatable) {
											animatable.setTexture("mobshinobu_m");
										}
									} else if (2 == entity.getPersistentData().m_128459_("additimer1")) {
										if (entity instanceof ShinobuEntity animatable) {
											animatable.setTexture("mobshinobu_s");
										}
									}
								} else {
									if (0 == entity.getPersistentData().m_128459_("additimer1")) {
										if (entity instanceof ShinobuEntity animatable) {
											animatable.setTexture("mobshinobu_b_na");
										}
									} else if (1 == entity.getPersistentData().m_128459_("additimer1")) {
										if (entity instanceof ShinobuEntity animatable) {
											animatable.setTexture("mobshinobu_m_na");
										}
									} else if (2 == entity.getPersistentData().m_128459_("additimer1")) {
										if (entity instanceof ShinobuEntity animatable) {
											animatable.setTexture("mobshinobu_s_na");
										}
									}
								}
								// The buff uses its own animation clip. It does not face the
								// target or store a direction.
								if (entity instanceof ShinobuEntity) {
									((ShinobuEntity) entity).setAnimation("empty");
								}
								if (entity instanceof ShinobuEntity) {
									((ShinobuEntity) entity).setAnimation("shinobu_s4_1");
								}
							}
						} else if (rand >= 0.11 && rand < 0.115 && 0 == entity.getPersistentData().m_128459_("skilltimerbetweeng")
								&& 3 > entity.m_20182_().m_82546_((entity instanceof Mob _mobEnt7 ? _mobEnt7.m_5448_() : null).m_20182_()).m_82553_()
								&& CanseeProcedure.execute(world, entity)) {
							// Close-range kick, rand in [0.11, 0.115). It applies when the target
							// is under 3 blocks away and visible, which covers the gap left by the
							// 3-to-8 block kick. Setup is identical to the mid-range kick.
							if (entity instanceof ShinobuEntity) {
								((ShinobuEntity) entity).setAnimation("empty");
							}
							if (entity instanceof ShinobuEntity) {
								((ShinobuEntity) entity).setAnimation("shinobu_s2_1");
							}
							{
								Entity _ent = entity;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
									_ent.m_20194_().m_129892_().m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4,
													_ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
											("execute as " + entity.m_20149_() + " at @s run tp @s ~ ~ ~ facing entity "
													+ (entity instanceof Mob _mobEnt8 ? _mobEnt8.m_5448_() : null).m_20149_()));
							}
							xdir = entity.m_20154_().f_82479_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
							zdir = entity.m_20154_().f_82481_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
							if (Double.isNaN(xdir) || Double.isNaN(zdir)) {
								xdir = -Math.sin(Math.toRadians(entity.m_146908_()));
								zdir = Math.cos(Math.toRadians(entity.m_146908_()));
							}
							{
								entity.getPersistentData().m_128347_("movx", xdir);
							}
							{
								entity.getPersistentData().m_128347_("movz", zdir);
							}
							{
								entity.getPersistentData().m_128347_("skilltimerG", 20);
							}
							{
								entity.getPersistentData().m_128347_("skilltimerbetweeng", 200);
							}
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123796_, entity.m_20185_(), entity.m_20186_() + 0.02, entity.m_20189_(), 10, 0.2, 0, 0.2, 0.2);
						}
					}
				}
				// While the kick runs, the facing command repeats every tick so the mob keeps
				// tracking its target. xdir/zdir are recomputed for the wind-up step that reads
				// them.
				if (1 <= entity.getPersistentData().m_128459_("skilltimerG")) {
					{
						Entity _ent = entity;
						if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4,
											_ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
									("execute as " + entity.m_20149_() + " at @s run tp @s ~ ~ ~ facing entity "
											+ (entity instanceof Mob _mobEnt7 ? _mobEnt7.m_5448_() : null).m_20149_()));
					}
					// These values only feed the wind-up at skilltimerG 10. Without a target they
					// keep the values computed at the top of the method.
					xdir = entity.m_20154_().f_82479_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
					zdir = entity.m_20154_().f_82481_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
					if (Double.isNaN(xdir) || Double.isNaN(zdir)) {
						xdir = -Math.sin(Math.toRadians(entity.m_146908_()));
						zdir = Math.cos(Math.toRadians(entity.m_146908_()));
					}
				}
			}
			// Countdown of every timer and cooldown by 1 per server tick, stopping at 0. It sits
			// outside the time-stop check, so timers still run while time is stopped even though
			// the phase steps do not.
			if (!world.m_5776_()) {
				// The skill setups above write their timers before this block in the same tick, so
				// the phase code later in the tick always sees the value one below what was set.
				if (entity.getPersistentData().m_128459_("skilltimerR") > 0) {
					{
						entity.getPersistentData().m_128347_("skilltimerR", (entity.getPersistentData().m_128459_("skilltimerR") - 1));
					}
				}
				if (entity.getPersistentData().m_128459_("skilltimerG") > 0) {
					{
						entity.getPersistentData().m_128347_("skilltimerG", (entity.getPersistentData().m_128459_("skilltimerG") - 1));
					}
				}
				if (entity.getPersistentData().m_128459_("skilltimerC") > 0) {
					{
						entity.getPersistentData().m_128347_("skilltimerC", (entity.getPersistentData().m_128459_("skilltimerC") - 1));
					}
				}
				if (entity.getPersistentData().m_128459_("skilltimerV") > 0) {
					{
						entity.getPersistentData().m_128347_("skilltimerV", (entity.getPersistentData().m_128459_("skilltimerV") - 1));
					}
				}
				if (entity.getPersistentData().m_128459_("skilltimerbetweenr") > 0) {
					{
						entity.getPersistentData().m_128347_("skilltimerbetweenr", (entity.getPersistentData().m_128459_("skilltimerbetweenr") - 1));
					}
				}
				if (entity.getPersistentData().m_128459_("skilltimerbetween") > 0) {
					{
						entity.getPersistentData().m_128347_("skilltimerbetween", (entity.getPersistentData().m_128459_("skilltimerbetween") - 1));
					}
				}
				if (entity.getPersistentData().m_128459_("skilltimerbetweeng") > 0) {
					{
						entity.getPersistentData().m_128347_("skilltimerbetweeng", (entity.getPersistentData().m_128459_("skilltimerbetweeng") - 1));
					}
				}
				if (entity.getPersistentData().m_128459_("skilltimerbetweenc") > 0) {
					{
						entity.getPersistentData().m_128347_("skilltimerbetweenc", (entity.getPersistentData().m_128459_("skilltimerbetweenc") - 1));
					}
				}
				if (entity.getPersistentData().m_128459_("skilltimerbetweenv") > 0) {
					{
						entity.getPersistentData().m_128347_("skilltimerbetweenv", (entity.getPersistentData().m_128459_("skilltimerbetweenv") - 1));
					}
				}
				// skilltimer5 is only counted down and reset in this method. The shrink step below
				// fires once it is inside 1 to 10.
				if (entity.getPersistentData().m_128459_("skilltimer5") > 0) {
					{
						entity.getPersistentData().m_128347_("skilltimer5", (entity.getPersistentData().m_128459_("skilltimer5") - 1));
					}
				}
				// skillcd5 counts down here and is set to 300 whenever an arm is recovered.
				if (entity.getPersistentData().m_128459_("skillcd5") > 0) {
					{
						entity.getPersistentData().m_128347_("skillcd5", (entity.getPersistentData().m_128459_("skillcd5") - 1));
					}
				}
			}
			// skillvec1 holds the max health of the small, medium and big form
			if (((entity.getPersistentData().m_128459_("additimer1") == 0) && new Object() {
				// Reads a three-double list from persistent data as a Vec3. A missing tag or a
				// read error leaves the zero vector. A missing skillvec1 therefore reads as (0, 0,
				// 0), and in form 0 that differs from any positive max health, so the table is
				// rebuilt.
				public Vec3 get(Entity _entity, String _name) {
					Vec3 _vec3 = Vec3.f_82478_;
					try {
						// Tag type 6 is the NBT double type, so only a list of doubles is read.
						ListTag _listTag = _entity.getPersistentData().m_128437_(_name, 6);
						_vec3 = new Vec3(_listTag.m_128772_(0), _listTag.m_128772_(1), _listTag.m_128772_(2));
					} catch (Exception e) {
					}
					return _vec3;
				}
			}.get(entity, "skillvec1").m_7094_() != ((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22115_())) {
				{
					ListTag _listTag = new ListTag();
					// In form 0 the table is rebuilt from the current base max health. Example:
					// base 300 gives (99, 198, 300), where x is the form-2 max, y the form-1 max
					// and z the full form.
					Vec3 _vec3 = new Vec3((0.33 * ((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22115_()),
							(0.66 * ((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22115_()), ((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22115_());
					_listTag.add(DoubleTag.m_128500_(_vec3.m_7096_()));
					_listTag.add(DoubleTag.m_128500_(_vec3.m_7098_()));
					_listTag.add(DoubleTag.m_128500_(_vec3.m_7094_()));
					entity.getPersistentData().m_128365_("skillvec1", _listTag);
				}
			}
			// Form 1 uses y as its max. If something else has changed the base max health, the
			// change is folded into all three entries instead of rebuilding the table.
			if (((entity.getPersistentData().m_128459_("additimer1") == 1) && new Object() {
				public Vec3 get(Entity _entity, String _name) {
					Vec3 _vec3 = Vec3.f_82478_;
					try {
						ListTag _listTag = _entity.getPersistentData().m_128437_(_name, 6);
						_vec3 = new Vec3(_listTag.m_128772_(0), _listTag.m_128772_(1), _listTag.m_128772_(2));
					} catch (Exception e) {
					}
					return _vec3;
				}
			}.get(entity, "skillvec1").m_7098_() != ((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22115_())) {
				{
					// temp is the amount the base value moved away from the stored form-1 max.
					// Example: a stored y of 198 and a base of 210 give temp 12.
					temp = (((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22115_() - new Object() {
						public Vec3 get(Entity _entity, String _name) {
							Vec3 _vec3 = Vec3.f_82478_;
							try {
								ListTag _listTag = _entity.getPersistentData().m_128437_(_name, 6);
								_vec3 = new Vec3(_listTag.m_128772_(0), _listTag.m_128772_(1), _listTag.m_128772_(2));
							} catch (Exception e) {
							}
							return _vec3;
						}
					}.get(entity, "skillvec1").m_7098_());
				}
				{
					ListTag _listTag = new ListTag();
					// Each entry moves in proportion. With temp 12, (99, 198, 300) becomes
					// (102.96, 205.92, 312). The base is then set to the new y, 205.92, so the
					// next tick's y and base match and nothing more changes.
					Vec3 _vec3 = new Vec3((new Object() {
						public Vec3 get(Entity _entity, String _name) {
							Vec3 _vec3 = Vec3.f_82478_;
							try {
								ListTag _listTag = _entity.getPersistentData().m_128437_(_name, 6);
								_vec3 = new Vec3(_listTag.m_128772_(0), _listTag.m_128772_(1), _listTag.m_128772_(2));
							} catch (Exception e) {
							}
							return _vec3;
						}
					}.get(entity, "skillvec1").m_7096_() + (0.33 * temp)),
							(new Object() {
								public Vec3 get(Entity _entity, String _name) {
									Vec3 _vec3 = Vec3.f_82478_;
									try {
										ListTag _listTag = _entity.getPersistentData().m_128437_(_name, 6);
										_vec3 = new Vec3(_listTag.m_128772_(0), _listTag.m_128772_(1), _listTag.m_128772_(2));
									} catch (Exception e) {
									}
									return _vec3;
								}
							}.get(entity, "skillvec1").m_7098_() + (0.66 * temp)),
							(new Object() {
								public Vec3 get(Entity _entity, String _name) {
									Vec3 _vec3 = Vec3.f_82478_;
									try {
										ListTag _listTag = _entity.getPersistentData().m_128437_(_name, 6);
										_vec3 = new Vec3(_listTag.m_128772_(0), _listTag.m_128772_(1), _listTag.m_128772_(2));
									} catch (Exception e) {
									}
									return _vec3;
								}
							}.get(entity, "skillvec1").m_7094_() + temp));
					_listTag.add(DoubleTag.m_128500_(_vec3.m_7096_()));
					_listTag.add(DoubleTag.m_128500_(_vec3.m_7098_()));
					_listTag.add(DoubleTag.m_128500_(_vec3.m_7094_()));
					entity.getPersistentData().m_128365_("skillvec1", _listTag);
				}
				((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(new Object() {
					public Vec3 get(Entity _entity, String _name) {
						Vec3 _vec3 = Vec3.f_82478_;
						try {
							ListTag _listTag = _entity.getPersistentData().m_128437_(_name, 6);
							_vec3 = new Vec3(_listTag.m_128772_(0), _listTag.m_128772_(1), _listTag.m_128772_(2));
						} catch (Exception e) {
						}
						return _vec3;
					}
				}.get(entity, "skillvec1").m_7098_());
			}
			// Form 2 runs the same fold using x, its own max, as the reference entry.
			if (((entity.getPersistentData().m_128459_("additimer1") == 2) && new Object() {
				public Vec3 get(Entity _entity, String _name) {
					Vec3 _vec3 = Vec3.f_82478_;
					try {
						ListTag _listTag = _entity.getPersistentData().m_128437_(_name, 6);
						_vec3 = new Vec3(_listTag.m_128772_(0), _listTag.m_128772_(1), _listTag.m_128772_(2));
					} catch (Exception e) {
					}
					return _vec3;
				}
			}.get(entity, "skillvec1").m_7096_() != ((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22115_())) {
				{
					// temp is the change relative to x. Example: a stored x of 99 and a base of
					// 120 give temp 21.
					temp = (((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22115_() - new Object() {
						public Vec3 get(Entity _entity, String _name) {
							Vec3 _vec3 = Vec3.f_82478_;
							try {
								ListTag _listTag = _entity.getPersistentData().m_128437_(_name, 6);
								_vec3 = new Vec3(_listTag.m_128772_(0), _listTag.m_128772_(1), _listTag.m_128772_(2));
							} catch (Exception e) {
							}
							return _vec3;
						}
					}.get(entity, "skillvec1").m_7096_());
				}
				{
					ListTag _listTag = new ListTag();
					// With temp 21, (99, 198, 300) becomes (105.93, 211.86, 321). The base is then
					// set to 105.93 so the table is stable on the next tick.
					Vec3 _vec3 = new Vec3((new Object() {
						public Vec3 get(Entity _entity, String _name) {
							Vec3 _vec3 = Vec3.f_82478_;
							try {
								ListTag _listTag = _entity.getPersistentData().m_128437_(_name, 6);
								_vec3 = new Vec3(_listTag.m_128772_(0), _listTag.m_128772_(1), _listTag.m_128772_(2));
							} catch (Exception e) {
							}
							return _vec3;
						}
					}.get(entity, "skillvec1").m_7096_() + (0.33 * temp)),
							(new Object() {
								public Vec3 get(Entity _entity, String _name) {
									Vec3 _vec3 = Vec3.f_82478_;
									try {
										ListTag _listTag = _entity.getPersistentData().m_128437_(_name, 6);
										_vec3 = new Vec3(_listTag.m_128772_(0), _listTag.m_128772_(1), _listTag.m_128772_(2));
									} catch (Exception e) {
									}
									return _vec3;
								}
							}.get(entity, "skillvec1").m_7098_() + (0.66 * temp)),
							(new Object() {
								public Vec3 get(Entity _entity, String _name) {
									Vec3 _vec3 = Vec3.f_82478_;
									try {
										ListTag _listTag = _entity.getPersistentData().m_128437_(_name, 6);
										_vec3 = new Vec3(_listTag.m_128772_(0), _listTag.m_128772_(1), _listTag.m_128772_(2));
									} catch (Exception e) {
									}
									return _vec3;
								}
							}.get(entity, "skillvec1").m_7094_() + temp));
					_listTag.add(DoubleTag.m_128500_(_vec3.m_7096_()));
					_listTag.add(DoubleTag.m_128500_(_vec3.m_7098_()));
					_listTag.add(DoubleTag.m_128500_(_vec3.m_7094_()));
					entity.getPersistentData().m_128365_("skillvec1", _listTag);
				}
				((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(new Object() {
					public Vec3 get(Entity _entity, String _name) {
						Vec3 _vec3 = Vec3.f_82478_;
						try {
							ListTag _listTag = _entity.getPersistentData().m_128437_(_name, 6);
							_vec3 = new Vec3(_listTag.m_128772_(0), _listTag.m_128772_(1), _listTag.m_128772_(2));
						} catch (Exception e) {
						}
						return _vec3;
					}
				}.get(entity, "skillvec1").m_7096_());
			}
			// When the global time-stop flag is set, arm recovery, regeneration, form changes and
			// every skill phase are skipped for this tick.
			if (!AnimeassemblyModVariables.timeStop) {
				entity.f_19789_ = 0;
				// Arm recovery runs on the server for a living mob. Each of the two WhoHasArm keys
				// holds the UUID string of whoever holds one of the mob's arms, and an empty
				// string means the arm is in place.
				if ((entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21223_() : -1) > 0 && !world.m_5776_()) {
					// Reset before each arm so the first arm's result cannot leak into the second.
					conti = false;
					// An empty WhoHasArm2 means that arm is not held, so nothing is checked.
					if (!entity.getPersistentData().m_128461_("WhoHasArm2").equals("")) {
						if (!(new Object() {
							// Looks the UUID string up by iterating the level's entities and
							// comparing string UUIDs, which costs a pass over every entity. Off a
							// ServerLevel it returns null.
							public Entity get(LevelAccessor _world, String _uuid) {
								try {
									if (!(_world instanceof ServerLevel _level))
										return null;
									Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
									// findFirst().get() throws when no entity has that UUID. The
									// catch below turns that into null, so a holder that has left
									// the level reads as missing.
									return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
								} catch (Exception e) {
									return null;
								}
							}
						}.get(world, entity.getPersistentData().m_128461_("WhoHasArm2")) != null)) {
							{
								// A missing holder frees the arm at once: the key is cleared and
								// recovery follows.
								entity.getPersistentData().m_128359_("WhoHasArm2", "");
							}
							conti = true;
						} else {
							// The same search runs a second time to get the holder itself.
							armEnt = new Object() {
								public Entity get(LevelAccessor _world, String _uuid) {
									try {
										if (!(_world instanceof ServerLevel _level))
											return null;
										Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
										return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
									} catch (Exception e) {
										return null;
									}
								}
							}.get(world, entity.getPersistentData().m_128461_("WhoHasArm2"));
							// A holder that is no longer alive also frees the arm.
							if (!(armEnt.m_6084_() == true)) {
								{
									entity.getPersistentData().m_128359_("WhoHasArm2", "");
								}
								conti = true;
							}
						}
						// Recovery plays a pickup sound, lowers additimer2, sets skillcd5, grows
						// the body one step when it can, clears skilltimer5 and heals.
						if (conti == true) {
							if (!world.m_5776_()) {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.item.pickup")), SoundSource.PLAYERS, 1, 0.8f);
									} else {
										_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.item.pickup")), SoundSource.PLAYERS, 1, 0.8f, false);
									}
								}
							}
							{
								// additimer2 drops by 1 per recovered arm and is floored at 0. For
								// example, 1 becomes 0 and 0 stays 0.
								entity.getPersistentData().m_128347_("additimer2", (Math.max(entity.getPersistentData().m_128459_("additimer2") - 1, 0)));
							}
							{
								// skillcd5 restarts at 300 on each recovered arm.
								entity.getPersistentData().m_128347_("skillcd5", 300);
							}
							// With skilltimer5 at 0 the body grows one form, 2 to 1 or 1 to 0.
							// Form 0 is already full and is left alone.
							if (0 == entity.getPersistentData().m_128459_("skilltimer5")) {
								if ((entity.getPersistentData().m_128459_("additimer1") == 2)) {
									{
										// Form 2 grows to form 1: the max health becomes
										// skillvec1's y and the size becomes 0.85 of normal.
										entity.getPersistentData().m_128347_("additimer1", 1);
									}
									((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(new Object() {
										public Vec3 get(Entity _entity, String _name) {
											Vec3 _vec3 = Vec3.f_82478_;
											try {
												ListTag _listTag = _entity.getPersistentData().m_128437_(_name, 6);
												_vec3 = new Vec3(_listTag.m_128772_(0), _listTag.m_128772_(1), _listTag.m_128772_(2));
											} catch (Exception e) {
											}
											return _vec3;
										}
									}.get(entity, "skillvec1").m_7098_());
									// ScaleOperations.SET ignores the current target scale and
									// returns 0.85, so the result does not depend on earlier
									// scaling.
									ScaleTypes.HEIGHT.getScaleData(entity).setTargetScale((float) (ScaleOperations.SET.applyAsDouble(
											ScaleTypes.HEIGHT.getScaleData(entity).getTargetScale(), 0.85)));
									ScaleTypes.WIDTH.getScaleData(entity).setTargetScale((float) (ScaleOperations.SET.applyAsDouble(
											ScaleTypes.WIDTH.getScaleData(entity).getTargetScale(), 0.85)));
									// The plain textures are used while the buff runs and the "2"
									// textures otherwise. The buff's end step switches between the
									// two by replacing "shinobu_" with "shinobu2_".
									if ((entity.getPersistentData().m_128459_("skilltimerV") == 0)) {
										if (entity instanceof ShinobuEntity animatable) {
											animatable.setTexture("mobshinobu2_m");
										}
									} else {
										if (entity instanceof ShinobuEntity animatable) {
											animatable.setTexture("mobshinobu_m");
										}
									}
								} else if ((entity.getPersistentData().m_128459_("additimer1") == 1)) {
									{
										// Form 1 grows to form 0: the max health returns to
										// skillvec1's z and the size to 1.0.
										entity.getPersistentData().m_128347_("additimer1", 0);
									}
									((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(new Object() {
										public Vec3 get(Entity _entity, String _name) {
											Vec3 _vec3 = Vec3.f_82478_;
											try {
												ListTag _listTag = _entity.getPersistentData().m_128437_(_name, 6);
												_vec3 = new Vec3(_listTag.m_128772_(0), _listTag.m_128772_(1), _listTag.m_128772_(2));
											} catch (Exception e) {
											}
											return _vec3;
										}
									}.get(entity, "skillvec1").m_7094_());
									ScaleTypes.HEIGHT.getScaleData(entity).setTargetScale((float) (ScaleOperations.SET.applyAsDouble(
											ScaleTypes.HEIGHT.getScaleData(entity).getTargetScale(), 1.00)));
									ScaleTypes.WIDTH.getScaleData(entity).setTargetScale((float) (ScaleOperations.SET.applyAsDouble(
											ScaleTypes.WIDTH.getScaleData(entity).getTargetScale(), 1.00)));
									if ((entity.getPersistentData().m_128459_("skilltimerV") == 0)) {
										if (entity instanceof ShinobuEntity animatable) {
											animatable.setTexture("mobshinobu2_b");
										}
									} else {
										if (entity instanceof ShinobuEntity animatable) {
											animatable.setTexture("mobshinobu_b");
										}
									}
								}
							} else {
								// With skilltimer5 still running, the form is kept and only its
								// max health, scale and texture are reapplied. A form-2 mob
								// matches neither branch and is left unchanged.
								if ((entity.getPersistentData().m_128459_("additimer1") == 1)) {
									{
										entity.getPersistentData().m_128347_("additimer1", 1);
									}
									((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(new Object() {
										public Vec3 get(Entity _entity, String _name) {
											Vec3 _vec3 = Vec3.f_82478_;
											try {
												ListTag _listTag = _entity.getPersistentData().m_128437_(_name, 6);
												_vec3 = new Vec3(_listTag.m_128772_(0), _listTag.m_128772_(1), _listTag.m_128772_(2));
											} catch (Exception e) {
											}
											return _vec3;
										}
									}.get(entity, "skillvec1").m_7098_());
									ScaleTypes.HEIGHT.getScaleData(entity).setTargetScale((float) (ScaleOperations.SET.applyAsDouble(
											ScaleTypes.HEIGHT.getScaleData(entity).getTargetScale(), 0.85)));
									ScaleTypes.WIDTH.getScaleData(entity).setTargetScale((float) (ScaleOperations.SET.applyAsDouble(
											ScaleTypes.WIDTH.getScaleData(entity).getTargetScale(), 0.85)));
									if ((entity.getPersistentData().m_128459_("skilltimerV") == 0)) {
										if (entity instanceof ShinobuEntity animatable) {
											animatable.setTexture("mobshinobu2_m");
										}
									} else {
										if (entity instanceof ShinobuEntity animatable) {
											animatable.setTexture("mobshinobu_m");
										}
									}
								} else if ((entity.getPersistentData().m_128459_("additimer1") == 0)) {
									{
										entity.getPersistentData().m_128347_("additimer1", 0);
									}
									((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(new Object() {
										public Vec3 get(Entity _entity, String _name) {
											Vec3 _vec3 = Vec3.f_82478_;
											try {
												ListTag _listTag = _entity.getPersistentData().m_128437_(_name, 6);
												_vec3 = new Vec3(_listTag.m_128772_(0), _listTag.m_128772_(1), _listTag.m_128772_(2));
											} catch (Exception e) {
											}
											return _vec3;
										}
									}.get(entity, "skillvec1").m_7094_());
									ScaleTypes.HEIGHT.getScaleData(entity).setTargetScale((float) (ScaleOperations.SET.applyAsDouble(
											ScaleTypes.HEIGHT.getScaleData(entity).getTargetScale(), 1.00)));
									ScaleTypes.WIDTH.getScaleData(entity).setTargetScale((float) (ScaleOperations.SET.applyAsDouble(
											ScaleTypes.WIDTH.getScaleData(entity).getTargetScale(), 1.00)));
									if ((entity.getPersistentData().m_128459_("skilltimerV") == 0)) {
										if (entity instanceof ShinobuEntity animatable) {
											animatable.setTexture("mobshinobu2_b");
										}
									} else {
										if (entity instanceof ShinobuEntity animatable) {
											animatable.setTexture("mobshinobu_b");
										}
									}
								}
							}
							{
								// Clearing skilltimer5 here keeps the shrink step from firing off
								// a countdown that was running when the arm came back.
								entity.getPersistentData().m_128347_("skilltimer5", 0);
							}
							// Heals 10% of max health, scaled by 1 + 0.1 × (HEAL_INCREASING
							// amplifier − HEAL_REDUCTION amplifier). Example: max 200 with
							// HEAL_INCREASING amplifier 2 heals 200 × 0.1 × 1.2 = 24.
							if (entity instanceof LivingEntity _entity)
								_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21223_() : -1)
										+ (entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21233_() : -1) * 0.1
												* (1.0 + 0.1 * ((entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(AnimeassemblyModMobEffects.HEAL_INCREASING.get()))
														? _livEnt4.m_21124_(AnimeassemblyModMobEffects.HEAL_INCREASING.get()).m_19564_()
														: 0)
														- ((entity instanceof LivingEntity _livEnt5 && _livEnt5.m_21023_(AnimeassemblyModMobEffects.HEAL_REDUCTION.get()))
																? _livEnt5.m_21124_(AnimeassemblyModMobEffects.HEAL_REDUCTION.get()).m_19564_()
																: 0))));
						}
					}
					// The second arm goes through the same steps, so two arms freed on the same
					// tick grow the body two forms and heal twice.
					conti = false;
					// An empty WhoHasArm1 means this arm is not held, so nothing is checked.
					if (!entity.getPersistentData().m_128461_("WhoHasArm1").equals("")) {
						if (!(new Object() {
							public Entity get(LevelAccessor _world, String _uuid) {
								try {
									if (!(_world instanceof ServerLevel _level))
										return null;
									Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
									return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
								} catch (Exception e) {
									return null;
								}
							}
						}.get(world, entity.getPersistentData().m_128461_("WhoHasArm1")) != null)) {
							{
								entity.getPersistentData().m_128359_("WhoHasArm1", "");
							}
							conti = true;
						} else {
							armEnt = new Object() {
								public Entity get(LevelAccessor _world, String _uuid) {
									try {
										if (!(_world instanceof ServerLevel _level))
											return null;
										Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
										return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
									} catch (Exception e) {
										return null;
									}
								}
							}.get(world, entity.getPersistentData().m_128461_("WhoHasArm1"));
							if (!(armEnt.m_6084_() == true)) {
								{
									entity.getPersistentData().m_128359_("WhoHasArm1", "");
								}
								conti = true;
							}
						}
						// Same recovery as the first arm: sound, additimer2, skillcd5, one growth
						// step, skilltimer5 cleared and a 10% heal.
						if (conti == true) {
							if (!world.m_5776_()) {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.item.pickup")), SoundSource.PLAYERS, 1, 0.8f);
									} else {
										_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.item.pickup")), SoundSource.PLAYERS, 1, 0.8f, false);
									}
								}
							}
							{
								entity.getPersistentData().m_128347_("additimer2", (Math.max(entity.getPersistentData().m_128459_("additimer2") - 1, 0)));
							}
							{
								entity.getPersistentData().m_128347_("skillcd5", 300);
							}
							// Growth happens only when skilltimer5 is 0. The first arm's recovery
							// has already zeroed it, so a second arm on the same tick also grows
							// the body.
							if (0 == entity.getPersistentData().m_128459_("skilltimer5")) {
								if ((entity.getPersistentData().m_128459_("additimer1") == 2)) {
									{
										entity.getPersistentData().m_128347_("additimer1", 1);
									}
									((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(new Object() {
										public Vec3 get(Entity _entity, String _name) {
											Vec3 _vec3 = Vec3.f_82478_;
											try {
												ListTag _listTag = _entity.getPersistentData().m_128437_(_name, 6);
												_vec3 = new Vec3(_listTag.m_128772_(0), _listTag.m_128772_(1), _listTag.m_128772_(2));
											} catch (Exception e) {
											}
											return _vec3;
										}
									}.get(entity, "skillvec1").m_7098_());
									ScaleTypes.HEIGHT.getScaleData(entity).setTargetScale((float) (ScaleOperations.SET.applyAsDouble(
											ScaleTypes.HEIGHT.getScaleData(entity).getTargetScale(), 0.85)));
									ScaleTypes.WIDTH.getScaleData(entity).setTargetScale((float) (ScaleOperations.SET.applyAsDouble(
											ScaleTypes.WIDTH.getScaleData(entity).getTargetScale(), 0.85)));
									if ((entity.getPersistentData().m_128459_("skilltimerV") == 0)) {
										if (entity instanceof ShinobuEntity animatable) {
											animatable.setTexture("mobshinobu2_m");
										}
									} else {
										if (entity instanceof ShinobuEntity animatable) {
											animatable.setTexture("mobshinobu_m");
										}
									}
								} else if ((entity.getPersistentData().m_128459_("additimer1") == 1)) {
									{
										entity.getPersistentData().m_128347_("additimer1", 0);
									}
									((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(new Object() {
										public Vec3 get(Entity _entity, String _name) {
											Vec3 _vec3 = Vec3.f_82478_;
											try {
												ListTag _listTag = _entity.getPersistentData().m_128437_(_name, 6);
												_vec3 = new Vec3(_listTag.m_128772_(0), _listTag.m_128772_(1), _listTag.m_128772_(2));
											} catch (Exception e) {
											}
											return _vec3;
										}
									}.get(entity, "skillvec1").m_7094_());
									ScaleTypes.HEIGHT.getScaleData(entity).setTargetScale((float) (ScaleOperations.SET.applyAsDouble(
											ScaleTypes.HEIGHT.getScaleData(entity).getTargetScale(), 1.00)));
									ScaleTypes.WIDTH.getScaleData(entity).setTargetScale((float) (ScaleOperations.SET.applyAsDouble(
											ScaleTypes.WIDTH.getScaleData(entity).getTargetScale(), 1.00)));
									if ((entity.getPersistentData().m_128459_("skilltimerV") == 0)) {
										if (entity instanceof ShinobuEntity animatable) {
											animatable.setTexture("mobshinobu2_b");
										}
									} else {
										if (entity instanceof ShinobuEntity animatable) {
											animatable.setTexture("mobshinobu_b");
										}
									}
								}
							} else {
								if ((entity.getPersistentData().m_128459_("additimer1") == 1)) {
									{
										entity.getPersistentData().m_128347_("additimer1", 1);
									}
									((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(new Object() {
										public Vec3 get(Entity _entity, String _name) {
											Vec3 _vec3 = Vec3.f_82478_;
											try {
												ListTag _listTag = _entity.getPersistentData().m_128437_(_name, 6);
												_vec3 = new Vec3(_listTag.m_128772_(0), _listTag.m_128772_(1), _listTag.m_128772_(2));
											} catch (Exception e) {
											}
											return _vec3;
										}
									}.get(entity, "skillvec1").m_7098_());
									ScaleTypes.HEIGHT.getScaleData(entity).setTargetScale((float) (ScaleOperations.SET.applyAsDouble(
											ScaleTypes.HEIGHT.getScaleData(entity).getTargetScale(), 0.85)));
									ScaleTypes.WIDTH.getScaleData(entity).setTargetScale((float) (ScaleOperations.SET.applyAsDouble(
											ScaleTypes.WIDTH.getScaleData(entity).getTargetScale(), 0.85)));
									if ((entity.getPersistentData().m_128459_("skilltimerV") == 0)) {
										if (entity instanceof ShinobuEntity animatable) {
											animatable.setTexture("mobshinobu2_m");
										}
									} else {
										if (entity instanceof ShinobuEntity animatable) {
											animatable.setTexture("mobshinobu_m");
										}
									}
								} else if ((entity.getPersistentData().m_128459_("additimer1") == 0)) {
									{
										entity.getPersistentData().m_128347_("additimer1", 0);
									}
									((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(new Object() {
										public Vec3 get(Entity _entity, String _name) {
											Vec3 _vec3 = Vec3.f_82478_;
											try {
												ListTag _listTag = _entity.getPersistentData().m_128437_(_name, 6);
												_vec3 = new Vec3(_listTag.m_128772_(0), _listTag.m_128772_(1), _listTag.m_128772_(2));
											} catch (Exception e) {
											}
											return _vec3;
										}
									}.get(entity, "skillvec1").m_7094_());
									ScaleTypes.HEIGHT.getScaleData(entity).setTargetScale((float) (ScaleOperations.SET.applyAsDouble(
											ScaleTypes.HEIGHT.getScaleData(entity).getTargetScale(), 1.00)));
									ScaleTypes.WIDTH.getScaleData(entity).setTargetScale((float) (ScaleOperations.SET.applyAsDouble(
											ScaleTypes.WIDTH.getScaleData(entity).getTargetScale(), 1.00)));
									if ((entity.getPersistentData().m_128459_("skilltimerV") == 0)) {
										if (entity instanceof ShinobuEntity animatable) {
											animatable.setTexture("mobshinobu2_b");
										}
									} else {
										if (entity instanceof ShinobuEntity animatable) {
											animatable.setTexture("mobshinobu_b");
										}
									}
								}
							}
							{
								// Cleared again for the same reason as after the first arm.
								entity.getPersistentData().m_128347_("skilltimer5", 0);
							}
							// Same 10% heal formula as for the first arm.
							if (entity instanceof LivingEntity _entity)
								_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21223_() : -1)
										+ (entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21233_() : -1) * 0.1
												* (1.0 + 0.1 * ((entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(AnimeassemblyModMobEffects.HEAL_INCREASING.get()))
														? _livEnt4.m_21124_(AnimeassemblyModMobEffects.HEAL_INCREASING.get()).m_19564_()
														: 0)
														- ((entity instanceof LivingEntity _livEnt5 && _livEnt5.m_21023_(AnimeassemblyModMobEffects.HEAL_REDUCTION.get()))
																? _livEnt5.m_21124_(AnimeassemblyModMobEffects.HEAL_REDUCTION.get()).m_19564_()
																: 0))));
						}
					}
				}
				// Passive regeneration on one tick in ten, only while hurt.
				if (gametime % 10 == 0) {
					if ((entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21223_() : -1) > 0) {
						if (((entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21223_() : -1)
								< (entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_21233_() : -1)) && entity instanceof LivingEntity _entity) {
							// Adds 0.9% of the base max health, scaled by the same heal modifier,
							// capped at max health. Example: a base of 200 with no modifiers gives
							// 1.8 every 10 ticks, or about 3.6 per second at 20 ticks per second.
							_entity.m_21153_((float) Math.min((entity instanceof LivingEntity _livEnt5 ? _livEnt5.m_21223_() : -1)
									+ ((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22115_() * 0.009
											* (1.0 + 0.1 * ((entity instanceof LivingEntity _livEnt6 && _livEnt6.m_21023_(AnimeassemblyModMobEffects.HEAL_INCREASING.get()))
													? _livEnt6.m_21124_(AnimeassemblyModMobEffects.HEAL_INCREASING.get()).m_19564_()
													: 0)
													- ((entity instanceof LivingEntity _livEnt7 && _livEnt7.m_21023_(AnimeassemblyModMobEffects.HEAL_REDUCTION.get()))
															? _livEnt7.m_21124_(AnimeassemblyModMobEffects.HEAL_REDUCTION.get()).m_19564_()
															: 0)),
									(entity instanceof LivingEntity _livEnt8 ? _livEnt8.m_21233_() : -1)));
						}
					}
				}
				// The shrink only applies to a living mob.
				if ((entity instanceof LivingEntity _livEnt5 ? _livEnt5.m_21223_() : -1) > 0) {
					// Fires on the first tick skilltimer5 lands in 1 to 10 and then zeroes it, so
					// one countdown shrinks the body exactly one form. Example: from 15 it fires
					// when the countdown reaches 10.
					if (entity.getPersistentData().m_128459_("skilltimer5") <= 10 && entity.getPersistentData().m_128459_("skilltimer5") > 0) {
						{
							entity.getPersistentData().m_128347_("skilltimer5", 0);
						}
						// Form 1 shrinks to form 2: the max health becomes skillvec1's x, with a
						// height scale of 0.70 and a width scale of 0.71. Form 2 has no further
						// step, so only the timer is cleared.
						if ((entity.getPersistentData().m_128459_("additimer1") == 1)) {
							((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(new Object() {
								public Vec3 get(Entity _entity, String _name) {
									Vec3 _vec3 = Vec3.f_82478_;
									try {
										ListTag _listTag = _entity.getPersistentData().m_128437_(_name, 6);
										_vec3 = new Vec3(_listTag.m_128772_(0), _listTag.m_128772_(1), _listTag.m_128772_(2));
									} catch (Exception e) {
									}
									return _vec3;
								}
							}.get(entity, "skillvec1").m_7096_());
							{
								entity.getPersistentData().m_128347_("additimer1", 2);
							}
							// SET gives exact target scales: 0.70 for height and 0.71 for width.
							// These widths are not applied when the body grows back.
							ScaleTypes.HEIGHT.getScaleData(entity).setTargetScale(
									(float) (ScaleOperations.SET.applyAsDouble(ScaleTypes.HEIGHT.getScaleData(entity).getTargetScale(), 0.70)));
							ScaleTypes.WIDTH.getScaleData(entity).setTargetScale(
									(float) (ScaleOperations.SET.applyAsDouble(ScaleTypes.WIDTH.getScaleData(entity).getTargetScale(), 0.71)));
							// Same texture rule as elsewhere: the plain texture while the buff
							// runs, the "2" texture otherwise.
							if ((entity.getPersistentData().m_128459_("skilltimerV") == 0)) {
								if (entity instanceof ShinobuEntity animatable) {
									animatable.setTexture("mobshinobu2_s");
								}
							} else {
								if (entity instanceof ShinobuEntity animatable) {
									animatable.setTexture("mobshinobu_s");
								}
							}
						} else if ((entity.getPersistentData().m_128459_("additimer1") == 0)) {
							((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(new Object() {
								public Vec3 get(Entity _entity, String _name) {
									Vec3 _vec3 = Vec3.f_82478_;
									try {
										ListTag _listTag = _entity.getPersistentData().m_128437_(_name, 6);
										_vec3 = new Vec3(_listTag.m_128772_(0), _listTag.m_128772_(1), _listTag.m_128772_(2));
									} catch (Exception e) {
									}
									return _vec3;
								}
							}.get(entity, "skillvec1").m_7098_());
							{
								// Form 0 shrinks to form 1, with the max health set to skillvec1's
								// y and both scales set to 0.85.
								entity.getPersistentData().m_128347_("additimer1", 1);
							}
							ScaleTypes.HEIGHT.getScaleData(entity).setTargetScale(
									(float) (ScaleOperations.SET.applyAsDouble(ScaleTypes.HEIGHT.getScaleData(entity).getTargetScale(), 0.85)));
							ScaleTypes.WIDTH.getScaleData(entity).setTargetScale(
									(float) (ScaleOperations.SET.applyAsDouble(ScaleTypes.WIDTH.getScaleData(entity).getTargetScale(), 0.85)));
							if ((entity.getPersistentData().m_128459_("skilltimerV") == 0)) {
								if (entity instanceof ShinobuEntity animatable) {
									animatable.setTexture("mobshinobu2_m");
								}
							} else {
								if (entity instanceof ShinobuEntity animatable) {
									animatable.setTexture("mobshinobu_m");
								}
							}
						}
					}
				}
				// Lunge phase. skilltimerR is only set to 14, so after the same-tick countdown
				// this runs on values 13 down to 1. The upper bound of 20 is never reached.
				if ((entity.getPersistentData().m_128459_("skilltimerR") <= 20 && entity.getPersistentData().m_128459_("skilltimerR") >= 1)) {
					conti = false;
					// Lunge damage gets stronger as the body gets larger. Example: form 0 with
					// skill damage 10 and attack 20 gives 9 + (3 + 6) × 1.1 = 18.9, while form 2
					// gives 7 + 9 × 1.0 = 16.
					damage = 9 - entity.getPersistentData().m_128459_("additimer1")
							+ (0.3 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()
									+ 0.3 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_())
									* (1 + 0.05 * (2 - entity.getPersistentData().m_128459_("additimer1")));
					// a fallen body in reach is consumed first
					Vec3 _center = new Vec3((entity.m_20185_() + entity.getPersistentData().m_128459_("movx") * 0.5), entity.m_20186_(),
							(entity.m_20189_() + entity.getPersistentData().m_128459_("movz") * 0.5));
					// The hit box is a 2-block cube centred half a block ahead along movx/movz, at
					// foot height.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e1 -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						// Because && binds tighter than ||, a candidate is skipped if it is a
						// same-team ally, alive, not living, tagged skill_entity without
						// dead_character, the mob itself, or rejected by
						// AdditionAttackCondProcedure. Only bodies get through.
						if ((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null && entityiterator.m_5647_() != null)
								&& (entity.m_5647_()).equals(entityiterator.m_5647_())
								|| entityiterator.m_6084_() || !(entityiterator instanceof LivingEntity)
								|| !(entityiterator.m_6095_()).m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:dead_character")))
										&& (entityiterator.m_6095_()).m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
								|| entity == entityiterator || !AdditionAttackCondProcedure.execute(entity, entityiterator)) {
							continue;
						}
						// This first source is built only for the null test below. The actual hit
						// uses a second, freshly built source with the same message logic.
						DamageSource _damageSource = new EntityDamageSource("cramming", entity) {
							@Override
							public Component m_6157_(LivingEntity _livingEntity) {
								Component _attackerName = null;
								Component _entityName = _livingEntity.m_5446_();
								Component _itemName = null;
								Entity _attacker = m_7639_();
								ItemStack _itemStack = ItemStack.f_41583_;
								if (_attacker != null)
									_attackerName = _attacker.m_5446_();
								if (_attacker instanceof LivingEntity _livingAttacker)
									_itemStack = _livingAttacker.m_21205_();
								if (!_itemStack.m_41619_() && _itemStack.m_41788_())
									_itemName = _itemStack.m_41611_();
								// Death text uses the "death.attack.cramming" translation keys.
								// The ".player" form is used when there is an attacker, and the
								// held item's name is added when that stack is non-empty and
								// m_41788_ is true.
								if (_attacker != null && _itemName != null)
									return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
								if (_attacker != null)
									return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
								return Component.m_237110_("death.attack.cramming", _entityName);
							}
						}.m_19380_();
						// Damage goes through PenetrateCalculateCommonProcedure, which turns the
						// raw lunge damage into the amount applied to this target.
						if (_damageSource != null) {
							entityiterator.m_6469_(new EntityDamageSource("cramming", entity) {
								@Override
								public Component m_6157_(LivingEntity _livingEntity) {
									Component _attackerName = null;
									Component _entityName = _livingEntity.m_5446_();
									Component _itemName = null;
									Entity _attacker = m_7639_();
									ItemStack _itemStack = ItemStack.f_41583_;
									if (_attacker != null)
										_attackerName = _attacker.m_5446_();
									if (_attacker instanceof LivingEntity _livingAttacker)
										_itemStack = _livingAttacker.m_21205_();
									if (!_itemStack.m_41619_() && _itemStack.m_41788_())
										_itemName = _itemStack.m_41611_();
									if (_attacker != null && _itemName != null)
										return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
									if (_attacker != null)
										return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
									return Component.m_237110_("death.attack.cramming", _entityName);
								}
							}.m_19380_(), (float) PenetrateCalculateCommonProcedure.execute(entity, entityiterator, damage));
						}
						// Called once per hit on the mob itself, with the air block state and a
						// (0.25, 0.05, 0.25) vector. The kick uses the same call on its stop step.
						entity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
						// SUPER_ARMOR on the victim blocks the two 40-tick and 25-tick effects but
						// not the damage.
						if (!((entityiterator instanceof LivingEntity _livEnt6 && _livEnt6.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get())))) {
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40, 3, (true), (true)));
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), 25, 1, (true), (true)));
						}
						// A body was hit, which counts as a consume.
						conti = true;
					}
					// Live foes are only struck when no body was in reach, so a body always takes
					// priority over a living enemy.
					if (!(conti == true)) {
						somebody = false;
						damage = 9 - entity.getPersistentData().m_128459_("additimer1")
								+ (0.3 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()
										+ 0.3 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_())
										* (1 + 0.05 * (2 - entity.getPersistentData().m_128459_("additimer1")));
						Vec3 _center1 = new Vec3((entity.m_20185_() + entity.getPersistentData().m_128459_("movx") * 0.5), entity.m_20186_(),
								(entity.m_20189_() + entity.getPersistentData().m_128459_("movz") * 0.5));
						List<Entity> _entfound1 = world.m_6443_(Entity.class, new AABB(_center1, _center1).m_82400_(1), e1 -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center1))).collect(Collectors.toList());
						for (Entity entityiterator : _entfound1) {
							// Unlike the body loop, this skips spectators and any type tagged
							// skill_entity and does not test whether the target is alive.
							if ((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null && entityiterator.m_5647_() != null)
									&& (entity.m_5647_()).equals(entityiterator.m_5647_())
									|| (entityiterator.m_6095_()).m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
									|| new Object() {
										public boolean checkGamemode(Entity _ent) {
											if (_ent instanceof ServerPlayer _serverPlayer) {
												return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
											} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
												return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
														&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
											}
											return false;
										}
									}.checkGamemode(entityiterator) || !(entityiterator instanceof LivingEntity) || entity == entityiterator
									|| !AdditionAttackCondProcedure.execute(entity, entityiterator)) {
								continue;
							}
							DamageSource _damageSource = new EntityDamageSource("cramming", entity) {
								@Override
								public Component m_6157_(LivingEntity _livingEntity) {
									Component _attackerName = null;
									Component _entityName = _livingEntity.m_5446_();
									Component _itemName = null;
									Entity _attacker = m_7639_();
									ItemStack _itemStack = ItemStack.f_41583_;
									if (_attacker != null)
										_attackerName = _attacker.m_5446_();
									if (_attacker instanceof LivingEntity _livingAttacker)
										_itemStack = _livingAttacker.m_21205_();
									if (!_itemStack.m_41619_() && _itemStack.m_41788_())
										_itemName = _itemStack.m_41611_();
									if (_attacker != null && _itemName != null)
										return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
									if (_attacker != null)
										return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
									return Component.m_237110_("death.attack.cramming", _entityName);
								}
							}.m_19380_();
							if (_damageSource != null) {
								entityiterator.m_6469_(new EntityDamageSource("cramming", entity) {
									@Override
									public Component m_6157_(LivingEntity _livingEntity) {
										Component _attackerName = null;
										Component _entityName = _livingEntity.m_5446_();
										Component _itemName = null;
										Entity _attacker = m_7639_();
										ItemStack _itemStack = ItemStack.f_41583_;
										if (_attacker != null)
											_attackerName = _attacker.m_5446_();
										if (_attacker instanceof LivingEntity _livingAttacker)
											_itemStack = _livingAttacker.m_21205_();
										if (!_itemStack.m_41619_() && _itemStack.m_41788_())
											_itemName = _itemStack.m_41611_();
										if (_attacker != null && _itemName != null)
											return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
										if (_attacker != null)
											return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
										return Component.m_237110_("death.attack.cramming", _entityName);
									}
								}.m_19380_(), (float) PenetrateCalculateCommonProcedure.execute(entity, entityiterator, damage));
							}
							// A foe killed by this hit turns the strike into a consume, with the
							// same reward as eating a body.
							if (!(entityiterator.m_6084_() == true)) {
								conti = true;
							}
							entity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
							if (!((entityiterator instanceof LivingEntity _livEnt6 && _livEnt6.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get())))) {
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40, 3, (true), (true)));
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), 20, 1, (true), (true)));
							}
							// A hit on at least one foe, killed or not.
							somebody = true;
						}
					}
					// Consume result: the mob is rooted by STOP, three effects are removed,
					// regeneration, super armor, bloody and a vanilla effect are added, and both
					// cooldowns are cut to 25.
					if (conti == true) {
						if (entity instanceof ShinobuEntity) {
							((ShinobuEntity) entity).setAnimation("empty");
						}
						if (entity instanceof ShinobuEntity) {
							((ShinobuEntity) entity).setAnimation("shinobu_s1_3");
						}
						// STOP lasts 25 ticks, which matches the consume animation and the delay
						// before the body is removed.
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 25, 1, (false), (false)));
						if (entity instanceof LivingEntity _entity)
							_entity.m_21195_(MobEffects.f_19610_);
						if (entity instanceof LivingEntity _entity)
							_entity.m_21195_(MobEffects.f_19613_);
						if (entity instanceof LivingEntity _entity)
							_entity.m_21195_(AnimeassemblyModMobEffects.SKILL_DAMAGE_DOWN.get());
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.PERCENT_REGENERATION.get(), 30, 3));
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 25, 2));
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.BLOODY.get(), 25, 1));
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 25, 3));
						{
							// The global cooldown of 25 matches the consume animation.
							entity.getPersistentData().m_128347_("skilltimerbetween", 25);
						}
						{
							// This overwrites the 180-tick lunge cooldown set at launch, so a
							// successful consume lets the mob lunge again 25 ticks later.
							entity.getPersistentData().m_128347_("skilltimerbetweenr", 25);
						}
						// the consumed body disappears after the animation
						Vec3 _center1 = new Vec3((entity.m_20185_() + entity.getPersistentData().m_128459_("movx") * 0.5), entity.m_20186_(),
								(entity.m_20189_() + entity.getPersistentData().m_128459_("movz") * 0.5));
						// Searches the same 2-block cube again for one body to remove. Players are
						// never removed, even when dead.
						List<Entity> _entfound1 = world.m_6443_(Entity.class, new AABB(_center1, _center1).m_82400_(1), e1 -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center1))).collect(Collectors.toList());
						for (Entity entityiterator : _entfound1) {
							if ((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null && entityiterator.m_5647_() != null)
									&& (entity.m_5647_()).equals(entityiterator.m_5647_())
									|| entityiterator.m_6084_() || !(entityiterator instanceof LivingEntity)
									|| !(entityiterator.m_6095_()).m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:dead_character")))
											&& (entityiterator.m_6095_()).m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
									|| entity == entityiterator || !AdditionAttackCondProcedure.execute(entity, entityiterator)
									|| entityiterator instanceof Player || entityiterator instanceof ServerPlayer) {
								continue;
							}
							// Removal is queued 25 ticks ahead. The lambda checks again that the
							// body is still not alive and on the server, so a revived entity is
							// kept.
							AnimeassemblyMod.queueServerWork(25, () -> {
								if (!(null == entityiterator) && !entityiterator.m_6084_() && !entityiterator.f_19853_.m_5776_()) {
									entityiterator.m_146870_();
								}
							});
							// Only the nearest qualifying body is removed per consume.
							break;
						}
					} else if (somebody == true) {
						// A plain hit with no kill: a short 10-tick stop and global cooldown, with
						// no heal effects.
						if (entity instanceof ShinobuEntity) {
							((ShinobuEntity) entity).setAnimation("empty");
						}
						if (entity instanceof ShinobuEntity) {
							((ShinobuEntity) entity).setAnimation("shinobu_s1_2");
						}
						{
							entity.getPersistentData().m_128347_("skilltimerbetween", 10);
						}
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 10, 1, (false), (false)));
					}
					// No hit at all, so the mob slides one step along movx/movz with a small
					// upward push of 0.02 and the lunge goes on next tick.
					if ((!(somebody == true) && !(conti == true))) {
						entity.m_20256_(new Vec3((entity.getPersistentData().m_128459_("movx")), 0.02, (entity.getPersistentData().m_128459_("movz"))));
					} else {
						{
							// Any hit ends the lunge at once by zeroing its timer, so later ticks
							// do not hit again.
							entity.getPersistentData().m_128347_("skilltimerR", 0);
						}
						if (!world.m_5776_()) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:blood1")), SoundSource.PLAYERS, 1, 1.2f);
								} else {
									_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:blood1")), SoundSource.PLAYERS, 1, 1.2f, false);
								}
							}
						}
						// Red particles spray 0.7 blocks ahead at chest height, only on a
						// ServerLevel.
						if (world instanceof ServerLevel _level)
							_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.RED_PARTICLE.get()),
									entity.m_20185_() + 0.7 * entity.getPersistentData().m_128459_("movx"), entity.m_20186_() + 1.3,
									entity.m_20189_() + 0.7 * entity.getPersistentData().m_128459_("movz"), 30, 0.3, 0.1, 0.3, 0.4);
						// Any hit heals 16% of max health, scaled by the heal modifier and capped
						// at max. Example: max 200 with no modifiers heals 32.
						if (entity instanceof LivingEntity _entity)
							_entity.m_21153_((float) Math.min((entity instanceof LivingEntity _livEnt6 ? _livEnt6.m_21223_() : -1)
									+ (entity instanceof LivingEntity _livEnt7 ? _livEnt7.m_21233_() : -1) * 0.16
											* (1.0 + 0.1 * ((entity instanceof LivingEntity _livEnt8 && _livEnt8.m_21023_(AnimeassemblyModMobEffects.HEAL_INCREASING.get()))
													? _livEnt8.m_21124_(AnimeassemblyModMobEffects.HEAL_INCREASING.get()).m_19564_()
													: 0)
													- ((entity instanceof LivingEntity _livEnt9 && _livEnt9.m_21023_(AnimeassemblyModMobEffects.HEAL_REDUCTION.get()))
															? _livEnt9.m_21124_(AnimeassemblyModMobEffects.HEAL_REDUCTION.get()).m_19564_()
															: 0)),
									(entity instanceof LivingEntity _livEnt10 ? _livEnt10.m_21233_() : -1)));
					}
				}
				// Dash step of the kick, skilltimerG 17 to 19 after the countdown: three ticks at
				// twice the unit direction, so about 2 blocks per tick.
				if ((entity.getPersistentData().m_128459_("skilltimerG") <= 20 && entity.getPersistentData().m_128459_("skilltimerG") >= 17)) {
					entity.m_20256_(new Vec3((2 * entity.getPersistentData().m_128459_("movx")), 0.02, (2 * entity.getPersistentData().m_128459_("movz"))));
					{
						// Pins yaw, pitch, their previous-tick copies and the two living-entity
						// rotation fields to the current facing. The mob then keeps the facing set
						// by the command above and does not turn toward its movement.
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
				} else {
					// On value 16 the dash stops: the mob is slowed through m_7601_, rooted by a
					// 15-tick STOP, and its rotation is pinned again.
					if ((entity.getPersistentData().m_128459_("skilltimerG") < 17 && entity.getPersistentData().m_128459_("skilltimerG") >= 16)) {
						entity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 15, 1, (false), (false)));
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
					} else {
						// Wind-up on value 10: the kick direction is saved as 1.3 × the current
						// facing, so the hits below knock targets 1.3 blocks per tick.
						if ((entity.getPersistentData().m_128459_("skilltimerG") < 11 && entity.getPersistentData().m_128459_("skilltimerG") >= 10)) {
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
								// xdir/zdir come from the tracking step above, so the kick points
								// wherever the target was on this tick, not where the dash
								// started.
								entity.getPersistentData().m_128347_("movx", (1.3 * xdir));
							}
							{
								entity.getPersistentData().m_128347_("movz", (1.3 * zdir));
							}
							if (!world.m_5776_()) {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:kick2")), SoundSource.PLAYERS, 1, 0.9f);
									} else {
										_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:kick2")), SoundSource.PLAYERS, 1, 0.9f, false);
									}
								}
							}
						} else {
							// Hit steps on values 9, 8 and 7. Every valid foe in range is struck
							// on each of the three ticks. No list of already-hit targets is kept.
							if ((entity.getPersistentData().m_128459_("skilltimerG") <= 9 && entity.getPersistentData().m_128459_("skilltimerG") >= 7)) {
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_123797_, entity.m_20185_() + 0.8 * entity.getPersistentData().m_128459_("movx"), entity.m_20186_() + 1.3,
											entity.m_20189_() + 0.8 * entity.getPersistentData().m_128459_("movz"), 30, 0.3, 0.2, 0.3, 0.4);
								// Kick damage: 10 + 2 × (2 − form) + (0.4 × skill damage + 0.4 ×
								// attack) × (1 + 0.05 × (2 − form)). Example: form 0 with 10 and
								// 20 gives 10 + 4 + 12 × 1.1 = 27.2.
								damage = 10 + 2 * (2 - entity.getPersistentData().m_128459_("additimer1"))
										+ (0.4 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()
												+ 0.4 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_())
												* (1 + 0.05 * (2 - entity.getPersistentData().m_128459_("additimer1")));
								Vec3 _center = new Vec3((entity.m_20185_() + entity.getPersistentData().m_128459_("movx") * 0.5), entity.m_20186_(),
										(entity.m_20189_() + entity.getPersistentData().m_128459_("movz") * 0.5));
								// The kick's cube is 4 blocks wide, centred half a block ahead.
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e1 -> true).stream()
										.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
								for (Entity entityiterator : _entfound) {
									// Same skip rules as the live-foe lunge loop: allies, skill
									// entities, spectators, non-living, self, or a failed
									// AdditionAttackCondProcedure.
									if ((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null && entityiterator.m_5647_() != null)
											&& (entity.m_5647_()).equals(entityiterator.m_5647_())
											|| (entityiterator.m_6095_()).m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
											|| new Object() {
												public boolean checkGamemode(Entity _ent) {
													if (_ent instanceof ServerPlayer _serverPlayer) {
														return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
													} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
														return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
																&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId())
																		.m_105325_() == GameType.SPECTATOR;
													}
													return false;
												}
											}.checkGamemode(entityiterator) || !(entityiterator instanceof LivingEntity) || entity == entityiterator
											|| !AdditionAttackCondProcedure.execute(entity, entityiterator)) {
										continue;
									}
									DamageSource _damageSource = new EntityDamageSource("cramming", entity) {
										@Override
										public Component m_6157_(LivingEntity _livingEntity) {
											Component _attackerName = null;
											Component _entityName = _livingEntity.m_5446_();
											Component _itemName = null;
											Entity _attacker = m_7639_();
											ItemStack _itemStack = ItemStack.f_41583_;
											if (_attacker != null)
												_attackerName = _attacker.m_5446_();
											if (_attacker instanceof LivingEntity _livingAttacker)
												_itemStack = _livingAttacker.m_21205_();
											if (!_itemStack.m_41619_() && _itemStack.m_41788_())
												_itemName = _itemStack.m_41611_();
											if (_attacker != null && _itemName != null)
												return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
											if (_attacker != null)
												return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
											return Component.m_237110_("death.attack.cramming", _entityName);
										}
									}.m_19380_();
									if (_damageSource != null) {
										entityiterator.m_6469_(new EntityDamageSource("cramming", entity) {
											@Override
											public Component m_6157_(LivingEntity _livingEntity) {
												Component _attackerName = null;
												Component _entityName = _livingEntity.m_5446_();
												Component _itemName = null;
												Entity _attacker = m_7639_();
												ItemStack _itemStack = ItemStack.f_41583_;
												if (_attacker != null)
													_attackerName = _attacker.m_5446_();
												if (_attacker instanceof LivingEntity _livingAttacker)
													_itemStack = _livingAttacker.m_21205_();
												if (!_itemStack.m_41619_() && _itemStack.m_41788_())
													_itemName = _itemStack.m_41611_();
												if (_attacker != null && _itemName != null)
													return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
												if (_attacker != null)
													return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
												return Component.m_237110_("death.attack.cramming", _entityName);
											}
										}.m_19380_(), (float) PenetrateCalculateCommonProcedure.execute(entity, entityiterator, damage));
									}
									// Targets with SUPER_ARMOR take the damage but get no
									// dizziness and no knockback.
									if (entityiterator instanceof LivingEntity _livEnt6 && _livEnt6.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get())) {
										continue;
									}
									if (entityiterator instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), 20, 1, (true), (true)));
									// Non-players are launched directly with the saved kick
									// direction and 0.3 upward.
									if (!(entityiterator instanceof Player) && !(entityiterator instanceof ServerPlayer)) {
										entityiterator.m_20256_(new Vec3((entity.getPersistentData().m_128459_("movx")), 0.3, (entity.getPersistentData().m_128459_("movz"))));
										continue;
									}
									// players are pushed through their synced knockback variables
									entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.knockbackX = entity.getPersistentData().m_128459_("movx");
										capability.syncPlayerVariables(entityiterator);
									});
									entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.knockbackY = 0.3;
										capability.syncPlayerVariables(entityiterator);
									});
									entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.knockbackZ = entity.getPersistentData().m_128459_("movz");
										capability.syncPlayerVariables(entityiterator);
									});
									// The 2-tick KNOCK_BACK effect goes with the knockback values
									// just synced to the player.
									if (entityiterator instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.KNOCK_BACK.get(), 2, 1, (false), (false)));
								}
							}
						}
					}
				}
				// Aura phase. It runs for as long as skilltimerC is positive, even after the
				// target is lost.
				if (entity.getPersistentData().m_128459_("skilltimerC") > 0) {
					// CircleAuraProcedure is called each tick before the nearby foes are tested.
					CircleAuraProcedure.execute(world, entity);
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					// A 20-block cube around the mob. Allies, skill entities, spectators,
					// non-living, self, failed attack checks and foes with SUPER_ARMOR are
					// skipped.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10), e1 -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						if ((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null && entityiterator.m_5647_() != null)
								&& (entity.m_5647_()).equals(entityiterator.m_5647_())
								|| (entityiterator.m_6095_()).m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
								|| new Object() {
									public boolean checkGamemode(Entity _ent) {
										if (_ent instanceof ServerPlayer _serverPlayer) {
											return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
										} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
											return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
													&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
										}
										return false;
									}
								}.checkGamemode(entityiterator) || !(entityiterator instanceof LivingEntity) || entity == entityiterator
								|| !AdditionAttackCondProcedure.execute(entity, entityiterator)
								|| entityiterator instanceof LivingEntity _livEnt6 && _livEnt6.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get())) {
							continue;
						}
						if (!(entityiterator instanceof Player) && !(entityiterator instanceof ServerPlayer)) {
							// For non-players, the mob's own horizontal velocity is tested. A
							// negative result means the mob is moving away from the user.
							if ((new Vec3((entityiterator.m_20184_().m_7096_()), 0, (entityiterator.m_20184_().m_7094_())))
									.m_82526_(new Vec3((entity.m_20185_() - entityiterator.m_20185_()), 0, (entity.m_20189_() - entityiterator.m_20189_()))) < 0) {
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19590_, 10, 1, (true), (true)));
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 1, (true), (true)));
							}
							continue;
						}
						// Players have their horizontal velocity read from the synced player
						// variables capability. A new default PlayerVariables is used when the
						// capability is absent.
						if ((new Vec3((((AnimeassemblyModVariables.PlayerVariables) entityiterator
								.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).velocityX),
								0,
								(((AnimeassemblyModVariables.PlayerVariables) entityiterator
										.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).velocityZ)))
										.m_82526_(new Vec3((entity.m_20185_() - entityiterator.m_20185_()), 0, (entity.m_20189_() - entityiterator.m_20189_()))) < 0) {
							// A player moving away gets two 10-tick vanilla effects, the first at
							// amplifier 2, which is one higher than the amplifier used for mobs.
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 2, (true), (true)));
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19590_, 10, 1, (true), (true)));
						}
					}
				}
				// Buff phase. The four 20-tick self effects are reapplied each tick, so they stay
				// active while the buff runs.
				if (entity.getPersistentData().m_128459_("skilltimerV") > 0) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.BLOOD_DRAINING.get(), 20, 2, (true), (true)));
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19621_, 20, 2, (true), (true)));
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19608_, 20, 0, (true), (true)));
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 20, 0, (true), (true)));
					// Attack bonus of 3 + 2% of the full-form max health (skillvec1's z), under a
					// fixed UUID so only one copy exists. Example: z of 300 gives +9 attack.
					atr = (new AttributeModifier(UUID.fromString("ec467d3e-321e-4980-891f-626016e53f27"), "animeassembly.attackV",
							(3 + 0.02 * (new Object() {
								public Vec3 get(Entity _entity, String _name) {
									Vec3 _vec3 = Vec3.f_82478_;
									try {
										ListTag _listTag = _entity.getPersistentData().m_128437_(_name, 6);
										_vec3 = new Vec3(_listTag.m_128772_(0), _listTag.m_128772_(1), _listTag.m_128772_(2));
									} catch (Exception e) {
									}
									return _vec3;
								}
							}.get(entity, "skillvec1").m_7094_())), AttributeModifier.Operation.ADDITION));
					((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22130_(atr);
					// The modifier was removed on the line above, so this test passes and a copy
					// with the current amount is added. A max-health change shows up on the next
					// tick.
					if (!((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22109_(atr))
						((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22118_(atr);
				}
				// Buff end, on the first tick the timer is inside 1 to 4. The modifier added
				// earlier in this same tick is removed here.
				if (entity.getPersistentData().m_128459_("skilltimerV") > 0 && entity.getPersistentData().m_128459_("skilltimerV") <= 4) {
					atr = (new AttributeModifier(UUID.fromString("ec467d3e-321e-4980-891f-626016e53f27"), "animeassembly.attackV",
							(3 + 0.02 * (new Object() {
								public Vec3 get(Entity _entity, String _name) {
									Vec3 _vec3 = Vec3.f_82478_;
									try {
										ListTag _listTag = _entity.getPersistentData().m_128437_(_name, 6);
										_vec3 = new Vec3(_listTag.m_128772_(0), _listTag.m_128772_(1), _listTag.m_128772_(2));
									} catch (Exception e) {
									}
									return _vec3;
								}
							}.get(entity, "skillvec1").m_7094_())), AttributeModifier.Operation.ADDITION));
					((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22130_(atr);
					// Switches to the non-buff texture by renaming. For example, "mobshinobu_m"
					// becomes "mobshinobu2_m" and "mobshinobu_b_na" becomes "mobshinobu2_b_na". A
					// non-Shinobu entity yields "null", which is never applied.
					tex = (entity instanceof ShinobuEntity animatable ? animatable.getTexture() : "null").replace("shinobu_", "shinobu2_");
					if (entity instanceof ShinobuEntity animatable1) {
						animatable1.setTexture(tex);
					}
					{
						// Zeroing the timer keeps this end step from running again on the
						// following ticks.
						entity.getPersistentData().m_128347_("skilltimerV", 0);
					}
					{
						// 800-tick buff cooldown counted from the end.
						entity.getPersistentData().m_128347_("skilltimerbetweenv", 800);
					}
				}
			}
		} else {
			// A mob at zero health gets a 200-tick SUPER_ARMOR with hidden particles. It is
			// reapplied every tick it is called while dead.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 200, 1, (false), (false)));
		}
	}
}
