/*
 * Runs one step of a timed multi-slash skill for an entity, choosing every action from the double
 * "skilltimerV" in its persistent data, which this code only reads. A first window chain steers
 * the caster, either keeping the mod's STOP effect on it or setting a forward dash along its flat
 * facing (xdir, zdir). A separate check for timer values 18 to 34 alternates between
 * ElucidatorKiProcedure and DarkrepulsorKiProcedure. A third chain fires at most one strike per
 * call. Each strike draws particle arcs by turning a radius vector around a tilted axis, plays a
 * sound, scans a box around the caster, and applies damage, effects and knockback to each eligible
 * target. Players are pushed by writing knockback values into their synced PlayerVariables
 * capability through the setters at the bottom, while other entities get their velocity set
 * directly.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.animeassembly.AnimeassemblyMod;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleTypes;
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

/**
 * Only static members, so no state is kept between calls except what lives on the entities.
 * execute does all the work, and the setKnockback methods at the bottom exist only to be passed
 * into capability ifPresent callbacks, each storing one knockback axis and syncing it.
 */
public class KiritoS4Procedure {

	/**
	 * Branches only on the entity's persistent "skilltimerV", which is never written here, so the
	 * caller must change it between calls for the skill to progress. Strike windows are one unit
	 * wide (for example, at most 131 and above 130), so an integer timer fires each strike at
	 * exactly one value, and a timer that jumps past a window skips that strike. A null entity
	 * returns at once. world is used without a null check in every strike branch.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// All three vectors start at zero and only mean something inside a strike branch: unitK is
		// the rotation axis, mov is the arc's starting radius vector and tes is each rotated
		// point. Every arc sets unitK and mov before its loop, so nothing carries over from one
		// arc or call to the next.
		Vec3 unitK = Vec3.f_82478_;
		Vec3 tes = Vec3.f_82478_;
		Vec3 mov = Vec3.f_82478_;
		// i holds the current arc angle in degrees for the particle loops. Each arc sets its own
		// start and step before looping, for example starting at 45 and adding 1.5 per particle.
		double i = 0;
		double zdir = 0;
		double xdir = 0;
		// horizontal unit vector of the look direction
		xdir = entity.m_20154_().f_82479_
				/ Math.sqrt(
						Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
		// Both components share one denominator, the length of the look vector's two horizontal
		// parts. For example, parts (0.3, 0.4) give a denominator of 0.5, so xdir is 0.6 and zdir
		// is 0.8 whatever the vertical part is. When both parts are 0 the division is 0/0, so xdir
		// and zdir are taken from the yaw instead.
		zdir = entity.m_20154_().f_82481_
				/ Math.sqrt(
						Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
		// The yaw fallback gives the same flat unit vector a level look would: yaw 90 gives xdir =
		// -1 and zdir = 0 up to rounding, and yaw 180 gives xdir = 0 and zdir = -1, so later code
		// always gets a usable direction.
		if (Double.isNaN(xdir) || Double.isNaN(zdir)) {
			xdir = -Math.sin(Math.toRadians(entity.m_146908_()));
			zdir = Math.cos(Math.toRadians(entity.m_146908_()));
		}
		// The first window chain only steers the caster, and at most one of its branches runs per
		// call. Its windows leave gaps: on integer values 117, 98 to 106, 63, 20, 21, 17, 10, 1 or
		// below and above 133, it neither holds nor dashes the caster, so the caster's own motion
		// stands.
		if (entity.getPersistentData().m_128459_("skilltimerV") <= 133
				&& entity.getPersistentData().m_128459_("skilltimerV") > 117) {
			// Covers 118 to 133. STOP lasts 2 ticks at amplifier 1 with the ambient and visible
			// flags off. If execute runs on consecutive ticks, the effect is renewed before it
			// runs out and ends about one tick after the window does.
			if (entity instanceof LivingEntity _entity) {
				_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 2, 1, false, false));
			}
		} else if (entity.getPersistentData().m_128459_("skilltimerV") <= 116
				&& entity.getPersistentData().m_128459_("skilltimerV") > 107) {
			// Dash for 108 to 116: horizontal velocity becomes 0.6 along the facing while the
			// current vertical velocity is kept, so gravity and jumps still apply. Facing (0.6,
			// 0.8) with vertical speed vy gives a velocity of (0.36, vy, 0.48).
			entity.m_20256_(new Vec3(0.6 * xdir, entity.m_20184_().m_7098_(), 0.6 * zdir));
		} else if (entity.getPersistentData().m_128459_("skilltimerV") <= 107
				&& entity.getPersistentData().m_128459_("skilltimerV") > 106) {
			// A single-value hold at 107, between the dash that ends at 108 and the uncovered
			// stretch from 98 to 106, in which the caster moves freely.
			if (entity instanceof LivingEntity _entity) {
				_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 2, 1, false, false));
			}
		} else if (entity.getPersistentData().m_128459_("skilltimerV") <= 97
				&& entity.getPersistentData().m_128459_("skilltimerV") > 63) {
			// Holds the caster from 64 to 97, the span in which the strikes at 92, 86, 80, 74 and
			// 66 all fire from one fixed spot.
			if (entity instanceof LivingEntity _entity) {
				_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 2, 1, false, false));
			}
		} else if (entity.getPersistentData().m_128459_("skilltimerV") <= 62
				&& entity.getPersistentData().m_128459_("skilltimerV") > 59) {
			// Dash with velocity 1 along the facing on 60 to 62, moving the caster forward just
			// before the strike at 57.
			entity.m_20256_(new Vec3(1 * xdir, entity.m_20184_().m_7098_(), 1 * zdir));
		} else if (entity.getPersistentData().m_128459_("skilltimerV") <= 59
				&& entity.getPersistentData().m_128459_("skilltimerV") > 21) {
			// Holds 22 to 59, which covers the strikes at 57, 50, 44, 38, 35, 34, 30, 27 and 24,
			// and most of the alternating block for 18 to 34.
			if (entity instanceof LivingEntity _entity) {
				_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 2, 1, false, false));
			}
		} else if (entity.getPersistentData().m_128459_("skilltimerV") <= 19
				&& entity.getPersistentData().m_128459_("skilltimerV") > 17) {
			// Dash on 18 and 19. The strike at 19 runs later in this same call, and its hit scan
			// uses the caster's position before this new velocity has moved it.
			entity.m_20256_(new Vec3(1 * xdir, entity.m_20184_().m_7098_(), 1 * zdir));
		} else if (entity.getPersistentData().m_128459_("skilltimerV") <= 16
				&& entity.getPersistentData().m_128459_("skilltimerV") > 13) {
			// Holds 14 to 16, after the alternating block has ended at 18.
			if (entity instanceof LivingEntity _entity) {
				_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 2, 1, false, false));
			}
		} else if (entity.getPersistentData().m_128459_("skilltimerV") <= 13
				&& entity.getPersistentData().m_128459_("skilltimerV") > 10) {
			// Strongest dash, 1.5 along the facing, on 11 to 13. This overlaps the final strike
			// window (9 to 11), so the caster is still charging when that area hit lands on 11.
			entity.m_20256_(new Vec3(1.5 * xdir, entity.m_20184_().m_7098_(), 1.5 * zdir));
		} else if (entity.getPersistentData().m_128459_("skilltimerV") <= 9
				&& entity.getPersistentData().m_128459_("skilltimerV") > 1) {
			// Holds 2 to 9. The final strike also matches 9 and 10, so the caster stands still for
			// those two of its three hits.
			if (entity instanceof LivingEntity _entity) {
				_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 2, 1, false, false));
			}
		}
		// Independent of both window chains: for 18 to 34 it adds one of two procedures on top of
		// any strike that also matches. For example, on 34 this block and the strike at 34 both
		// run in the same call.
		if (entity.getPersistentData().m_128459_("skilltimerV") <= 34
				&& entity.getPersistentData().m_128459_("skilltimerV") > 17) {
			// % is applied to a double here. 34 and 32 take the Elucidator path and 33 takes the
			// Darkrepulsor path. A non-integer value such as 33.5 leaves a remainder of 1.5 and
			// also goes to the Darkrepulsor path.
			if (0 == entity.getPersistentData().m_128459_("skilltimerV") % 2) {
				// The sweep sound plays only on the server and only on even values, so with an
				// integer timer it sounds every other step.
				if (!world.m_5776_()) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							// With null as the player to leave out, the sound goes to every nearby
							// listener, the caster included. Pitch 0.9 lowers it slightly.
							_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")),
									SoundSource.PLAYERS, 1, 0.9f);
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")),
									SoundSource.PLAYERS, 1, 0.9f, false);
						}
					}
				}
				// Called after the sound on even values. Unlike the sound, it is not gated on
				// side, so it runs on whichever side calls execute.
				ElucidatorKiProcedure.execute(world, entity);
			} else {
				// Odd values call the other procedure with no sound.
				DarkrepulsorKiProcedure.execute(world, entity);
			}
		}
		// Third chain, holding the strikes. Its windows are tested from 131 downward and only the
		// first match runs, and no two windows overlap. A typical strike has server-only particle
		// arcs and a sound, then a hit scan outside that guard, then per-target effects.
		if (entity.getPersistentData().m_128459_("skilltimerV") <= 131
				&& entity.getPersistentData().m_128459_("skilltimerV") > 130) {
			// Strike at 131. Particles and sound sit behind the server check, and particles are
			// only sent through a ServerLevel. The hit scan below is outside this guard and runs
			// on either side.
			if (!world.m_5776_()) {
				// Starting at 45 and taking 60 steps of 1.5 sweeps the arc from 45 to 133.5
				// degrees around the axis, about a quarter turn.
				i = 45;
				// The axis points along yaw minus 90, sideways to the facing, tipped 60 degrees
				// below horizontal. The slash plane is perpendicular to the axis, so it is tilted.
				// Pitches near 90, as in the strikes at 121 and 50, lay the arc nearly flat, and
				// pitches near 0 stand it nearly upright.
				unitK = Vec3.m_82498_(60, entity.m_146908_() - (90));
				// The anonymous helper turns a vector into yaw and pitch, adds offsets, and
				// rebuilds it at the same length. With a pitch offset of -90 it tips unitK by a
				// right angle in its own vertical plane, so pitch 60 becomes -30 (30 degrees above
				// horizontal). The result is perpendicular to unitK, and scaled by 7 it becomes
				// the arc radius.
				mov = new Object() {
					public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
						// _d0 is the horizontal length and _d1 the full length. A zero horizontal
						// length would leave _yaw1 at 0 and lose the yaw. Every axis in this
						// method has a pitch strictly between -90 and 90, so _d0 stays above 0.
						double _d0 = _vec3.m_165924_();
						double _d1 = _vec3.m_82553_();
						// acos only returns 0 to 180 degrees, so _sgn restores the sign. A vector
						// with x of 0 or more maps to a negative yaw, which matches the facing
						// formula x = -sin(yaw).
						double _sgn = _vec3.m_7096_() >= 0 ? -1 : 1;
						double _yaw1 = 0;
						double _pitch1 = 0;
						// Recovers the yaw. For a unit vector built from yaw -30, z / _d0 is
						// cos(-30), so acos gives 30; x is positive, so the sign makes it -30
						// again.
						if (_d0 > 0)
							_yaw1 = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
						// Recovers the pitch. y is -sin(pitch) times the length, so acos(y / _d1)
						// is 90 plus the pitch: for pitch 60 that is 150, and subtracting 90 gives
						// 60 back.
						if (_d1 > 0)
							_pitch1 = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d1)) - 90;
						// Rebuilds a unit direction from the summed angles, which are cast to
						// float, then scales it back to the input length, so only the direction
						// changes.
						return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1))
								.m_82490_(_d1);
					}
				}.rotate(unitK, 0, -90).m_82490_(7);
				// Each pass places one particle. Because mov is perpendicular to the unit axis,
				// every rotated point is also 7 from the centre, so the particles lie on a circle
				// of radius 7 around unitK.
				for (int index0 = 0; index0 < 60; index0++) {
					// rotate mov around the axis unitK by i degrees to trace an arc of particles
					tes = mov.m_82490_(Math.cos(Math.toRadians(i)))
							.m_82549_(unitK.m_82537_(mov).m_82490_(Math.sin(Math.toRadians(i))))
							.m_82549_(unitK.m_82490_(unitK.m_82526_(mov) * (1 - Math.cos(Math.toRadians(i)))));
					// The circle's centre is 3 blocks behind the caster along the facing and 1.6
					// up, so a radius of 7 reaches about 4 blocks in front. Each point sends one
					// particle with 0.01 spread and speed 0.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123808_,
								entity.m_20185_() - 3 * xdir + tes.m_7096_(), entity.m_20186_() + 1.6 + tes.m_7098_(),
								entity.m_20189_() - 3 * zdir + tes.m_7094_(), 1, 0.01, 0.01, 0.01, 0);
					// With 1.5-degree steps, the 60 points span 88.5 degrees from the first to the
					// last.
					i = i + 1.5;
				}
				// One slash sound per strike, played from the caster's block position after the
				// arc is drawn, at pitch 1.2.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:slash1")),
								SoundSource.PLAYERS, 1, 1.2f);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("animeassembly:slash1")), SoundSource.PLAYERS, 1, 1.2f, false);
					}
				}
			}
			{
				// The hit scan is centred on the caster's feet position, not on the arc centre
				// behind it.
				final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				// Collects every entity in a cube reaching 3 blocks each way, 6 wide, then sorts
				// nearest first by squared distance, so targets are handled from closest to
				// farthest. The always-true filter leaves all narrowing to the loop.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Skips a candidate if it and the caster both have a team and the teams are
					// equal, if its type carries the forge:skill_entity tag, if
					// AdditionAttackCondProcedure rejects the pair, or if it is a spectator. An
					// entity without a team never fails the team test.
					if ((entity.m_5647_() != null && entityiterator.m_5647_() != null
							&& entity.m_5647_() != null && entityiterator.m_5647_() != null
							&& (entity.m_5647_()).equals(entityiterator.m_5647_()))
							|| (entityiterator.m_6095_()
									.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))))
							|| (!AdditionAttackCondProcedure.execute(entity, entityiterator))
							|| (new Object() {
								// Spectator test. On the server it reads the player's game mode
								// directly. On a client it looks up the player's entry in the
								// connection's player list by profile id.
								public boolean checkGamemode(Entity _ent) {
									if (_ent instanceof ServerPlayer _serverPlayer) {
										// A server player counts as a spectator exactly when its
										// game mode is SPECTATOR.
										return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
									} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
										// On a client, a player with no list entry counts as not a
										// spectator. The null test comes before the mode is read,
										// so a missing entry yields false rather than an
										// exception.
										return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
												&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId())
														.m_105325_() == GameType.SPECTATOR;
									}
									// Mobs and any other entity never count as spectators.
									return false;
								}
							}.checkGamemode(entityiterator))) {
						continue;
					}
					// A target must be living, not the caster, in front and within 3 blocks. In
					// front means the dot product of the flat facing with the unit vector to the
					// target is above 0: a target 2 blocks ahead gives 1 and is hit, while one
					// straight above or directly beside gives 0 and is not. The 3-block sphere
					// trims the cube's corners, which lie about 5.2 blocks away.
					if (entityiterator instanceof LivingEntity && (entity != entityiterator)
							&& ((0) < new Vec3(xdir, 0, zdir)
									.m_82526_(entityiterator.m_20182_().m_82546_(entity.m_20182_()).m_82541_()))
							&& ((3) >= entityiterator.m_20182_().m_82554_(entity.m_20182_()))) {
						// A one-tick STOP, enough to interrupt the target without holding it.
						if (entityiterator instanceof LivingEntity _entity) {
							_entity.m_7292_(
									new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 1, 1, false, false));
						}
						// Passes the air block state with multipliers (0.25, 0.05, 0.25). This
						// scales the target's next movement to a quarter horizontally and a
						// twentieth vertically, damping any existing motion for that step.
						entityiterator.m_7601_(Blocks.f_50016_.m_49966_(),
								new Vec3(0.25, 0.05, 0.25));
						// Damage goes through KiritoVDamageProcedure with the caster, the target,
						// flags false and true, and amount 6.5. Every strike repeats this call
						// with its own flags and amount.
						KiritoVDamageProcedure.execute(world, entity, entityiterator, false, true, 6.5);
					}
				}
			}
		} else if (entity.getPersistentData().m_128459_("skilltimerV") <= 121
				&& entity.getPersistentData().m_128459_("skilltimerV") > 120) {
			// Strike at 121: one wide, nearly flat arc off to the side, then the hit scan with
			// DIZZY, and a second sound after the hits.
			if (!world.m_5776_()) {
				// Starts at 0 and steps by 0.5, so the 60 points sweep only 0 to 29.5 degrees of a
				// large circle.
				i = 0;
				// Pitch 89 points the axis almost straight down, so the arc lies almost
				// horizontal.
				unitK = Vec3.m_82498_(89, entity.m_146908_() - (90));
				// Same tilt helper. Here mov becomes an almost horizontal vector along yaw minus
				// 90 (pitch -1), scaled to 14, twice the usual radius.
				mov = new Object() {
					public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
						double _d0 = _vec3.m_165924_();
						double _d1 = _vec3.m_82553_();
						double _sgn = _vec3.m_7096_() >= 0 ? -1 : 1;
						double _yaw1 = 0;
						double _pitch1 = 0;
						if (_d0 > 0)
							_yaw1 = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
						if (_d1 > 0)
							_pitch1 = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d1)) - 90;
						return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1))
								.m_82490_(_d1);
					}
				}.rotate(unitK, 0, -90).m_82490_(14);
				// Same rotation step as the first arc, here around the radius-14 circle.
				for (int index1 = 0; index1 < 60; index1++) {
					tes = mov.m_82490_(Math.cos(Math.toRadians(i)))
							.m_82549_(unitK.m_82537_(mov).m_82490_(Math.sin(Math.toRadians(i))))
							.m_82549_(unitK.m_82490_(unitK.m_82526_(mov) * (1 - Math.cos(Math.toRadians(i)))));
					// The centre sits 12.5 blocks to the side, along (-zdir, xdir), which points
					// against mov. The first point therefore lands at 14 - 12.5 = 1.5 blocks from
					// the caster on the far side. From there the arc bends away as the angle
					// grows, at height 1.3.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123797_,
								entity.m_20185_() - 12.5 * zdir + tes.m_7096_(), entity.m_20186_() + 1.3 + tes.m_7098_(),
								entity.m_20189_() + 12.5 * xdir + tes.m_7094_(), 1, 0.01, 0.01, 0.01, 0);
					i = i + 0.5;
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:slash1")),
								SoundSource.PLAYERS, 1, 1.2f);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("animeassembly:slash1")), SoundSource.PLAYERS, 1, 1.2f, false);
					}
				}
			}
			{
				// Same scan as the strike at 131: a 3-block cube, sorted nearest first.
				final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if ((entity.m_5647_() != null && entityiterator.m_5647_() != null
							&& entity.m_5647_() != null && entityiterator.m_5647_() != null
							&& (entity.m_5647_()).equals(entityiterator.m_5647_()))
							|| (entityiterator.m_6095_()
									.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))))
							|| (!AdditionAttackCondProcedure.execute(entity, entityiterator))
							|| (new Object() {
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
							}.checkGamemode(entityiterator))) {
						continue;
					}
					// Same front half-space test and 3-block reach as the strike at 131.
					if (entityiterator instanceof LivingEntity && (entity != entityiterator)
							&& ((0) < new Vec3(xdir, 0, zdir)
									.m_82526_(entityiterator.m_20182_().m_82546_(entity.m_20182_()).m_82541_()))
							&& ((3) >= entityiterator.m_20182_().m_82554_(entity.m_20182_()))) {
						if (entityiterator instanceof LivingEntity _entity) {
							// DIZZY for 20 ticks with the ambient and visible flags set, applied
							// before the one-tick STOP.
							_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), 20, 1,
									true, true));
						}
						if (entityiterator instanceof LivingEntity _entity) {
							_entity.m_7292_(
									new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 1, 1, false, false));
						}
						entityiterator.m_7601_(Blocks.f_50016_.m_49966_(),
								new Vec3(0.25, 0.05, 0.25));
						// This strike passes false and false with 6.5.
						KiritoVDamageProcedure.execute(world, entity, entityiterator, false, false, 6.5);
					}
				}
			}
			// A second sound, slash4 at normal pitch, plays after all the hits, so this strike is
			// heard twice in one call.
			if (!world.m_5776_()) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:slash4")),
								SoundSource.PLAYERS, 1, 1);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("animeassembly:slash4")), SoundSource.PLAYERS, 1, 1, false);
					}
				}
			}
		} else if (entity.getPersistentData().m_128459_("skilltimerV") <= 116
				&& entity.getPersistentData().m_128459_("skilltimerV") > 112) {
			{
				// Window 113 to 116, four values, with no particles or sound. Each call repeats
				// the push, so a target still in range is shoved again on every value, while the
				// first chain dashes the caster forward at 0.6 over the same values.
				final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if ((entity.m_5647_() != null && entityiterator.m_5647_() != null
							&& entity.m_5647_() != null && entityiterator.m_5647_() != null
							&& (entity.m_5647_()).equals(entityiterator.m_5647_()))
							|| (entityiterator.m_6095_()
									.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))))
							|| (!AdditionAttackCondProcedure.execute(entity, entityiterator))
							|| (new Object() {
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
							}.checkGamemode(entityiterator))) {
						continue;
					}
					// The reach shrinks to 2.5 here while the box stays at 3, so the sphere test
					// decides who is hit.
					if (entityiterator instanceof LivingEntity && (entity != entityiterator)
							&& ((0) < new Vec3(xdir, 0, zdir)
									.m_82526_(entityiterator.m_20182_().m_82546_(entity.m_20182_()).m_82541_()))
							&& ((2.5) >= entityiterator.m_20182_().m_82554_(entity.m_20182_()))) {
						// Targets holding SUPER_ARMOR get nothing from this window, not even
						// DIZZY.
						if (!(entityiterator instanceof LivingEntity _livEnt
								&& _livEnt.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()))) {
							if (entityiterator instanceof LivingEntity _entity) {
								_entity.m_7292_(
										new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), 20, 1, true, true));
							}
							// Players, on either side, are pushed through the capability. Every
							// other living target gets its velocity replaced.
							if ((entityiterator instanceof Player) || (entityiterator instanceof ServerPlayer)) {
								// The capability writes happen only on the server, and each setter
								// syncs on its own after writing.
								if (!world.m_5776_()) {
									// Push of 0.6 along the facing and 0.5 up: facing (0.6, 0.8)
									// stores knockbackX 0.36, knockbackY 0.5 and knockbackZ 0.48.
									double _setval = 0.6 * xdir;
									entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent(capability -> setKnockbackX6(_setval, entityiterator, capability));
									{
										double _setval1 = 0.5;
										entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.ifPresent(capability -> setKnockbackY7(_setval1, entityiterator, capability));
									}
									double _setval2 = 0.6 * zdir;
									entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent(capability -> setKnockbackZ8(_setval2, entityiterator, capability));
								}
								// KNOCK_BACK for 2 ticks is added after the three values are
								// stored, on either side, so the stored push is already in place
								// whenever the effect applies.
								if (entityiterator instanceof LivingEntity _entity) {
									_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.KNOCK_BACK.get(), 2, 1,
											false, false));
								}
							} else {
								// Non-players get a slightly stronger flat push, 0.7 along the
								// facing and 0.5 up, which replaces their velocity.
								entityiterator.m_20256_(new Vec3(0.7 * xdir, 0.5, 0.7 * zdir));
							}
						}
					}
				}
			}
		} else if (entity.getPersistentData().m_128459_("skilltimerV") <= 112
				&& entity.getPersistentData().m_128459_("skilltimerV") > 111) {
			// Strike at 112: two half-circle arcs in different particle types around the caster's
			// head, then a hit that damages before it applies effects.
			if (!world.m_5776_()) {
				i = 0;
				// Pitch 64 axis. The second arc below uses 45, so the two rings are tilted
				// differently.
				unitK = Vec3.m_82498_(64, entity.m_146908_() - (90));
				// Radius 3.5, half the usual 7.
				mov = new Object() {
					public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
						double _d0 = _vec3.m_165924_();
						double _d1 = _vec3.m_82553_();
						double _sgn = _vec3.m_7096_() >= 0 ? -1 : 1;
						double _yaw1 = 0;
						double _pitch1 = 0;
						if (_d0 > 0)
							_yaw1 = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
						if (_d1 > 0)
							_pitch1 = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d1)) - 90;
						return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1))
								.m_82490_(_d1);
					}
				}.rotate(unitK, 0, -90).m_82490_(3.5);
				// Steps of 3 over 60 points sweep 0 to 177 degrees, close to half a circle.
				for (int index2 = 0; index2 < 60; index2++) {
					tes = mov.m_82490_(Math.cos(Math.toRadians(i)))
							.m_82549_(unitK.m_82537_(mov).m_82490_(Math.sin(Math.toRadians(i))))
							.m_82549_(unitK.m_82490_(unitK.m_82526_(mov) * (1 - Math.cos(Math.toRadians(i)))));
					// Centred 0.6 ahead of the caster at height 2.6, above head level.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123808_,
								entity.m_20185_() + 0.6 * xdir + tes.m_7096_(), entity.m_20186_() + 2.6 + tes.m_7098_(),
								entity.m_20189_() + 0.6 * zdir + tes.m_7094_(), 1, 0.01, 0.01, 0.01, 0);
					i = i + 3;
				}
			}
			// The sound and the second arc share one server guard. The sound plays before the
			// second arc is drawn.
			if (!world.m_5776_()) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:slash1")),
								SoundSource.PLAYERS, 1, 1.2f);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("animeassembly:slash1")), SoundSource.PLAYERS, 1, 1.2f, false);
					}
				}
				i = 0;
				// Second axis at pitch 45 on the same sideways yaw.
				unitK = Vec3.m_82498_(45, entity.m_146908_() - (90));
				mov = new Object() {
					public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
						double _d0 = _vec3.m_165924_();
						double _d1 = _vec3.m_82553_();
						double _sgn = _vec3.m_7096_() >= 0 ? -1 : 1;
						double _yaw1 = 0;
						double _pitch1 = 0;
						if (_d0 > 0)
							_yaw1 = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
						if (_d1 > 0)
							_pitch1 = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d1)) - 90;
						return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1))
								.m_82490_(_d1);
					}
				}.rotate(unitK, 0, -90).m_82490_(3.5);
				// Same 3-degree sweep and radius 3.5, using the other particle type.
				for (int index3 = 0; index3 < 60; index3++) {
					tes = mov.m_82490_(Math.cos(Math.toRadians(i)))
							.m_82549_(unitK.m_82537_(mov).m_82490_(Math.sin(Math.toRadians(i))))
							.m_82549_(unitK.m_82490_(unitK.m_82526_(mov) * (1 - Math.cos(Math.toRadians(i)))));
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123797_,
								entity.m_20185_() + 0.6 * xdir + tes.m_7096_(), entity.m_20186_() + 2.6 + tes.m_7098_(),
								entity.m_20189_() + 0.6 * zdir + tes.m_7094_(), 1, 0.01, 0.01, 0.01, 0);
					i = i + 3;
				}
			}
			{
				final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				// The box grows to 3.5 to match the larger reach checked below.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.5), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if ((entity.m_5647_() != null && entityiterator.m_5647_() != null
							&& entity.m_5647_() != null && entityiterator.m_5647_() != null
							&& (entity.m_5647_()).equals(entityiterator.m_5647_()))
							|| (entityiterator.m_6095_()
									.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))))
							|| (!AdditionAttackCondProcedure.execute(entity, entityiterator))
							|| (new Object() {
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
							}.checkGamemode(entityiterator))) {
						continue;
					}
					if (entityiterator instanceof LivingEntity && (entity != entityiterator)
							&& ((0) < new Vec3(xdir, 0, zdir)
									.m_82526_(entityiterator.m_20182_().m_82546_(entity.m_20182_()).m_82541_()))
							&& ((3.5) >= entityiterator.m_20182_().m_82554_(entity.m_20182_()))) {
						// Damage comes first, with false, true and 7. The SUPER_ARMOR test only
						// gates the effects and push that follow.
						KiritoVDamageProcedure.execute(world, entity, entityiterator, false, true, 7);
						if (!(entityiterator instanceof LivingEntity _livEnt
								&& _livEnt.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()))) {
							if (entityiterator instanceof LivingEntity _entity) {
								// DIZZY lasts 30 ticks here, longer than the 20 used by most
								// strikes.
								_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), 30, 1,
										true, true));
							}
							if ((entityiterator instanceof Player) || (entityiterator instanceof ServerPlayer)) {
								if (!world.m_5776_()) {
									// Flat push only: 0.6 along the facing with knockbackY 0.
									double _setval = 0.6 * xdir;
									entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent(capability -> setKnockbackX11(_setval, entityiterator, capability));
									{
										double _setval1 = 0;
										entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.ifPresent(capability -> setKnockbackY12(_setval1, entityiterator, capability));
									}
									double _setval2 = 0.6 * zdir;
									entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent(capability -> setKnockbackZ13(_setval2, entityiterator, capability));
								}
								if (entityiterator instanceof LivingEntity _entity) {
									_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.KNOCK_BACK.get(), 2, 1,
											false, false));
								}
							} else {
								// Non-players get the same flat 0.6 push, with their vertical
								// velocity set to 0.
								entityiterator.m_20256_(new Vec3(0.6 * xdir, 0, 0.6 * zdir));
							}
						}
					}
				}
			}
		} else if (entity.getPersistentData().m_128459_("skilltimerV") <= 108
				&& entity.getPersistentData().m_128459_("skilltimerV") > 107) {
			// Strike at 108: a large arc and a small one, then a hit that holds targets with STOP
			// and f_19591_ instead of pushing them.
			if (!world.m_5776_()) {
				// Starting at 30 and taking 80 steps of 1.5 sweeps 30 to 148.5 degrees, the
				// longest arc in this procedure.
				i = 30;
				// Pitch 80, so the arc lies close to flat.
				unitK = Vec3.m_82498_(80, entity.m_146908_() - (90));
				mov = new Object() {
					public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
						double _d0 = _vec3.m_165924_();
						double _d1 = _vec3.m_82553_();
						double _sgn = _vec3.m_7096_() >= 0 ? -1 : 1;
						double _yaw1 = 0;
						double _pitch1 = 0;
						if (_d0 > 0)
							_yaw1 = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
						if (_d1 > 0)
							_pitch1 = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d1)) - 90;
						return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1))
								.m_82490_(_d1);
					}
				}.rotate(unitK, 0, -90).m_82490_(7);
				// 80 points instead of the usual 60.
				for (int index4 = 0; index4 < 80; index4++) {
					tes = mov.m_82490_(Math.cos(Math.toRadians(i)))
							.m_82549_(unitK.m_82537_(mov).m_82490_(Math.sin(Math.toRadians(i))))
							.m_82549_(unitK.m_82490_(unitK.m_82526_(mov) * (1 - Math.cos(Math.toRadians(i)))));
					// Radius 7, centred 0.6 ahead of the caster at height 2.1.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123808_,
								entity.m_20185_() + 0.6 * xdir + tes.m_7096_(), entity.m_20186_() + 2.1 + tes.m_7098_(),
								entity.m_20189_() + 0.6 * zdir + tes.m_7094_(), 1, 0.01, 0.01, 0.01, 0);
					i = i + 1.5;
				}
			}
			if (!world.m_5776_()) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:slash1")),
								SoundSource.PLAYERS, 1, 1.2f);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("animeassembly:slash1")), SoundSource.PLAYERS, 1, 1.2f, false);
					}
				}
				i = 0;
				// Same pitch-80 axis. The second ring differs only in its radius of 3.5, start 0,
				// step 3 and height 1.9.
				unitK = Vec3.m_82498_(80, entity.m_146908_() - (90));
				mov = new Object() {
					public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
						double _d0 = _vec3.m_165924_();
						double _d1 = _vec3.m_82553_();
						double _sgn = _vec3.m_7096_() >= 0 ? -1 : 1;
						double _yaw1 = 0;
						double _pitch1 = 0;
						if (_d0 > 0)
							_yaw1 = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
						if (_d1 > 0)
							_pitch1 = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d1)) - 90;
						return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1))
								.m_82490_(_d1);
					}
				}.rotate(unitK, 0, -90).m_82490_(3.5);
				for (int index5 = 0; index5 < 60; index5++) {
					tes = mov.m_82490_(Math.cos(Math.toRadians(i)))
							.m_82549_(unitK.m_82537_(mov).m_82490_(Math.sin(Math.toRadians(i))))
							.m_82549_(unitK.m_82490_(unitK.m_82526_(mov) * (1 - Math.cos(Math.toRadians(i)))));
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123797_,
								entity.m_20185_() + 0.6 * xdir + tes.m_7096_(), entity.m_20186_() + 1.9 + tes.m_7098_(),
								entity.m_20189_() + 0.6 * zdir + tes.m_7094_(), 1, 0.01, 0.01, 0.01, 0);
					i = i + 3;
				}
			}
			{
				final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.5), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if ((entity.m_5647_() != null && entityiterator.m_5647_() != null
							&& entity.m_5647_() != null && entityiterator.m_5647_() != null
							&& (entity.m_5647_()).equals(entityiterator.m_5647_()))
							|| (entityiterator.m_6095_()
									.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))))
							|| (!AdditionAttackCondProcedure.execute(entity, entityiterator))
							|| (new Object() {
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
							}.checkGamemode(entityiterator))) {
						continue;
					}
					if (entityiterator instanceof LivingEntity && (entity != entityiterator)
							&& ((0) < new Vec3(xdir, 0, zdir)
									.m_82526_(entityiterator.m_20182_().m_82546_(entity.m_20182_()).m_82541_()))
							&& ((3.5) >= entityiterator.m_20182_().m_82554_(entity.m_20182_()))) {
						// Damage first (false, true, 7), then STOP for 10 ticks, f_19591_ for 10
						// ticks at amplifier 5, and the stuck multipliers. This strike makes no
						// SUPER_ARMOR check and applies no knockback.
						KiritoVDamageProcedure.execute(world, entity, entityiterator, false, true, 7);
						if (entityiterator instanceof LivingEntity _entity) {
							_entity.m_7292_(
									new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 10, 1, false, false));
						}
						if (entityiterator instanceof LivingEntity _entity) {
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 10, 5, false, false));
						}
						entityiterator.m_7601_(Blocks.f_50016_.m_49966_(),
								new Vec3(0.25, 0.05, 0.25));
					}
				}
			}
		} else if (entity.getPersistentData().m_128459_("skilltimerV") <= 98
				&& entity.getPersistentData().m_128459_("skilltimerV") > 97) {
			// Strike at 98: two mirrored arcs, then the heaviest hit in the procedure, which slams
			// targets downward.
			if (!world.m_5776_()) {
				// First arc: axis at pitch 30 on yaw minus 90, with the angle rising from 45.
				i = 45;
				unitK = Vec3.m_82498_(30, entity.m_146908_() - (90));
				mov = new Object() {
					public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
						double _d0 = _vec3.m_165924_();
						double _d1 = _vec3.m_82553_();
						double _sgn = _vec3.m_7096_() >= 0 ? -1 : 1;
						double _yaw1 = 0;
						double _pitch1 = 0;
						if (_d0 > 0)
							_yaw1 = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
						if (_d1 > 0)
							_pitch1 = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d1)) - 90;
						return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1))
								.m_82490_(_d1);
					}
				}.rotate(unitK, 0, -90).m_82490_(7);
				// Here the sound plays before the particle loop rather than after it.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:slash1")),
								SoundSource.PLAYERS, 1, 1.2f);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("animeassembly:slash1")), SoundSource.PLAYERS, 1, 1.2f, false);
					}
				}
				for (int index6 = 0; index6 < 60; index6++) {
					tes = mov.m_82490_(Math.cos(Math.toRadians(i)))
							.m_82549_(unitK.m_82537_(mov).m_82490_(Math.sin(Math.toRadians(i))))
							.m_82549_(unitK.m_82490_(unitK.m_82526_(mov) * (1 - Math.cos(Math.toRadians(i)))));
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123797_,
								entity.m_20185_() - 3 * xdir + tes.m_7096_(), entity.m_20186_() + 1.8 + tes.m_7098_(),
								entity.m_20189_() - 3 * zdir + tes.m_7094_(), 1, 0.01, 0.01, 0.01, 0);
					i = i + 1.5;
				}
			}
			if (!world.m_5776_()) {
				// The mirror arc uses yaw plus 90 and walks the angle down from -45 in steps of
				// 1.5, so it sweeps -45 to -133.5 around the opposite axis.
				i = (-45);
				unitK = Vec3.m_82498_(30, entity.m_146908_() + (90));
				mov = new Object() {
					public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
						double _d0 = _vec3.m_165924_();
						double _d1 = _vec3.m_82553_();
						double _sgn = _vec3.m_7096_() >= 0 ? -1 : 1;
						double _yaw1 = 0;
						double _pitch1 = 0;
						if (_d0 > 0)
							_yaw1 = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
						if (_d1 > 0)
							_pitch1 = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d1)) - 90;
						return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1))
								.m_82490_(_d1);
					}
				}.rotate(unitK, 0, -90).m_82490_(7);
				for (int index7 = 0; index7 < 60; index7++) {
					tes = mov.m_82490_(Math.cos(Math.toRadians(i)))
							.m_82549_(unitK.m_82537_(mov).m_82490_(Math.sin(Math.toRadians(i))))
							.m_82549_(unitK.m_82490_(unitK.m_82526_(mov) * (1 - Math.cos(Math.toRadians(i)))));
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123808_,
								entity.m_20185_() - 3 * xdir + tes.m_7096_(), entity.m_20186_() + 1.8 + tes.m_7098_(),
								entity.m_20189_() - 3 * zdir + tes.m_7094_(), 1, 0.01, 0.01, 0.01, 0);
					i = i - 1.5;
				}
			}
			{
				final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if ((entity.m_5647_() != null && entityiterator.m_5647_() != null
							&& entity.m_5647_() != null && entityiterator.m_5647_() != null
							&& (entity.m_5647_()).equals(entityiterator.m_5647_()))
							|| (entityiterator.m_6095_()
									.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))))
							|| (!AdditionAttackCondProcedure.execute(entity, entityiterator))
							|| (new Object() {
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
							}.checkGamemode(entityiterator))) {
						continue;
					}
					if (entityiterator instanceof LivingEntity && (entity != entityiterator)
							&& ((0) < new Vec3(xdir, 0, zdir)
									.m_82526_(entityiterator.m_20182_().m_82546_(entity.m_20182_()).m_82541_()))
							&& ((3) >= entityiterator.m_20182_().m_82554_(entity.m_20182_()))) {
						// Largest hit of the strikes: flags true and true with 13.
						KiritoVDamageProcedure.execute(world, entity, entityiterator, true, true, 13);
						// The then-branch is empty, so SUPER_ARMOR targets take the damage only
						// and everything in the else-branch is skipped for them.
						if (entityiterator instanceof LivingEntity _livEnt
								&& _livEnt.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get())) {
						} else {
							if (entityiterator instanceof LivingEntity _entity) {
								// DIZZY, STOP and f_19591_ are removed first, so the DIZZY added
								// next is a fresh 20-tick instance whatever the target had before.
								// Holds from earlier strikes of this skill also end here.
								_entity.m_21195_(AnimeassemblyModMobEffects.DIZZY.get());
							}
							if (entityiterator instanceof LivingEntity _entity) {
								_entity.m_21195_(AnimeassemblyModMobEffects.STOP.get());
							}
							if (entityiterator instanceof LivingEntity _entity) {
								_entity.m_21195_(MobEffects.f_19591_);
							}
							if (entityiterator instanceof LivingEntity _entity) {
								_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), 20, 1,
										true, true));
							}
							if ((entityiterator instanceof Player) || (entityiterator instanceof ServerPlayer)) {
								if (!world.m_5776_()) {
									double _setval = 0;
									entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent(capability -> setKnockbackX18(_setval, entityiterator, capability));
									{
										// Slam: knockbackY -3 with no horizontal part.
										double _setval1 = -3;
										entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.ifPresent(capability -> setKnockbackY19(_setval1, entityiterator, capability));
									}
									double _setval2 = 0;
									entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent(capability -> setKnockbackZ20(_setval2, entityiterator, capability));
								}
								if (entityiterator instanceof LivingEntity _entity) {
									_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.KNOCK_BACK.get(), 2, 1,
											false, false));
								}
							} else {
								// Non-players are driven straight down at speed 3.
								entityiterator.m_20256_(new Vec3(0, -3, 0));
							}
						}
					}
				}
			}
		} else if (entity.getPersistentData().m_128459_("skilltimerV") <= 92
				&& entity.getPersistentData().m_128459_("skilltimerV") > 91) {
			// Strike at 92: sound first, then mirrored arcs on pitch-25 axes, then a small pop-up.
			if (!world.m_5776_()) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:slash1")),
								SoundSource.PLAYERS, 1, 1.2f);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("animeassembly:slash1")), SoundSource.PLAYERS, 1, 1.2f, false);
					}
				}
				// Starts at 45 and rises. The mirror arc below starts at -45 and falls. Both use
				// radius 7 and a centre 3 blocks behind at 1.6.
				i = 45;
				unitK = Vec3.m_82498_(25, entity.m_146908_() - (90));
				mov = new Object() {
					public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
						double _d0 = _vec3.m_165924_();
						double _d1 = _vec3.m_82553_();
						double _sgn = _vec3.m_7096_() >= 0 ? -1 : 1;
						double _yaw1 = 0;
						double _pitch1 = 0;
						if (_d0 > 0)
							_yaw1 = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
						if (_d1 > 0)
							_pitch1 = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d1)) - 90;
						return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1))
								.m_82490_(_d1);
					}
				}.rotate(unitK, 0, -90).m_82490_(7);
				for (int index8 = 0; index8 < 60; index8++) {
					tes = mov.m_82490_(Math.cos(Math.toRadians(i)))
							.m_82549_(unitK.m_82537_(mov).m_82490_(Math.sin(Math.toRadians(i))))
							.m_82549_(unitK.m_82490_(unitK.m_82526_(mov) * (1 - Math.cos(Math.toRadians(i)))));
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123797_,
								entity.m_20185_() - 3 * xdir + tes.m_7096_(), entity.m_20186_() + 1.6 + tes.m_7098_(),
								entity.m_20189_() - 3 * zdir + tes.m_7094_(), 1, 0.01, 0.01, 0.01, 0);
					i = i + 1.5;
				}
			}
			if (!world.m_5776_()) {
				i = (-45);
				unitK = Vec3.m_82498_(25, entity.m_146908_() + (90));
				mov = new Object() {
					public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
						double _d0 = _vec3.m_165924_();
						double _d1 = _vec3.m_82553_();
						double _sgn = _vec3.m_7096_() >= 0 ? -1 : 1;
						double _yaw1 = 0;
						double _pitch1 = 0;
						if (_d0 > 0)
							_yaw1 = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
						if (_d1 > 0)
							_pitch1 = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d1)) - 90;
						return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1))
								.m_82490_(_d1);
					}
				}.rotate(unitK, 0, -90).m_82490_(7);
				for (int index9 = 0; index9 < 60; index9++) {
					tes = mov.m_82490_(Math.cos(Math.toRadians(i)))
							.m_82549_(unitK.m_82537_(mov).m_82490_(Math.sin(Math.toRadians(i))))
							.m_82549_(unitK.m_82490_(unitK.m_82526_(mov) * (1 - Math.cos(Math.toRadians(i)))));
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123808_,
								entity.m_20185_() - 3 * xdir + tes.m_7096_(), entity.m_20186_() + 1.6 + tes.m_7098_(),
								entity.m_20189_() - 3 * zdir + tes.m_7094_(), 1, 0.01, 0.01, 0.01, 0);
					i = i - 1.5;
				}
			}
			{
				final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if ((entity.m_5647_() != null && entityiterator.m_5647_() != null
							&& entity.m_5647_() != null && entityiterator.m_5647_() != null
							&& (entity.m_5647_()).equals(entityiterator.m_5647_()))
							|| (entityiterator.m_6095_()
									.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))))
							|| (!AdditionAttackCondProcedure.execute(entity, entityiterator))
							|| (new Object() {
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
							}.checkGamemode(entityiterator))) {
						continue;
					}
					if (entityiterator instanceof LivingEntity && (entity != entityiterator)
							&& ((0) < new Vec3(xdir, 0, zdir)
									.m_82526_(entityiterator.m_20182_().m_82546_(entity.m_20182_()).m_82541_()))
							&& ((3) >= entityiterator.m_20182_().m_82554_(entity.m_20182_()))) {
						// Damage with false, false and 6.5, then a vertical lift for targets
						// without SUPER_ARMOR.
						KiritoVDamageProcedure.execute(world, entity, entityiterator, false, false, 6.5);
						if (!(entityiterator instanceof LivingEntity _livEnt
								&& _livEnt.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()))) {
							if ((entityiterator instanceof Player) || (entityiterator instanceof ServerPlayer)) {
								if (!world.m_5776_()) {
									double _setval = 0;
									entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent(capability -> setKnockbackX23(_setval, entityiterator, capability));
									{
										// Lift only: knockbackY 0.4 and no horizontal push.
										double _setval1 = 0.4;
										entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.ifPresent(capability -> setKnockbackY24(_setval1, entityiterator, capability));
									}
									double _setval2 = 0;
									entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent(capability -> setKnockbackZ25(_setval2, entityiterator, capability));
								}
								if (entityiterator instanceof LivingEntity _entity) {
									_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.KNOCK_BACK.get(), 2, 1,
											false, false));
								}
							} else {
								// Non-players get a straight upward velocity of 0.5.
								entityiterator.m_20256_(new Vec3(0, 0.5, 0));
							}
						}
					}
				}
			}
		} else if (entity.getPersistentData().m_128459_("skilltimerV") <= 86
				&& entity.getPersistentData().m_128459_("skilltimerV") > 85) {
			// Strike at 86: the blood1 sound at pitch 1.1, no particles, and SILENT on each
			// target.
			if (!world.m_5776_()) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:blood1")),
								SoundSource.PLAYERS, 1, 1.1f);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("animeassembly:blood1")), SoundSource.PLAYERS, 1, 1.1f, false);
					}
				}
			}
			{
				final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if ((entity.m_5647_() != null && entityiterator.m_5647_() != null
							&& entity.m_5647_() != null && entityiterator.m_5647_() != null
							&& (entity.m_5647_()).equals(entityiterator.m_5647_()))
							|| (entityiterator.m_6095_()
									.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))))
							|| (!AdditionAttackCondProcedure.execute(entity, entityiterator))
							|| (new Object() {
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
							}.checkGamemode(entityiterator))) {
						continue;
					}
					if (entityiterator instanceof LivingEntity && (entity != entityiterator)
							&& ((0) < new Vec3(xdir, 0, zdir)
									.m_82526_(entityiterator.m_20182_().m_82546_(entity.m_20182_()).m_82541_()))
							&& ((3) >= entityiterator.m_20182_().m_82554_(entity.m_20182_()))) {
						if (entityiterator instanceof LivingEntity _entity) {
							// SILENT for 30 ticks. No SUPER_ARMOR check is made here, so armoured
							// targets get it too.
							_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SILENT.get(), 30, 1,
									true, true));
						}
						entityiterator.m_7601_(Blocks.f_50016_.m_49966_(),
								new Vec3(0.25, 0.05, 0.25));
						// Damage comes after the effects, with false, false and 6.5.
						KiritoVDamageProcedure.execute(world, entity, entityiterator, false, false, 6.5);
					}
				}
			}
		} else if (entity.getPersistentData().m_128459_("skilltimerV") <= 80
				&& entity.getPersistentData().m_128459_("skilltimerV") > 79) {
			// Strike at 80: two short arcs of radius 3 around the caster itself, 20 points each.
			if (!world.m_5776_()) {
				// Starting at -150 and stepping by 3 for 20 points ends at -93. The second arc
				// starts at -90, so together they cover -150 to -33 with a 3-degree step at the
				// seam where the particle type changes.
				i = (-150);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:slash1")),
								SoundSource.PLAYERS, 1, 1.2f);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("animeassembly:slash1")), SoundSource.PLAYERS, 1, 1.2f, false);
					}
				}
				// Axis at pitch 70 on yaw plus 90.
				unitK = Vec3.m_82498_(70, entity.m_146908_() + (90));
				mov = new Object() {
					public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
						double _d0 = _vec3.m_165924_();
						double _d1 = _vec3.m_82553_();
						double _sgn = _vec3.m_7096_() >= 0 ? -1 : 1;
						double _yaw1 = 0;
						double _pitch1 = 0;
						if (_d0 > 0)
							_yaw1 = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
						if (_d1 > 0)
							_pitch1 = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d1)) - 90;
						return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1))
								.m_82490_(_d1);
					}
				}.rotate(unitK, 0, -90).m_82490_(3);
				for (int index10 = 0; index10 < 20; index10++) {
					tes = mov.m_82490_(Math.cos(Math.toRadians(i)))
							.m_82549_(unitK.m_82537_(mov).m_82490_(Math.sin(Math.toRadians(i))))
							.m_82549_(unitK.m_82490_(unitK.m_82526_(mov) * (1 - Math.cos(Math.toRadians(i)))));
					// Centred on the caster at height 1.6, with no offset along the facing.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123797_,
								entity.m_20185_() + tes.m_7096_(), entity.m_20186_() + 1.6 + tes.m_7098_(),
								entity.m_20189_() + tes.m_7094_(), 1, 0.01, 0.01, 0.01, 0);
					i = i + 3;
				}
			}
			if (!world.m_5776_()) {
				i = (-90);
				unitK = Vec3.m_82498_(70, entity.m_146908_() + (90));
				mov = new Object() {
					public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
						double _d0 = _vec3.m_165924_();
						double _d1 = _vec3.m_82553_();
						double _sgn = _vec3.m_7096_() >= 0 ? -1 : 1;
						double _yaw1 = 0;
						double _pitch1 = 0;
						if (_d0 > 0)
							_yaw1 = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
						if (_d1 > 0)
							_pitch1 = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d1)) - 90;
						return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1))
								.m_82490_(_d1);
					}
				}.rotate(unitK, 0, -90).m_82490_(3);
				for (int index11 = 0; index11 < 20; index11++) {
					tes = mov.m_82490_(Math.cos(Math.toRadians(i)))
							.m_82549_(unitK.m_82537_(mov).m_82490_(Math.sin(Math.toRadians(i))))
							.m_82549_(unitK.m_82490_(unitK.m_82526_(mov) * (1 - Math.cos(Math.toRadians(i)))));
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123808_,
								entity.m_20185_() + tes.m_7096_(), entity.m_20186_() + 1.6 + tes.m_7098_(),
								entity.m_20189_() + tes.m_7094_(), 1, 0.01, 0.01, 0.01, 0);
					i = i + 3;
				}
			}
			{
				final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if ((entity.m_5647_() != null && entityiterator.m_5647_() != null
							&& entity.m_5647_() != null && entityiterator.m_5647_() != null
							&& (entity.m_5647_()).equals(entityiterator.m_5647_()))
							|| (entityiterator.m_6095_()
									.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))))
							|| (!AdditionAttackCondProcedure.execute(entity, entityiterator))
							|| (new Object() {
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
							}.checkGamemode(entityiterator))) {
						continue;
					}
					if (entityiterator instanceof LivingEntity && (entity != entityiterator)
							&& ((0) < new Vec3(xdir, 0, zdir)
									.m_82526_(entityiterator.m_20182_().m_82546_(entity.m_20182_()).m_82541_()))
							&& ((3) >= entityiterator.m_20182_().m_82554_(entity.m_20182_()))) {
						if (entityiterator instanceof LivingEntity _entity) {
							_entity.m_7292_(
									new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 1, 1, false, false));
						}
						entityiterator.m_7601_(Blocks.f_50016_.m_49966_(),
								new Vec3(0.25, 0.05, 0.25));
						// Same hit as the strike at 131: STOP for 1 tick, the stuck multipliers,
						// then false, false and 6.5.
						KiritoVDamageProcedure.execute(world, entity, entityiterator, false, false, 6.5);
					}
				}
			}
		} else if (entity.getPersistentData().m_128459_("skilltimerV") <= 74
				&& entity.getPersistentData().m_128459_("skilltimerV") > 73) {
			// Strike at 74: like the strike at 80, but with 30 points per arc and radius 3.5.
			if (!world.m_5776_()) {
				// From -180 in steps of 3 for 30 points reaches -93. The second arc runs from -90
				// to -3, so the pair spans almost a half turn.
				i = (-180);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:slash1")),
								SoundSource.PLAYERS, 1, 1.2f);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("animeassembly:slash1")), SoundSource.PLAYERS, 1, 1.2f, false);
					}
				}
				unitK = Vec3.m_82498_(70, entity.m_146908_() + (90));
				mov = new Object() {
					public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
						double _d0 = _vec3.m_165924_();
						double _d1 = _vec3.m_82553_();
						double _sgn = _vec3.m_7096_() >= 0 ? -1 : 1;
						double _yaw1 = 0;
						double _pitch1 = 0;
						if (_d0 > 0)
							_yaw1 = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
						if (_d1 > 0)
							_pitch1 = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d1)) - 90;
						return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1))
								.m_82490_(_d1);
					}
				}.rotate(unitK, 0, -90).m_82490_(3.5);
				for (int index12 = 0; index12 < 30; index12++) {
					tes = mov.m_82490_(Math.cos(Math.toRadians(i)))
							.m_82549_(unitK.m_82537_(mov).m_82490_(Math.sin(Math.toRadians(i))))
							.m_82549_(unitK.m_82490_(unitK.m_82526_(mov) * (1 - Math.cos(Math.toRadians(i)))));
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123797_,
								entity.m_20185_() + tes.m_7096_(), entity.m_20186_() + 1.6 + tes.m_7098_(),
								entity.m_20189_() + tes.m_7094_(), 1, 0.01, 0.01, 0.01, 0);
					i = i + 3;
				}
			}
			if (!world.m_5776_()) {
				i = (-90);
				unitK = Vec3.m_82498_(70, entity.m_146908_() + (90));
				mov = new Object() {
					public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
						double _d0 = _vec3.m_165924_();
						double _d1 = _vec3.m_82553_();
						double _sgn = _vec3.m_7096_() >= 0 ? -1 : 1;
						double _yaw1 = 0;
						double _pitch1 = 0;
						if (_d0 > 0)
							_yaw1 = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
						if (_d1 > 0)
							_pitch1 = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d1)) - 90;
						return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1))
								.m_82490_(_d1);
					}
				}.rotate(unitK, 0, -90).m_82490_(3.5);
				for (int index13 = 0; index13 < 30; index13++) {
					tes = mov.m_82490_(Math.cos(Math.toRadians(i)))
							.m_82549_(unitK.m_82537_(mov).m_82490_(Math.sin(Math.toRadians(i))))
							.m_82549_(unitK.m_82490_(unitK.m_82526_(mov) * (1 - Math.cos(Math.toRadians(i)))));
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123808_,
								entity.m_20185_() + tes.m_7096_(), entity.m_20186_() + 1.6 + tes.m_7098_(),
								entity.m_20189_() + tes.m_7094_(), 1, 0.01, 0.01, 0.01, 0);
					i = i + 3;
				}
			}
			{
				final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if ((entity.m_5647_() != null && entityiterator.m_5647_() != null
							&& entity.m_5647_() != null && entityiterator.m_5647_() != null
							&& (entity.m_5647_()).equals(entityiterator.m_5647_()))
							|| (entityiterator.m_6095_()
									.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))))
							|| (!AdditionAttackCondProcedure.execute(entity, entityiterator))
							|| (new Object() {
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
							}.checkGamemode(entityiterator))) {
						continue;
					}
					if (entityiterator instanceof LivingEntity && (entity != entityiterator)
							&& ((0) < new Vec3(xdir, 0, zdir)
									.m_82526_(entityiterator.m_20182_().m_82546_(entity.m_20182_()).m_82541_()))
							&& ((3) >= entityiterator.m_20182_().m_82554_(entity.m_20182_()))) {
						if (entityiterator instanceof LivingEntity _entity) {
							// SILENT for 20 ticks, shorter than the 30 of the strike at 86.
							_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SILENT.get(), 20, 1,
									true, true));
						}
						entityiterator.m_7601_(Blocks.f_50016_.m_49966_(),
								new Vec3(0.25, 0.05, 0.25));
						// Flags false and true with 6.5.
						KiritoVDamageProcedure.execute(world, entity, entityiterator, false, true, 6.5);
					}
				}
			}
		} else if (entity.getPersistentData().m_128459_("skilltimerV") <= 66
				&& entity.getPersistentData().m_128459_("skilltimerV") > 65) {
			// Strike at 66: mirrored arcs on pitch-72 axes, then slowdown, a heavy hit and a
			// forward push.
			if (!world.m_5776_()) {
				i = 45;
				unitK = Vec3.m_82498_(72, entity.m_146908_() - (90));
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:slash1")),
								SoundSource.PLAYERS, 1, 1.2f);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("animeassembly:slash1")), SoundSource.PLAYERS, 1, 1.2f, false);
					}
				}
				mov = new Object() {
					public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
						double _d0 = _vec3.m_165924_();
						double _d1 = _vec3.m_82553_();
						double _sgn = _vec3.m_7096_() >= 0 ? -1 : 1;
						double _yaw1 = 0;
						double _pitch1 = 0;
						if (_d0 > 0)
							_yaw1 = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
						if (_d1 > 0)
							_pitch1 = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d1)) - 90;
						return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1))
								.m_82490_(_d1);
					}
				}.rotate(unitK, 0, -90).m_82490_(7);
				for (int index14 = 0; index14 < 60; index14++) {
					tes = mov.m_82490_(Math.cos(Math.toRadians(i)))
							.m_82549_(unitK.m_82537_(mov).m_82490_(Math.sin(Math.toRadians(i))))
							.m_82549_(unitK.m_82490_(unitK.m_82526_(mov) * (1 - Math.cos(Math.toRadians(i)))));
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123797_,
								entity.m_20185_() - 3 * xdir + tes.m_7096_(), entity.m_20186_() + 1.6 + tes.m_7098_(),
								entity.m_20189_() - 3 * zdir + tes.m_7094_(), 1, 0.01, 0.01, 0.01, 0);
					i = i + 1.5;
				}
			}
			if (!world.m_5776_()) {
				i = (-45);
				unitK = Vec3.m_82498_(72, entity.m_146908_() + (90));
				mov = new Object() {
					public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
						double _d0 = _vec3.m_165924_();
						double _d1 = _vec3.m_82553_();
						double _sgn = _vec3.m_7096_() >= 0 ? -1 : 1;
						double _yaw1 = 0;
						double _pitch1 = 0;
						if (_d0 > 0)
							_yaw1 = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
						if (_d1 > 0)
							_pitch1 = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d1)) - 90;
						return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1))
								.m_82490_(_d1);
					}
				}.rotate(unitK, 0, -90).m_82490_(7);
				for (int index15 = 0; index15 < 60; index15++) {
					tes = mov.m_82490_(Math.cos(Math.toRadians(i)))
							.m_82549_(unitK.m_82537_(mov).m_82490_(Math.sin(Math.toRadians(i))))
							.m_82549_(unitK.m_82490_(unitK.m_82526_(mov) * (1 - Math.cos(Math.toRadians(i)))));
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123808_,
								entity.m_20185_() - 3 * xdir + tes.m_7096_(), entity.m_20186_() + 1.6 + tes.m_7098_(),
								entity.m_20189_() - 3 * zdir + tes.m_7094_(), 1, 0.01, 0.01, 0.01, 0);
					i = i - 1.5;
				}
			}
			{
				final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if ((entity.m_5647_() != null && entityiterator.m_5647_() != null
							&& entity.m_5647_() != null && entityiterator.m_5647_() != null
							&& (entity.m_5647_()).equals(entityiterator.m_5647_()))
							|| (entityiterator.m_6095_()
									.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))))
							|| (!AdditionAttackCondProcedure.execute(entity, entityiterator))
							|| (new Object() {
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
							}.checkGamemode(entityiterator))) {
						continue;
					}
					if (entityiterator instanceof LivingEntity && (entity != entityiterator)
							&& ((0) < new Vec3(xdir, 0, zdir)
									.m_82526_(entityiterator.m_20182_().m_82546_(entity.m_20182_()).m_82541_()))
							&& ((3) >= entityiterator.m_20182_().m_82554_(entity.m_20182_()))) {
						if (!(entityiterator instanceof LivingEntity _livEnt
								&& _livEnt.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()))) {
							if (entityiterator instanceof LivingEntity _entity) {
								// f_19597_ for 30 ticks at amplifier 9 goes on before the damage,
								// and only on targets without SUPER_ARMOR.
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 30, 9, true, true));
							}
						}
						// Heavy hit with true, false and 13.
						KiritoVDamageProcedure.execute(world, entity, entityiterator, true, false, 13);
						// SUPER_ARMOR is tested again after the damage call, so the push uses the
						// target's effects as they stand at that point.
						if (!(entityiterator instanceof LivingEntity _livEnt
								&& _livEnt.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()))) {
							if ((entityiterator instanceof Player) || (entityiterator instanceof ServerPlayer)) {
								if (!world.m_5776_()) {
									double _setval = 0.6 * xdir;
									entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent(capability -> setKnockbackX34(_setval, entityiterator, capability));
									{
										// A slight lift of 0.15 together with a push of 0.6 along
										// the facing.
										double _setval1 = 0.15;
										entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.ifPresent(capability -> setKnockbackY35(_setval1, entityiterator, capability));
									}
									double _setval2 = 0.6 * zdir;
									entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent(capability -> setKnockbackZ36(_setval2, entityiterator, capability));
								}
								if (entityiterator instanceof LivingEntity _entity) {
									_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.KNOCK_BACK.get(), 2, 1,
											false, false));
								}
							} else {
								// Non-players get 0.8 along the facing and 0.2 up.
								entityiterator.m_20256_(new Vec3(0.8 * xdir, 0.2, 0.8 * zdir));
							}
						}
					}
				}
			}
		} else if (entity.getPersistentData().m_128459_("skilltimerV") <= 57
				&& entity.getPersistentData().m_128459_("skilltimerV") > 56) {
			// Strike at 57: one arc around a pitch-14 axis, which is nearly horizontal, so the
			// slash stands nearly upright.
			if (!world.m_5776_()) {
				// The angle walks down from -45 in steps of 1.5.
				i = (-45);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:slash1")),
								SoundSource.PLAYERS, 1, 1.2f);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("animeassembly:slash1")), SoundSource.PLAYERS, 1, 1.2f, false);
					}
				}
				unitK = Vec3.m_82498_(14, entity.m_146908_() + (90));
				mov = new Object() {
					public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
						double _d0 = _vec3.m_165924_();
						double _d1 = _vec3.m_82553_();
						double _sgn = _vec3.m_7096_() >= 0 ? -1 : 1;
						double _yaw1 = 0;
						double _pitch1 = 0;
						if (_d0 > 0)
							_yaw1 = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
						if (_d1 > 0)
							_pitch1 = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d1)) - 90;
						return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1))
								.m_82490_(_d1);
					}
				}.rotate(unitK, 0, -90).m_82490_(7);
				for (int index16 = 0; index16 < 60; index16++) {
					tes = mov.m_82490_(Math.cos(Math.toRadians(i)))
							.m_82549_(unitK.m_82537_(mov).m_82490_(Math.sin(Math.toRadians(i))))
							.m_82549_(unitK.m_82490_(unitK.m_82526_(mov) * (1 - Math.cos(Math.toRadians(i)))));
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123808_,
								entity.m_20185_() - 3 * xdir + tes.m_7096_(), entity.m_20186_() + 1.6 + tes.m_7098_(),
								entity.m_20189_() - 3 * zdir + tes.m_7094_(), 1, 0.01, 0.01, 0.01, 0);
					i = i - 1.5;
				}
			}
			{
				final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if ((entity.m_5647_() != null && entityiterator.m_5647_() != null
							&& entity.m_5647_() != null && entityiterator.m_5647_() != null
							&& (entity.m_5647_()).equals(entityiterator.m_5647_()))
							|| (entityiterator.m_6095_()
									.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))))
							|| (!AdditionAttackCondProcedure.execute(entity, entityiterator))
							|| (new Object() {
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
							}.checkGamemode(entityiterator))) {
						continue;
					}
					if (entityiterator instanceof LivingEntity && (entity != entityiterator)
							&& ((0) < new Vec3(xdir, 0, zdir)
									.m_82526_(entityiterator.m_20182_().m_82546_(entity.m_20182_()).m_82541_()))
							&& ((3) >= entityiterator.m_20182_().m_82554_(entity.m_20182_()))) {
						// Here damage (false, true, 6.5) comes before the one-tick STOP and the
						// stuck multipliers.
						KiritoVDamageProcedure.execute(world, entity, entityiterator, false, true, 6.5);
						if (entityiterator instanceof LivingEntity _entity) {
							_entity.m_7292_(
									new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 1, 1, false, false));
						}
						entityiterator.m_7601_(Blocks.f_50016_.m_49966_(),
								new Vec3(0.25, 0.05, 0.25));
					}
				}
			}
		} else if (entity.getPersistentData().m_128459_("skilltimerV") <= 50
				&& entity.getPersistentData().m_128459_("skilltimerV") > 49) {
			// Strike at 50: sound first, then a flat arc on a pitch-89 axis with radius 7, centred
			// 3 blocks behind the caster.
			if (!world.m_5776_()) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:slash1")),
								SoundSource.PLAYERS, 1, 1.2f);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("animeassembly:slash1")), SoundSource.PLAYERS, 1, 1.2f, false);
					}
				}
				i = 45;
				unitK = Vec3.m_82498_(89, entity.m_146908_() - (90));
				mov = new Object() {
					public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
						double _d0 = _vec3.m_165924_();
						double _d1 = _vec3.m_82553_();
						double _sgn = _vec3.m_7096_() >= 0 ? -1 : 1;
						double _yaw1 = 0;
						double _pitch1 = 0;
						if (_d0 > 0)
							_yaw1 = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
						if (_d1 > 0)
							_pitch1 = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d1)) - 90;
						return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1))
								.m_82490_(_d1);
					}
				}.rotate(unitK, 0, -90).m_82490_(7);
				for (int index17 = 0; index17 < 60; index17++) {
					tes = mov.m_82490_(Math.cos(Math.toRadians(i)))
							.m_82549_(unitK.m_82537_(mov).m_82490_(Math.sin(Math.toRadians(i))))
							.m_82549_(unitK.m_82490_(unitK.m_82526_(mov) * (1 - Math.cos(Math.toRadians(i)))));
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123797_,
								entity.m_20185_() - 3 * xdir + tes.m_7096_(), entity.m_20186_() + 1.6 + tes.m_7098_(),
								entity.m_20189_() - 3 * zdir + tes.m_7094_(), 1, 0.01, 0.01, 0.01, 0);
					i = i + 1.5;
				}
			}
			{
				final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if ((entity.m_5647_() != null && entityiterator.m_5647_() != null
							&& entity.m_5647_() != null && entityiterator.m_5647_() != null
							&& (entity.m_5647_()).equals(entityiterator.m_5647_()))
							|| (entityiterator.m_6095_()
									.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))))
							|| (!AdditionAttackCondProcedure.execute(entity, entityiterator))
							|| (new Object() {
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
							}.checkGamemode(entityiterator))) {
						continue;
					}
					if (entityiterator instanceof LivingEntity && (entity != entityiterator)
							&& ((0) < new Vec3(xdir, 0, zdir)
									.m_82526_(entityiterator.m_20182_().m_82546_(entity.m_20182_()).m_82541_()))
							&& ((3) >= entityiterator.m_20182_().m_82554_(entity.m_20182_()))) {
						// Same hit order as the strike at 57, but with flags false and false.
						KiritoVDamageProcedure.execute(world, entity, entityiterator, false, false, 6.5);
						if (entityiterator instanceof LivingEntity _entity) {
							_entity.m_7292_(
									new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 1, 1, false, false));
						}
						entityiterator.m_7601_(Blocks.f_50016_.m_49966_(),
								new Vec3(0.25, 0.05, 0.25));
					}
				}
			}
		} else if (entity.getPersistentData().m_128459_("skilltimerV") <= 44
				&& entity.getPersistentData().m_128459_("skilltimerV") > 43) {
			// Strike at 44: an arc around an upward-pointing axis, drawn as a ring on a cone
			// instead of a flat circle.
			if (!world.m_5776_()) {
				i = (-45);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:slash1")),
								SoundSource.PLAYERS, 1, 1.2f);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("animeassembly:slash1")), SoundSource.PLAYERS, 1, 1.2f, false);
					}
				}
				// A negative pitch points the axis 30 degrees above horizontal.
				unitK = Vec3.m_82498_(-30, entity.m_146908_() + (90));
				// A pitch offset of -90 + 14 = -76 tips mov only 76 degrees away from the axis, so
				// the two are not perpendicular. The part of mov along the axis is 7 × cos 76 ≈
				// 1.7 and the rest, 7 × sin 76 ≈ 6.8, becomes the circle's radius. The summed
				// pitch of -106 goes past straight up, and the direction builder handles it as
				// tipping over the top.
				mov = new Object() {
					public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
						double _d0 = _vec3.m_165924_();
						double _d1 = _vec3.m_82553_();
						double _sgn = _vec3.m_7096_() >= 0 ? -1 : 1;
						double _yaw1 = 0;
						double _pitch1 = 0;
						if (_d0 > 0)
							_yaw1 = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
						if (_d1 > 0)
							_pitch1 = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d1)) - 90;
						return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1))
								.m_82490_(_d1);
					}
				}.rotate(unitK, 0, (-90 + 14)).m_82490_(7);
				for (int index18 = 0; index18 < 60; index18++) {
					// The third term of this rotation no longer vanishes. It keeps mov's 1.7
					// component along the axis fixed while the perpendicular part turns, so each
					// point stays on the same offset ring.
					tes = mov.m_82490_(Math.cos(Math.toRadians(i)))
							.m_82549_(unitK.m_82537_(mov).m_82490_(Math.sin(Math.toRadians(i))))
							.m_82549_(unitK.m_82490_(unitK.m_82526_(mov) * (1 - Math.cos(Math.toRadians(i)))));
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123808_,
								entity.m_20185_() - 3 * xdir + tes.m_7096_(), entity.m_20186_() + 1.6 + tes.m_7098_(),
								entity.m_20189_() - 3 * zdir + tes.m_7094_(), 1, 0.01, 0.01, 0.01, 0);
					i = i - 1.5;
				}
			}
			{
				final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if ((entity.m_5647_() != null && entityiterator.m_5647_() != null
							&& entity.m_5647_() != null && entityiterator.m_5647_() != null
							&& (entity.m_5647_()).equals(entityiterator.m_5647_()))
							|| (entityiterator.m_6095_()
									.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))))
							|| (!AdditionAttackCondProcedure.execute(entity, entityiterator))
							|| (new Object() {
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
							}.checkGamemode(entityiterator))) {
						continue;
					}
					if (entityiterator instanceof LivingEntity && (entity != entityiterator)
							&& ((0) < new Vec3(xdir, 0, zdir)
									.m_82526_(entityiterator.m_20182_().m_82546_(entity.m_20182_()).m_82541_()))
							&& ((3) >= entityiterator.m_20182_().m_82554_(entity.m_20182_()))) {
						KiritoVDamageProcedure.execute(world, entity, entityiterator, false, true, 6.5);
						if (!(entityiterator instanceof LivingEntity _livEnt
								&& _livEnt.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()))) {
							if (entityiterator instanceof LivingEntity _entity) {
								// f_19597_ for 30 ticks at amplifier 9 after the damage, skipped
								// for SUPER_ARMOR.
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 30, 9, true, true));
							}
						}
						entityiterator.m_7601_(Blocks.f_50016_.m_49966_(),
								new Vec3(0.25, 0.05, 0.25));
					}
				}
			}
		} else if (entity.getPersistentData().m_128459_("skilltimerV") <= 38
				&& entity.getPersistentData().m_128459_("skilltimerV") > 37) {
			// Strike at 38: the same -76 cone tilt, but around a pitch-1 axis that is nearly
			// horizontal, then a lift with DIZZY and f_19591_.
			if (!world.m_5776_()) {
				i = 45;
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:slash1")),
								SoundSource.PLAYERS, 1, 1.2f);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("animeassembly:slash1")), SoundSource.PLAYERS, 1, 1.2f, false);
					}
				}
				unitK = Vec3.m_82498_(1, entity.m_146908_() - (90));
				mov = new Object() {
					public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
						double _d0 = _vec3.m_165924_();
						double _d1 = _vec3.m_82553_();
						double _sgn = _vec3.m_7096_() >= 0 ? -1 : 1;
						double _yaw1 = 0;
						double _pitch1 = 0;
						if (_d0 > 0)
							_yaw1 = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
						if (_d1 > 0)
							_pitch1 = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d1)) - 90;
						return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1))
								.m_82490_(_d1);
					}
				}.rotate(unitK, 0, (-90 + 14)).m_82490_(7);
				for (int index19 = 0; index19 < 60; index19++) {
					tes = mov.m_82490_(Math.cos(Math.toRadians(i)))
							.m_82549_(unitK.m_82537_(mov).m_82490_(Math.sin(Math.toRadians(i))))
							.m_82549_(unitK.m_82490_(unitK.m_82526_(mov) * (1 - Math.cos(Math.toRadians(i)))));
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123797_,
								entity.m_20185_() - 3 * xdir + tes.m_7096_(), entity.m_20186_() + 1.6 + tes.m_7098_(),
								entity.m_20189_() - 3 * zdir + tes.m_7094_(), 1, 0.01, 0.01, 0.01, 0);
					i = i + 1.5;
				}
			}
			{
				final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if ((entity.m_5647_() != null && entityiterator.m_5647_() != null
							&& entity.m_5647_() != null && entityiterator.m_5647_() != null
							&& (entity.m_5647_()).equals(entityiterator.m_5647_()))
							|| (entityiterator.m_6095_()
									.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))))
							|| (!AdditionAttackCondProcedure.execute(entity, entityiterator))
							|| (new Object() {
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
							}.checkGamemode(entityiterator))) {
						continue;
					}
					if (entityiterator instanceof LivingEntity && (entity != entityiterator)
							&& ((0) < new Vec3(xdir, 0, zdir)
									.m_82526_(entityiterator.m_20182_().m_82546_(entity.m_20182_()).m_82541_()))
							&& ((3) >= entityiterator.m_20182_().m_82554_(entity.m_20182_()))) {
						// Damage with false, false and 6.5 comes before the armour-gated effects.
						KiritoVDamageProcedure.execute(world, entity, entityiterator, false, false, 6.5);
						if (!(entityiterator instanceof LivingEntity _livEnt
								&& _livEnt.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()))) {
							if (entityiterator instanceof LivingEntity _entity) {
								_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), 20, 1,
										true, true));
							}
							if (entityiterator instanceof LivingEntity _entity) {
								// f_19591_ for 60 ticks at amplifier 5, the longest effect in this
								// procedure.
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 60, 5, true, true));
							}
							if ((entityiterator instanceof Player) || (entityiterator instanceof ServerPlayer)) {
								if (!world.m_5776_()) {
									double _setval = 0;
									entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent(capability -> setKnockbackX45(_setval, entityiterator, capability));
									{
										// A lift of 0.5 straight up, with no horizontal part.
										double _setval1 = 0.5;
										entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.ifPresent(capability -> setKnockbackY46(_setval1, entityiterator, capability));
									}
									double _setval2 = 0;
									entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent(capability -> setKnockbackZ47(_setval2, entityiterator, capability));
								}
								if (entityiterator instanceof LivingEntity _entity) {
									_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.KNOCK_BACK.get(), 2, 1,
											false, false));
								}
							} else {
								// Non-players get the same straight 0.5 lift as their velocity.
								entityiterator.m_20256_(new Vec3(0, 0.5, 0));
							}
						}
					}
				}
			}
		} else if (entity.getPersistentData().m_128459_("skilltimerV") <= 35
				&& entity.getPersistentData().m_128459_("skilltimerV") > 34) {
			// Strike at 35: only a sound and a 20-tick STOP on targets in front, with no particles
			// and no damage.
			if (!world.m_5776_()) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:slash1")),
								SoundSource.PLAYERS, 1, 1.2f);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("animeassembly:slash1")), SoundSource.PLAYERS, 1, 1.2f, false);
					}
				}
			}
			{
				final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if ((entity.m_5647_() != null && entityiterator.m_5647_() != null
							&& entity.m_5647_() != null && entityiterator.m_5647_() != null
							&& (entity.m_5647_()).equals(entityiterator.m_5647_()))
							|| (entityiterator.m_6095_()
									.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))))
							|| (!AdditionAttackCondProcedure.execute(entity, entityiterator))
							|| (new Object() {
								public boolean checkGamemode(Entity _ent) {
									if (_ent instanceof ServerPlayer _serverPlayer)
										return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
									else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
										return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
												&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId())
														.m_105325_() == GameType.SPECTATOR;
									return false;
								}
							}.checkGamemode(entityiterator))) {
						continue;
					}
					if (entityiterator instanceof LivingEntity && (entity != entityiterator)
							&& ((0) < new Vec3(xdir, 0, zdir)
									.m_82526_(entityiterator.m_20182_().m_82546_(entity.m_20182_()).m_82541_()))
							&& ((3) >= entityiterator.m_20182_().m_82554_(entity.m_20182_()))) {
						// Written as nested ifs, but the result is the same as the SUPER_ARMOR
						// guard used elsewhere: armoured targets are left alone.
						if (entityiterator instanceof LivingEntity _livEnt) {
							if (!_livEnt.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get())) {
								if (entityiterator instanceof LivingEntity _entity) {
									_entity.m_7292_(
											new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 20, 1, true, true));
								}
							}
						}
					}
				}
			}
		} else if (entity.getPersistentData().m_128459_("skilltimerV") <= 34
				&& entity.getPersistentData().m_128459_("skilltimerV") > 33) {
			// Strike at 34: the first of four wide hits at 34, 30, 27 and 24. Their arcs alternate
			// between yaw plus 90 and yaw minus 90 at radius 4.5.
			if (!world.m_5776_()) {
				i = (-45);
				unitK = Vec3.m_82498_(52, entity.m_146908_() + (90));
				mov = new Object() {
					public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
						double _d0 = _vec3.m_165924_();
						double _d1 = _vec3.m_82553_();
						double _sgn = _vec3.m_7096_() >= 0 ? -1 : 1;
						double _yaw1 = 0;
						double _pitch1 = 0;
						if (_d0 > 0)
							_yaw1 = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
						if (_d1 > 0)
							_pitch1 = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d1)) - 90;
						return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1))
								.m_82490_(_d1);
					}
				}.rotate(unitK, 0, -90).m_82490_(4.5);
				for (int index20 = 0; index20 < 60; index20++) {
					tes = mov.m_82490_(Math.cos(Math.toRadians(i)))
							.m_82549_(unitK.m_82537_(mov).m_82490_(Math.sin(Math.toRadians(i))))
							.m_82549_(unitK.m_82490_(unitK.m_82526_(mov) * (1 - Math.cos(Math.toRadians(i)))));
					// Centred 1 block behind the caster, closer than the 3 blocks used by the
					// radius-7 arcs, at height 1.6.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123808_,
								entity.m_20185_() - 1 * xdir + tes.m_7096_(), entity.m_20186_() + 1.6 + tes.m_7098_(),
								entity.m_20189_() - 1 * zdir + tes.m_7094_(), 1, 0.01, 0.01, 0.01, 0);
					i = i - 1.5;
				}
			}
			{
				final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				// A 7-block cube with a 6.5 reach and no facing test, so every eligible entity
				// within 6.5 of the caster is hit, including those behind it.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(7), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if ((entity.m_5647_() != null && entityiterator.m_5647_() != null
							&& entity.m_5647_() != null && entityiterator.m_5647_() != null
							&& (entity.m_5647_()).equals(entityiterator.m_5647_()))
							|| (entityiterator.m_6095_()
									.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))))
							|| (!AdditionAttackCondProcedure.execute(entity, entityiterator))
							|| (new Object() {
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
							}.checkGamemode(entityiterator))) {
						continue;
					}
					if (entityiterator instanceof LivingEntity && (entity != entityiterator)
							&& ((6.5) >= entityiterator.m_20182_().m_82554_(entity.m_20182_()))) {
						// Flags false and true with 10.
						KiritoVDamageProcedure.execute(world, entity, entityiterator, false, true, 10);
					}
				}
			}
		} else if (entity.getPersistentData().m_128459_("skilltimerV") <= 30
				&& entity.getPersistentData().m_128459_("skilltimerV") > 29) {
			// Strike at 30: the mirror of the strike at 34, with an axis at pitch 48 on yaw minus
			// 90 and the angle rising from 45.
			if (!world.m_5776_()) {
				i = 45;
				unitK = Vec3.m_82498_(48, entity.m_146908_() - (90));
				mov = new Object() {
					public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
						double _d0 = _vec3.m_165924_();
						double _d1 = _vec3.m_82553_();
						double _sgn = _vec3.m_7096_() >= 0 ? -1 : 1;
						double _yaw1 = 0;
						double _pitch1 = 0;
						if (_d0 > 0)
							_yaw1 = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
						if (_d1 > 0)
							_pitch1 = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d1)) - 90;
						return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1))
								.m_82490_(_d1);
					}
				}.rotate(unitK, 0, -90).m_82490_(4.5);
				for (int index21 = 0; index21 < 60; index21++) {
					tes = mov.m_82490_(Math.cos(Math.toRadians(i)))
							.m_82549_(unitK.m_82537_(mov).m_82490_(Math.sin(Math.toRadians(i))))
							.m_82549_(unitK.m_82490_(unitK.m_82526_(mov) * (1 - Math.cos(Math.toRadians(i)))));
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123797_,
								entity.m_20185_() - 1 * xdir + tes.m_7096_(), entity.m_20186_() + 1.6 + tes.m_7098_(),
								entity.m_20189_() - 1 * zdir + tes.m_7094_(), 1, 0.01, 0.01, 0.01, 0);
					i = i + 1.5;
				}
			}
			{
				final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(7), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if ((entity.m_5647_() != null && entityiterator.m_5647_() != null
							&& entity.m_5647_() != null && entityiterator.m_5647_() != null
							&& (entity.m_5647_()).equals(entityiterator.m_5647_()))
							|| (entityiterator.m_6095_()
									.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))))
							|| (!AdditionAttackCondProcedure.execute(entity, entityiterator))
							|| (new Object() {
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
							}.checkGamemode(entityiterator))) {
						continue;
					}
					if (entityiterator instanceof LivingEntity && (entity != entityiterator)
							&& ((6.5) >= entityiterator.m_20182_().m_82554_(entity.m_20182_()))) {
						// Flags false and false with 10.
						KiritoVDamageProcedure.execute(world, entity, entityiterator, false, false, 10);
					}
				}
			}
		} else if (entity.getPersistentData().m_128459_("skilltimerV") <= 27
				&& entity.getPersistentData().m_128459_("skilltimerV") > 26) {
			// Strike at 27: pitch 50 on yaw plus 90 with the angle falling from -45, and the same
			// all-round 6.5 hit as the strike at 34.
			if (!world.m_5776_()) {
				i = (-45);
				unitK = Vec3.m_82498_(50, entity.m_146908_() + (90));
				mov = new Object() {
					public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
						double _d0 = _vec3.m_165924_();
						double _d1 = _vec3.m_82553_();
						double _sgn = _vec3.m_7096_() >= 0 ? -1 : 1;
						double _yaw1 = 0;
						double _pitch1 = 0;
						if (_d0 > 0)
							_yaw1 = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
						if (_d1 > 0)
							_pitch1 = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d1)) - 90;
						return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1))
								.m_82490_(_d1);
					}
				}.rotate(unitK, 0, -90).m_82490_(4.5);
				for (int index22 = 0; index22 < 60; index22++) {
					tes = mov.m_82490_(Math.cos(Math.toRadians(i)))
							.m_82549_(unitK.m_82537_(mov).m_82490_(Math.sin(Math.toRadians(i))))
							.m_82549_(unitK.m_82490_(unitK.m_82526_(mov) * (1 - Math.cos(Math.toRadians(i)))));
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123808_,
								entity.m_20185_() - 1 * xdir + tes.m_7096_(), entity.m_20186_() + 1.6 + tes.m_7098_(),
								entity.m_20189_() - 1 * zdir + tes.m_7094_(), 1, 0.01, 0.01, 0.01, 0);
					i = i - 1.5;
				}
			}
			{
				final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(7), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if ((entity.m_5647_() != null && entityiterator.m_5647_() != null
							&& entity.m_5647_() != null && entityiterator.m_5647_() != null
							&& (entity.m_5647_()).equals(entityiterator.m_5647_()))
							|| (entityiterator.m_6095_()
									.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))))
							|| (!AdditionAttackCondProcedure.execute(entity, entityiterator))
							|| (new Object() {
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
							}.checkGamemode(entityiterator))) {
						continue;
					}
					if (entityiterator instanceof LivingEntity && (entity != entityiterator)
							&& ((6.5) >= entityiterator.m_20182_().m_82554_(entity.m_20182_()))) {
						// Flags false and true with 10.
						KiritoVDamageProcedure.execute(world, entity, entityiterator, false, true, 10);
					}
				}
			}
		} else if (entity.getPersistentData().m_128459_("skilltimerV") <= 24
				&& entity.getPersistentData().m_128459_("skilltimerV") > 23) {
			// Strike at 24: a pitch-54 arc, but the hit goes back to the 3-block front check and
			// adds a push and a delayed hold.
			if (!world.m_5776_()) {
				i = 45;
				unitK = Vec3.m_82498_(54, entity.m_146908_() - (90));
				mov = new Object() {
					public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
						double _d0 = _vec3.m_165924_();
						double _d1 = _vec3.m_82553_();
						double _sgn = _vec3.m_7096_() >= 0 ? -1 : 1;
						double _yaw1 = 0;
						double _pitch1 = 0;
						if (_d0 > 0)
							_yaw1 = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
						if (_d1 > 0)
							_pitch1 = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d1)) - 90;
						return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1))
								.m_82490_(_d1);
					}
				}.rotate(unitK, 0, -90).m_82490_(4.5);
				for (int index23 = 0; index23 < 60; index23++) {
					tes = mov.m_82490_(Math.cos(Math.toRadians(i)))
							.m_82549_(unitK.m_82537_(mov).m_82490_(Math.sin(Math.toRadians(i))))
							.m_82549_(unitK.m_82490_(unitK.m_82526_(mov) * (1 - Math.cos(Math.toRadians(i)))));
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123797_,
								entity.m_20185_() - 1 * xdir + tes.m_7096_(), entity.m_20186_() + 1.6 + tes.m_7098_(),
								entity.m_20189_() - 1 * zdir + tes.m_7094_(), 1, 0.01, 0.01, 0.01, 0);
					i = i + 1.5;
				}
			}
			{
				final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				// Back to a 3-block cube, matching the front half-space test and 3-block reach
				// used below.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if ((entity.m_5647_() != null && entityiterator.m_5647_() != null
							&& entity.m_5647_() != null && entityiterator.m_5647_() != null
							&& (entity.m_5647_()).equals(entityiterator.m_5647_()))
							|| (entityiterator.m_6095_()
									.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))))
							|| (!AdditionAttackCondProcedure.execute(entity, entityiterator))
							|| (new Object() {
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
							}.checkGamemode(entityiterator))) {
						continue;
					}
					if (entityiterator instanceof LivingEntity && (entity != entityiterator)
							&& ((0) < new Vec3(xdir, 0, zdir)
									.m_82526_(entityiterator.m_20182_().m_82546_(entity.m_20182_()).m_82541_()))
							&& ((3) >= entityiterator.m_20182_().m_82554_(entity.m_20182_()))) {
						if (entityiterator instanceof LivingEntity _entity) {
							// STOP is removed before the hit. A new one comes only later, from the
							// queued task below.
							_entity.m_21195_(AnimeassemblyModMobEffects.STOP.get());
						}
						// Flags false and false with 10.
						KiritoVDamageProcedure.execute(world, entity, entityiterator, false, false, 10);
						if (!(entityiterator instanceof LivingEntity _livEnt
								&& _livEnt.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()))) {
							if (entityiterator instanceof LivingEntity _entity) {
								// A short DIZZY of 10 ticks.
								_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), 10, 1,
										true, true));
							}
							if ((entityiterator instanceof Player) || (entityiterator instanceof ServerPlayer)) {
								if (!world.m_5776_()) {
									// A strong flat push, 1.2 along the facing; with facing (0.6,
									// 0.8) that stores 0.72 and 0.96.
									double _setval = 1.2 * xdir;
									entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent(capability -> setKnockbackX58(_setval, entityiterator, capability));
									{
										double _setval1 = 0;
										entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.ifPresent(capability -> setKnockbackY59(_setval1, entityiterator, capability));
									}
									double _setval2 = 1.2 * zdir;
									entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent(capability -> setKnockbackZ60(_setval2, entityiterator, capability));
								}
								if (entityiterator instanceof LivingEntity _entity) {
									_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.KNOCK_BACK.get(), 2,
											1, false, false));
								}
							} else {
								// Non-players get 1.5 along the facing, flat.
								entityiterator.m_20256_(new Vec3(1.5 * xdir, 0, 1.5 * zdir));
							}
							{
								final Entity _ent = entityiterator;
								// Queues work through AnimeassemblyMod.queueServerWork with a
								// delay of 4. When it runs, it adds a 5-tick STOP. The target is
								// captured as _ent, and the LivingEntity check is made again when
								// the task runs.
								AnimeassemblyMod.queueServerWork(4, () -> {
									if (_ent instanceof LivingEntity _entity) {
										_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 5, 1,
												false, false));
									}
								});
							}
						}
					}
				}
			}
		} else if (entity.getPersistentData().m_128459_("skilltimerV") <= 19
				&& entity.getPersistentData().m_128459_("skilltimerV") > 18) {
			// Strike at 19: a sound at pitch 1.1, then a hit on everything within 3 blocks in
			// every direction.
			if (!world.m_5776_()) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:slash1")),
								SoundSource.PLAYERS, 1, 1.1f);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("animeassembly:slash1")), SoundSource.PLAYERS, 1, 1.1f, false);
					}
				}
			}
			{
				final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if ((entity.m_5647_() != null && entityiterator.m_5647_() != null
							&& entity.m_5647_() != null && entityiterator.m_5647_() != null
							&& (entity.m_5647_()).equals(entityiterator.m_5647_()))
							|| (entityiterator.m_6095_()
									.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))))
							|| (!AdditionAttackCondProcedure.execute(entity, entityiterator))
							|| (new Object() {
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
							}.checkGamemode(entityiterator))) {
						continue;
					}
					// There is no dot-product test here, unlike the other 3-block strikes, so
					// targets behind or beside the caster are hit too.
					if (entityiterator instanceof LivingEntity && (entity != entityiterator)
							&& ((3) >= entityiterator.m_20182_().m_82554_(entity.m_20182_()))) {
						if (entityiterator instanceof LivingEntity _entity) {
							// STOP and f_19591_ are removed before the hit, releasing holds left
							// by earlier strikes.
							_entity.m_21195_(AnimeassemblyModMobEffects.STOP.get());
						}
						if (entityiterator instanceof LivingEntity _entity) {
							_entity.m_21195_(MobEffects.f_19591_);
						}
						// Flags true and true with 6.5.
						KiritoVDamageProcedure.execute(world, entity, entityiterator, true, true, 6.5);
						if (!(entityiterator instanceof LivingEntity _livEnt
								&& _livEnt.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()))) {
							if (entityiterator instanceof LivingEntity _entity) {
								_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), 10, 1,
										true, true));
							}
							if ((entityiterator instanceof Player) || (entityiterator instanceof ServerPlayer)) {
								if (!world.m_5776_()) {
									// A push of 1.0 along the facing for players.
									double _setval = 1.0 * xdir;
									entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent(capability -> setKnockbackX64(_setval, entityiterator, capability));
									{
										double _setval1 = 0;
										entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.ifPresent(capability -> setKnockbackY65(_setval1, entityiterator, capability));
									}
									double _setval2 = 1.0 * zdir;
									entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent(capability -> setKnockbackZ66(_setval2, entityiterator, capability));
								}
								if (entityiterator instanceof LivingEntity _entity) {
									_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.KNOCK_BACK.get(), 2,
											1, false, false));
								}
							} else {
								// Non-players get 1.2 along the facing, flat.
								entityiterator.m_20256_(new Vec3(1.2 * xdir, 0, 1.2 * zdir));
							}
							{
								final Entity _ent = entityiterator;
								// A delay of 3 and a 4-tick STOP, each one step shorter than the 4
								// and 5 of the strike at 24.
								AnimeassemblyMod.queueServerWork(3, () -> {
									if (_ent instanceof LivingEntity _entity) {
										_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 4, 1,
												false, false));
									}
								});
							}
						}
					}
				}
			}
		} else if (entity.getPersistentData().m_128459_("skilltimerV") <= 11
				&& entity.getPersistentData().m_128459_("skilltimerV") > 8) {
			// Final window: it matches 9, 10 and 11, so with an integer timer it runs three times.
			// Each run damages every eligible target within 5 blocks again.
			if (!world.m_5776_()) {
				// The blood1 sound plays only on 10, the middle value, not on every matching
				// value.
				if (entity.getPersistentData().m_128459_("skilltimerV") <= 10
						&& entity.getPersistentData().m_128459_("skilltimerV") > 9) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:blood1")),
									SoundSource.PLAYERS, 1, 1);
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("animeassembly:blood1")), SoundSource.PLAYERS, 1, 1, false);
						}
					}
				}
			}
			{
				final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				// A 5-block cube with a 5-block reach and no facing test.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if ((entity.m_5647_() != null && entityiterator.m_5647_() != null
							&& entity.m_5647_() != null && entityiterator.m_5647_() != null
							&& (entity.m_5647_()).equals(entityiterator.m_5647_()))
							|| (entityiterator.m_6095_()
									.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))))
							|| (!AdditionAttackCondProcedure.execute(entity, entityiterator))
							|| (new Object() {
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
							}.checkGamemode(entityiterator))) {
						continue;
					}
					if (entityiterator instanceof LivingEntity && (entity != entityiterator)
							&& ((5) >= entityiterator.m_20182_().m_82554_(entity.m_20182_()))) {
						// Two bursts of 10 particles at the target's position plus 1.4, spread 0.1
						// and speed 0.2, one burst for each particle type.
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123797_, entityiterator.m_20185_(),
									1.4 + entityiterator.m_20186_(), entityiterator.m_20189_(), 10, 0.1, 0.1, 0.1, 0.2);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123808_, entityiterator.m_20185_(),
									1.4 + entityiterator.m_20186_(), entityiterator.m_20189_(), 10, 0.1, 0.1, 0.1, 0.2);
						DamageSource _damageSource = new EntityDamageSource("cramming", entity) {
							@Override
							public Component m_6157_(LivingEntity _livingEntity) {
								// The death message picks its translation key from what is known.
								// An attacker with a renamed main-hand item gives victim, attacker
								// and item name. An attacker alone gives victim and attacker. With
								// no attacker, only the victim's name goes under
								// death.attack.cramming.
								Component _attackerName = null;
								Component _entityName = _livingEntity.m_5446_();
								Component _itemName = null;
								Entity _attacker = m_7639_();
								ItemStack _itemStack = ItemStack.f_41583_;
								if (_attacker != null) {
									_attackerName = _attacker.m_5446_();
								}
								if (_attacker instanceof LivingEntity _livingAttacker) {
									// The item comes from the attacker's main hand, and its name
									// is only used if the stack is not empty and has a custom
									// name.
									_itemStack = _livingAttacker.m_21205_();
								}
								if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
									_itemName = _itemStack.m_41611_();
								}
								if (_attacker != null && _itemName != null) {
									return Component.m_237110_("death.attack.cramming.player",
											new Object[] { _entityName, _attackerName, _itemName });
								} else if (_attacker != null) {
									return Component.m_237110_("death.attack.cramming.player",
											new Object[] { _entityName, _attackerName });
								} else {
									return Component.m_237110_("death.attack.cramming", new Object[] { _entityName });
								}
							}
						}.m_19380_();
						if (_damageSource != null) {
							// This strike hurts the target directly instead of through
							// KiritoVDamageProcedure. The amount is 13 plus 1.1 times the caster's
							// f_22281_ attribute value, so a value of 5 gives 13 + 5.5 = 18.5. The
							// caster is cast to LivingEntity, so this line requires a living
							// caster.
							entityiterator.m_6469_(new EntityDamageSource("cramming", entity) {
								@Override
								public Component m_6157_(LivingEntity _livingEntity) {
									Component _attackerName = null;
									Component _entityName = _livingEntity.m_5446_();
									Component _itemName = null;
									Entity _attacker = m_7639_();
									ItemStack _itemStack = ItemStack.f_41583_;
									if (_attacker != null) {
										_attackerName = _attacker.m_5446_();
									}
									if (_attacker instanceof LivingEntity _livingAttacker) {
										_itemStack = _livingAttacker.m_21205_();
									}
									if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
										_itemName = _itemStack.m_41611_();
									}
									if (_attacker != null && _itemName != null) {
										return Component.m_237110_("death.attack.cramming.player",
												new Object[] { _entityName, _attackerName, _itemName });
									} else if (_attacker != null) {
										return Component.m_237110_("death.attack.cramming.player",
												new Object[] { _entityName, _attackerName });
									} else {
										return Component.m_237110_("death.attack.cramming", new Object[] { _entityName });
									}
								}
							}.m_19380_(), (float) (13 + 1.1 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_()));
						}
						// STOP and f_19591_ are removed after the hit.
						if (entityiterator instanceof LivingEntity _entity) {
							_entity.m_21195_(AnimeassemblyModMobEffects.STOP.get());
						}
						if (entityiterator instanceof LivingEntity _entity) {
							_entity.m_21195_(MobEffects.f_19591_);
						}
						if (!(entityiterator instanceof LivingEntity _livEnt
								&& _livEnt.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()))) {
							// A 20-tick DIZZY for targets without SUPER_ARMOR.
							if (entityiterator instanceof LivingEntity _entity) {
								_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), 20, 1,
										true, true));
							}
							if ((entityiterator instanceof Player) || (entityiterator instanceof ServerPlayer)) {
								if (!world.m_5776_()) {
									double _setval = 1.2 * xdir;
									entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent(capability -> setKnockbackX70(_setval, entityiterator, capability));
									{
										// Players are pushed 1.2 along the facing and 0.5 down.
										double _setval1 = -0.5;
										entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.ifPresent(capability -> setKnockbackY71(_setval1, entityiterator, capability));
									}
									double _setval2 = 1.2 * zdir;
									entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent(capability -> setKnockbackZ72(_setval2, entityiterator, capability));
								}
								if (entityiterator instanceof LivingEntity _entity) {
									_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.KNOCK_BACK.get(), 2, 1,
											false, false));
								}
							} else {
								// Non-players get the same push, 1.2 along the facing and 0.5
								// down, as a direct velocity.
								entityiterator.m_20256_(new Vec3(1.2 * xdir, -0.5, 1.2 * zdir));
							}
						}
					}
				}
			}
		}
	}


	/**
	 * Each setter writes one field and then syncs the target's variables. A push therefore sends
	 * three syncs, one per axis. This one stores 1.2 × zdir for the final strike.
	 */
	private static void setKnockbackZ72(double _setval, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.knockbackZ = _setval;
		capability.syncPlayerVariables(entityiterator);
	}
	/**
	 * knockbackY for the final strike, always -0.5.
	 */
	private static void setKnockbackY71(double _setval, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.knockbackY = _setval;
		capability.syncPlayerVariables(entityiterator);
	}
	/**
	 * knockbackX for the final strike, 1.2 × xdir: with facing (0.6, 0.8) that is 0.72.
	 */
	private static void setKnockbackX70(double _setval, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.knockbackX = _setval;
		capability.syncPlayerVariables(entityiterator);
	}
	/**
	 * knockbackZ for the strike at 19, 1.0 × zdir.
	 */
	private static void setKnockbackZ66(double _setval, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.knockbackZ = _setval;
		capability.syncPlayerVariables(entityiterator);
	}
	/**
	 * knockbackY for the strike at 19, always 0.
	 */
	private static void setKnockbackY65(double _setval, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.knockbackY = _setval;
		capability.syncPlayerVariables(entityiterator);
	}
	/**
	 * knockbackX for the strike at 19, 1.0 × xdir.
	 */
	private static void setKnockbackX64(double _setval, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.knockbackX = _setval;
		capability.syncPlayerVariables(entityiterator);
	}
	/**
	 * knockbackZ for the strike at 24, 1.2 × zdir.
	 */
	private static void setKnockbackZ60(double _setval, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.knockbackZ = _setval;
		capability.syncPlayerVariables(entityiterator);
	}
	/**
	 * knockbackY for the strike at 24, always 0.
	 */
	private static void setKnockbackY59(double _setval, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.knockbackY = _setval;
		capability.syncPlayerVariables(entityiterator);
	}
	/**
	 * knockbackX for the strike at 24, 1.2 × xdir.
	 */
	private static void setKnockbackX58(double _setval, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.knockbackX = _setval;
		capability.syncPlayerVariables(entityiterator);
	}
	/**
	 * knockbackZ for the straight lift of the strike at 38, always 0.
	 */
	private static void setKnockbackZ47(double _setval, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.knockbackZ = _setval;
		capability.syncPlayerVariables(entityiterator);
	}
	/**
	 * knockbackY for the strike at 38, 0.5.
	 */
	private static void setKnockbackY46(double _setval, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.knockbackY = _setval;
		capability.syncPlayerVariables(entityiterator);
	}
	/**
	 * knockbackX for the strike at 38, always 0.
	 */
	private static void setKnockbackX45(double _setval, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.knockbackX = _setval;
		capability.syncPlayerVariables(entityiterator);
	}
	/**
	 * knockbackZ for the strike at 66, 0.6 × zdir.
	 */
	private static void setKnockbackZ36(double _setval, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.knockbackZ = _setval;
		capability.syncPlayerVariables(entityiterator);
	}
	/**
	 * knockbackY for the strike at 66, 0.15.
	 */
	private static void setKnockbackY35(double _setval, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.knockbackY = _setval;
		capability.syncPlayerVariables(entityiterator);
	}
	/**
	 * knockbackX for the strike at 66, 0.6 × xdir.
	 */
	private static void setKnockbackX34(double _setval, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.knockbackX = _setval;
		capability.syncPlayerVariables(entityiterator);
	}
	/**
	 * knockbackZ for the lift of the strike at 92, always 0.
	 */
	private static void setKnockbackZ25(double _setval, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.knockbackZ = _setval;
		capability.syncPlayerVariables(entityiterator);
	}
	/**
	 * knockbackY for the strike at 92, 0.4.
	 */
	private static void setKnockbackY24(double _setval, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.knockbackY = _setval;
		capability.syncPlayerVariables(entityiterator);
	}
	/**
	 * knockbackX for the strike at 92, always 0.
	 */
	private static void setKnockbackX23(double _setval, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.knockbackX = _setval;
		capability.syncPlayerVariables(entityiterator);
	}
	/**
	 * knockbackZ for the slam of the strike at 98, always 0.
	 */
	private static void setKnockbackZ20(double _setval, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.knockbackZ = _setval;
		capability.syncPlayerVariables(entityiterator);
	}
	/**
	 * knockbackY for the slam of the strike at 98, -3, the only large downward value.
	 */
	private static void setKnockbackY19(double _setval, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.knockbackY = _setval;
		capability.syncPlayerVariables(entityiterator);
	}
	/**
	 * knockbackX for the slam of the strike at 98, always 0.
	 */
	private static void setKnockbackX18(double _setval, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.knockbackX = _setval;
		capability.syncPlayerVariables(entityiterator);
	}
	/**
	 * knockbackZ for the strike at 112, 0.6 × zdir.
	 */
	private static void setKnockbackZ13(double _setval, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.knockbackZ = _setval;
		capability.syncPlayerVariables(entityiterator);
	}
	/**
	 * knockbackY for the strike at 112, always 0, so the push stays flat.
	 */
	private static void setKnockbackY12(double _setval, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.knockbackY = _setval;
		capability.syncPlayerVariables(entityiterator);
	}
	/**
	 * knockbackX for the strike at 112, 0.6 × xdir.
	 */
	private static void setKnockbackX11(double _setval, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.knockbackX = _setval;
		capability.syncPlayerVariables(entityiterator);
	}
	/**
	 * knockbackZ for the push window 113 to 116, 0.6 × zdir.
	 */
	private static void setKnockbackZ8(double _setval, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.knockbackZ = _setval;
		capability.syncPlayerVariables(entityiterator);
	}
	/**
	 * knockbackY for the push window 113 to 116, 0.5.
	 */
	private static void setKnockbackY7(double _setval, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.knockbackY = _setval;
		capability.syncPlayerVariables(entityiterator);
	}
	/**
	 * knockbackX for the push window 113 to 116, 0.6 × xdir. The window runs on four values, so
	 * the field is overwritten and synced again on each call, using the facing at that moment.
	 */
	private static void setKnockbackX6(double _setval, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.knockbackX = _setval;
		capability.syncPlayerVariables(entityiterator);
	}
}
