/*
 * Runs one tick of a long, timed multi-strike skill for the given entity, choosing what happens
 * from how many ticks remain until the skill4Timer stored in the entity's player-variables
 * capability. Each call makes three independent checks. A chain either dashes the caster forward
 * or keeps STOP on it. A parity window alternates ElucidatorKiProcedure and
 * DarkrepulsorKiProcedure. A chain of mostly one-tick windows draws particle arcs, plays sounds
 * and hits nearby entities. Hits write the target's defensive values and a damage figure into the
 * caster's capability through the setter helpers, then deal damage, while players receive
 * knockback through their own capability and other entities through motion. Nothing is remembered
 * between calls, so the caller must invoke execute repeatedly while the timer runs down.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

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
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.EntityDamageSource;
import net.minecraft.world.effect.MobEffect;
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
 * The class declares no fields, and execute and every setter are static, so all the state it reads
 * or changes sits in entity capabilities and in the world passed in.
 */
public class KiritoSkill4ProProcedure {
	/**
	 * Returns at once for a null entity. Otherwise every decision is recomputed from the
	 * capability and the world time on each call, with the capability fetched again for every
	 * comparison. An entity without the capability falls back to a fresh PlayerVariables, and that
	 * object's default skill4Timer then decides which phases match. Writes through the setters use
	 * ifPresent, so they do nothing for such an entity, while the reads still go ahead on the
	 * fallback values.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// unitK, tes and mov start as the zero vector and are overwritten before any arc uses
		// them. Between arcs in one call they only change by reassignment, so a new arc never
		// depends on what the previous one left behind.
		Vec3 unitK = Vec3.f_82478_;
		Vec3 tes = Vec3.f_82478_;
		Vec3 mov = Vec3.f_82478_;
		double zdir = 0;
		double xdir = 0;
		// i is the running rotation angle in degrees for the current arc. Every arc below sets its
		// own starting value before its loop, so a value left over from an earlier arc in the same
		// call is never read.
		double i = 0;
		double gametime = 0;
		// gametime is the world's game time, read once per call. Every phase test subtracts it
		// from skill4Timer to get the ticks still to go. Example: skill4Timer 1000 at gametime 880
		// gives 120. That lands in the first chain's (117, 133] STOP branch, matches no window of
		// the strike chain because 120 is not above 120, and is outside the (20, 34] parity
		// window.
		gametime = world.m_6106_().m_6793_();
		// horizontal unit vector of the look direction
		xdir = entity.m_20154_().f_82479_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
		// zdir is divided by the same horizontal length as xdir, so the pair has length 1 whenever
		// that length is nonzero. Example: a look vector of (0.3, -0.6, 0.4) has horizontal length
		// 0.5, giving xdir 0.6 and zdir 0.8. Every dash, push, arc offset and front-half test
		// below uses this pair.
		zdir = entity.m_20154_().f_82481_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
		// Looking straight up or down makes the horizontal length 0, and 0/0 turns both parts into
		// NaN. The fallback rebuilds the direction from the entity's rotation angle using -sin and
		// cos. An angle of 90 degrees gives xdir -1 and a zdir of about 0, and an angle of 0 gives
		// (0, 1).
		if (Double.isNaN(xdir) || Double.isNaN(zdir)) {
			xdir = -Math.sin(Math.toRadians(entity.m_146908_()));
			zdir = Math.cos(Math.toRadians(entity.m_146908_()));
		}
		// skill phases are keyed on the ticks left until skill4Timer
		if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer
				- gametime <= 133) && ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer
						- gametime > 117)) {
			// First of three independent checks. This else-if chain moves or holds the caster, and
			// its windows do not overlap, so at most one branch runs per call. Refreshing a 2-tick
			// STOP on each call keeps the effect present for the whole window when calls arrive
			// every tick. Integer remainders 117, 98 to 106, 63, 59, 20, 21, 17, 10, anything at
			// or below 1 and anything above 133 match no branch, and the caster's motion and
			// effects are left alone for them.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.STOP.get(), 2, 1, false, false));
		} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime <= 116)
				&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime > 107)) {
			// First dash. The horizontal speed is set to 0.6 along the facing and the current
			// vertical speed is kept, so falling and jumping still act. With xdir 0.6 and zdir 0.8
			// the new motion is (0.36, vy, 0.48). It repeats for remainders 108 to 116, the same
			// span as the strike chain's knockback window (112, 116] and its one-tick strikes at
			// 112 and 108.
			entity.m_20256_(new Vec3(0.6 * xdir, entity.m_20184_().m_7098_(), 0.6 * zdir));
		} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime <= 107)
				&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime > 106)) {
			// Puts STOP back on the caster for the single remainder 107, which ends the first dash
			// before the long hold that follows.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.STOP.get(), 2, 1, false, false));
		} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime <= 97)
				&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime > 63)) {
			// The longest STOP stretch, remainders 64 to 97. It covers the one-tick strikes at 92,
			// 86, 80, 74 and 66, so the caster stays under STOP while those land. The strike at 98
			// falls in the uncovered gap just above it.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.STOP.get(), 2, 1, false, false));
		} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime <= 62)
				&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime > 59)) {
			// Second dash, faster at 1.6 per tick horizontally, for remainders 60 to 62. With
			// facing (0.6, 0.8) the motion becomes (0.96, vy, 1.28). No branch matches 59, so on
			// that call the dash velocity is not touched again here before the next STOP stretch
			// begins at 58.
			entity.m_20256_(new Vec3(1.6 * xdir, entity.m_20184_().m_7098_(), 1.6 * zdir));
		} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime <= 58)
				&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime > 21)) {
			// STOP again for remainders 22 to 58. This spans the strikes from 57 down to 23 and
			// most of the parity window, so the caster is held while those hit.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.STOP.get(), 2, 1, false, false));
		} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime <= 19)
				&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime > 17)) {
			// Third dash at 1.0 per tick for remainders 18 and 19. The strike window (18, 19] runs
			// in the same call at 19, so the caster moves forward while that hit is dealt.
			entity.m_20256_(new Vec3(1 * xdir, entity.m_20184_().m_7098_(), 1 * zdir));
		} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime <= 16)
				&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime > 13)) {
			// A short STOP for remainders 14 to 16, between the third and fourth dashes.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.STOP.get(), 2, 1, false, false));
		} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime <= 13)
				&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime > 10)) {
			// Fourth dash at 1.5 per tick for remainders 11 to 13. With facing (0.6, 0.8) the
			// motion becomes (0.9, vy, 1.2). At 11 it overlaps the first call of the finisher
			// window (8, 11].
			entity.m_20256_(new Vec3(1.5 * xdir, entity.m_20184_().m_7098_(), 1.5 * zdir));
		} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime <= 9)
				&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime > 1)) {
			// Final hold for remainders 2 to 9. At 1 or below no branch runs, so STOP is no longer
			// refreshed and runs out on its own after its 2-tick duration.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.STOP.get(), 2, 1, false, false));
		}
		// Second independent check. It is not part of the chain above, so it runs in the same call
		// as a dash or STOP branch and as any strike from the chain further down. It covers
		// remainders 21 to 34.
		if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime <= 34)
				&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime > 20)) {
			// alternate the two blades every tick
			if (0 == ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime) % 2) {
				// Even remainders play the sweep sound and call ElucidatorKiProcedure, odd ones
				// call DarkrepulsorKiProcedure. With one call per tick the two alternate: 34 even,
				// 33 odd, 32 even. The % works on a double, so a remainder with a fractional part
				// never gives 0 and takes the odd branch.
				if (!world.m_5776_() && world instanceof Level _level) {
					if (!_level.m_5776_()) {
						// The sweep sound plays with no source player, at the block containing the
						// caster's feet, volume 1 and pitch 0.9. The outer test already limits
						// this to calls where the world is not client-side.
						_level.m_5594_((Player) null,
								new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("entity.player.attack.sweep")),
								SoundSource.PLAYERS, (float) 1, (float) 0.9);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, (float) 1, (float) 0.9, false);
					}
				}
				// This call sits outside the side check, so it runs on whichever side execute is
				// invoked. Everything it does is up to ElucidatorKiProcedure, which receives the
				// same world and caster.
				ElucidatorKiProcedure.execute(world, entity);
			} else {
				// Called for odd or fractional remainders, on either side, with no sound of its
				// own.
				DarkrepulsorKiProcedure.execute(world, entity);
			}
		}
		// Third independent check: an else-if chain of strike windows listed from 131 downward
		// with no overlaps, so only the first matching one runs. Most windows are one value wide,
		// so with one call per tick each strike fires once. The windows (112, 116] and (8, 11]
		// span four and three values, and their effects repeat on each matching call.
		if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime <= 131)
				&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime > 130)) {
			// The opening strike's visuals are produced only when the world is not client-side.
			// Particles go out from the server, and the sound is played once for nearby players.
			if (!world.m_5776_()) {
				i = 45;
				// unitK is a unit vector built from pitch 60 and the yaw stored in the capability
				// minus 90, not from the entity's current rotation. The arc therefore follows the
				// capability's yaw even if the caster turns. It serves as the rotation axis for
				// the arc.
				unitK = Vec3.m_82498_((float) 60,
						(float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).yaw - 90));
				// rotate recovers a yaw and pitch from the vector, adds the given offsets and
				// rebuilds a vector of the same length. The pitch is acos(y / length) - 90, which
				// returns the original pitch for a vector built by the same rotation call. For
				// pitch 60, y = -sin 60 = -0.866, acos(-0.866) = 150 degrees, and 150 - 90 = 60.
				// Adding the -90 offset gives pitch -30, so mov is unitK tipped 90 degrees within
				// its own vertical plane and is perpendicular to it.
				mov = new Object() {
					public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
						double _d0 = _vec3.m_165924_();
						double _d1 = _vec3.m_82553_();
						double _sgn = _vec3.m_7096_() >= 0D ? -1D : 1D;
						double _yaw1 = 0D;
						double _pitch1 = 0D;
						// A vector with no horizontal part, such as one at pitch 90 or -90, would
						// divide by zero in the yaw formula, so the guard leaves yaw1 at 0
						// instead. The sign taken from x lets yaws on either side of 0 come back
						// with their own sign, because acos alone returns only 0 to 180 degrees.
						if (_d0 > 0D)
							_yaw1 = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
						// A zero-length vector also skips the pitch formula. The rebuilt direction
						// is then multiplied by a length of 0, so rotate returns the zero vector
						// and the arc collapses onto its center.
						if (_d1 > 0D)
							_pitch1 = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d1)) - 90;
						// The rebuild uses the summed angles and multiplies by the original
						// length, which is 1 because unitK is a unit vector. The caller then
						// scales the result to the arc radius, 7 for this strike.
						return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1)).m_82490_(_d1);
					}
				}.rotate(unitK, 0, -90).m_82490_(7);
				// Sixty points, with i going 45, 46.5 and so on up to 133.5 degrees, trace an arc
				// of 88.5 degrees with radius 7 around the unitK axis.
				for (int index0 = 0; index0 < 60; index0++) {
					// Rodrigues rotation of mov by angle i about the unit axis unitK: mov cos i +
					// (unitK × mov) sin i + unitK (unitK · mov)(1 - cos i). Because mov is
					// perpendicular to unitK, the last term is close to 0 and each point stays 7
					// from the arc center. At i = 90 the point is unitK × mov, which also has
					// length 7.
					tes = (mov.m_82490_((double) Math.cos(Math.toRadians(i))).m_82549_(unitK.m_82537_(mov).m_82490_(Math.sin(Math.toRadians(i)))))
							.m_82549_(unitK.m_82490_(unitK.m_82526_(mov) * (1 - (double) Math.cos(Math.toRadians(i)))));
					// The arc center sits 3 blocks behind the caster, against the facing, and 1.6
					// above the feet. Each point sends one particle with a 0.01 spread and zero
					// speed. Nothing is sent when the world is not a ServerLevel.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123808_, entity.m_20185_() - (3 * xdir) + tes.m_7096_(), entity.m_20186_() + 1.6 + tes.m_7098_(),
								entity.m_20189_() - (3 * zdir) + tes.m_7094_(), 1, 0.01, 0.01, 0.01, 0.0);
					// The step here is 1.5 degrees. Other strikes use 0.5, 3 or a negative step,
					// which changes how long the arc is and which way it sweeps.
					i = (double) (i + 1.5);
				}
				// The slash1 sound at pitch 1.2 plays inside the same server-side block, after the
				// particles, once for this strike.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_((Player) null,
								new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("animeassembly:slash1")),
								SoundSource.PLAYERS, (float) 1, (float) 1.2);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:slash1")), SoundSource.PLAYERS, (float) 1, (float) 1.2, false);
					}
				}
			}
			{
				// Target search: centered on the caster's feet, candidates come from a cube grown
				// 3 blocks each way and are sorted nearest first by squared distance. The list is
				// collected before any damage is dealt, so entities that die or move during the
				// loop are still visited in this order.
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.0), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					// Skips candidates on the caster's team, those whose type carries the
					// forge:skill_entity tag, and spectators. If either team is null the team test
					// is false, so entities without a team are not skipped on team grounds.
					if (((entity.m_5647_() != null && entityiterator.m_5647_() != null && (entity.m_5647_() != null && entityiterator.m_5647_() != null
							&& entity.m_5647_().equals(entityiterator.m_5647_()))) || entityiterator.m_6095_()
									.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))))
							|| new Object() {
								// Spectator test for both sides. A server player's game mode is
								// read directly. On the client, the player's entry in the
								// connection's player list is looked up, and a missing entry
								// counts as not spectating. Every other case, including non-player
								// entities on the server, returns false.
								public boolean checkGamemode(Entity _ent) {
									if (_ent instanceof ServerPlayer _serverPlayer) {
										return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
									} else if (_ent.f_19853_.m_5776_()) {
										return (_ent instanceof Player && Minecraft.m_91087_().m_91403_().m_104949_(((Player) _ent).m_36316_().getId()) != null
												&& Minecraft.m_91087_().m_91403_().m_104949_(((Player) _ent).m_36316_().getId()).m_105325_() == GameType.SPECTATOR);
									} else {
										return false;
									}
								}
							}.checkGamemode(entityiterator))
						continue;
					// Hit test: a living entity other than the caster, in the front half-space
					// (dot of the facing with the normalized offset above 0), no more than 3
					// blocks away, and accepted by AdditionAttackCondProcedure. Example: facing
					// (0.6, 0, 0.8) and a target offset of (-2, 0, 1), which normalizes to about
					// (-0.89, 0, 0.45), give a dot of -0.18. That target is left alone even though
					// it is only 2.24 blocks away.
					if ((entityiterator instanceof LivingEntity) && !(entity == entityiterator)
							&& 0 < new Vec3(xdir, 0, zdir).m_82526_(entityiterator.m_20182_().m_82546_(entity.m_20182_()).m_82541_())
							&& 3 >= entityiterator.m_20182_().m_82554_(entity.m_20182_()) && AdditionAttackCondProcedure.execute(entity, entityiterator)) {
						// When the world is not client-side, the target's two defensive attribute
						// values and this strike's damage are written into the caster's
						// capability, each setter syncing right after its write. They are written
						// before the hurt call below, so the stored damage read there and
						// PenetrateCalculationProcedure both run after them.
						if (!world.m_5776_()) {
							{
								// The cast holds because the hit test required a LivingEntity. The
								// value goes into the caster's defence field, not the target's.
								double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_();
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setDefence2(_setval, entity, capability));
							}
							{
								// The target's second defensive attribute goes to defencetough.
								// Both values are overwritten for each target in turn, so after
								// the loop the capability holds the values of the last target hit.
								double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22285_).m_22135_();
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setDefenceTough3(_setval, entity, capability));
							}
							{
								// Damage for this strike is (3 + 0.5 × skill4Level + 0.4 × a
								// caster attribute) × externalDamage. Worked example used below:
								// level 2, attribute 4 and externalDamage 1.5 give (3 + 1 + 1.6) ×
								// 1.5 = 8.4. Here the attribute term sits inside the multiplier,
								// while several later strikes add it outside instead.
								double _setval = (3 + (0.5 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level) + 0.4 * (((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_()))
										* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage;
								// The damage is stored in the caster's capability rather than
								// passed along directly. The hurt call below reads it back from
								// there.
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setDamage4(_setval, entity, capability));
							}
						}
						// A one-tick STOP on the target, applied on both sides, with the ambient
						// and visible flags off.
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.STOP.get(), 1, 1, false, false));
						// Passes the air block state and a (0.25, 0.05, 0.25) factor to the
						// target's stuck-in-block handling, which cuts its horizontal movement to
						// a quarter and its vertical movement to a twentieth while the strike
						// lands.
						entityiterator.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
						{
							// An anonymous damage source keyed "cramming", with the caster as
							// attacker. Its death message picks one of three forms. With an
							// attacker whose main-hand stack passes both stack checks, the stack's
							// name is added as a third argument. With only an attacker, two
							// arguments are used. With no attacker, only the victim's name
							// appears.
							DamageSource _dsrc = new EntityDamageSource("cramming", entity) {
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
									return (_attacker != null && _itemName != null)
											? Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName)
											: ((_attacker != null) ? Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName)
													: Component.m_237110_("death.attack.cramming", _entityName));
								}
							}.m_19380_();
							// _dsrc only feeds this null check. The source handed to hurt is built
							// again inline with the same message logic and the same final call on
							// it.
							if (_dsrc != null) {
								// The hurt amount is the caster's stored damage times
								// PenetrateCalculationProcedure.execute(entity), cast to float. On
								// the client the write block above is skipped, so there the amount
								// uses whatever damage the capability last held.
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
										return (_attacker != null && _itemName != null)
												? Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName)
												: ((_attacker != null) ? Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName)
														: Component.m_237110_("death.attack.cramming", _entityName));
									}
								}.m_19380_(),
										(float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage
												* PenetrateCalculationProcedure.execute(entity)));
							}
						}
					}
				}
			}
		} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime <= 121)
				&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime > 120)) {
			// Second strike, at remainder 121: a wide, shallow arc off to the side, then a hit on
			// the same 3-block front area that adds dizziness, followed by the slash4 sound.
			if (!world.m_5776_()) {
				i = 0;
				// Pitch 89 leaves unitK almost on the vertical axis, so mov, tipped 90 degrees
				// from it, lies nearly flat and the arc sweeps close to horizontally.
				unitK = Vec3.m_82498_((float) 89,
						(float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).yaw - 90));
				mov = new Object() {
					public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
						double _d0 = _vec3.m_165924_();
						double _d1 = _vec3.m_82553_();
						double _sgn = _vec3.m_7096_() >= 0D ? -1D : 1D;
						double _yaw1 = 0D;
						double _pitch1 = 0D;
						if (_d0 > 0D)
							_yaw1 = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
						if (_d1 > 0D)
							_pitch1 = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d1)) - 90;
						return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1)).m_82490_(_d1);
					}
				}.rotate(unitK, 0, -90).m_82490_(14);
				// Sixty points at 0.5-degree steps cover 0 to 29.5 degrees of a circle with radius
				// 14, a short curved band far larger than the other arcs.
				for (int index1 = 0; index1 < 60; index1++) {
					tes = (mov.m_82490_((double) Math.cos(Math.toRadians(i))).m_82549_(unitK.m_82537_(mov).m_82490_(Math.sin(Math.toRadians(i)))))
							.m_82549_(unitK.m_82490_(unitK.m_82526_(mov) * (1 - (double) Math.cos(Math.toRadians(i)))));
					// The center is shifted 12.5 blocks sideways, perpendicular to the facing: x -
					// 12.5 zdir and z + 12.5 xdir. With facing (0.6, 0.8) that is an offset of
					// (-10, +7.5), at a height of 1.3.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123797_, entity.m_20185_() - (12.5 * zdir) + tes.m_7096_(), entity.m_20186_() + 1.3 + tes.m_7098_(),
								entity.m_20189_() + (12.5 * xdir) + tes.m_7094_(), 1, 0.01, 0.01, 0.01, 0.0);
					i = (double) (i + 0.5);
				}
				// The slash1 sound at pitch 1.2 plays in the same server-side block, after the
				// arc.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_((Player) null,
								new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("animeassembly:slash1")),
								SoundSource.PLAYERS, (float) 1, (float) 1.2);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:slash1")), SoundSource.PLAYERS, (float) 1, (float) 1.2, false);
					}
				}
			}
			{
				// The same 3-block, nearest-first search as the opening strike. The list is built
				// once before any target is hurt.
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.0), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					if (((entity.m_5647_() != null && entityiterator.m_5647_() != null && (entity.m_5647_() != null && entityiterator.m_5647_() != null
							&& entity.m_5647_().equals(entityiterator.m_5647_()))) || entityiterator.m_6095_()
									.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))))
							|| new Object() {
								public boolean checkGamemode(Entity _ent) {
									if (_ent instanceof ServerPlayer _serverPlayer) {
										return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
									} else if (_ent.f_19853_.m_5776_()) {
										return (_ent instanceof Player && Minecraft.m_91087_().m_91403_().m_104949_(((Player) _ent).m_36316_().getId()) != null
												&& Minecraft.m_91087_().m_91403_().m_104949_(((Player) _ent).m_36316_().getId()).m_105325_() == GameType.SPECTATOR);
									} else {
										return false;
									}
								}
							}.checkGamemode(entityiterator))
						continue;
					// Same front-half and 3-block reach as the opening strike, together with
					// AdditionAttackCondProcedure's verdict.
					if ((entityiterator instanceof LivingEntity) && !(entity == entityiterator)
							&& 0 < new Vec3(xdir, 0, zdir).m_82526_(entityiterator.m_20182_().m_82546_(entity.m_20182_()).m_82541_())
							&& 3 >= entityiterator.m_20182_().m_82554_(entity.m_20182_()) && AdditionAttackCondProcedure.execute(entity, entityiterator)) {
						if (!world.m_5776_()) {
							{
								double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_();
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setDefence7(_setval, entity, capability));
							}
							{
								double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22285_).m_22135_();
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setDefenceTough8(_setval, entity, capability));
							}
							{
								// Damage here is (3 + 0.5 × level) × externalDamage + 0.4 ×
								// attribute, with the attribute added after the multiplier. The
								// shared example gives 4 × 1.5 + 1.6 = 7.6, against 8.4 for the
								// opening strike's formula.
								double _setval = (3 + (0.5 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level)) * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage + (0.4 * (((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_()));
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setDamage9(_setval, entity, capability));
							}
						}
						// DIZZY for 20 ticks with the ambient and visible flags on, plus the usual
						// one-tick STOP. This strike has no SUPER_ARMOR check, so every target hit
						// gets both.
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.DIZZY.get(), 20, 1, true, true));
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.STOP.get(), 1, 1, false, false));
						entityiterator.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
						{
							// The source is keyed "generic" rather than "cramming". Only the
							// death-message keys differ from the opening strike.
							DamageSource _dsrc = new EntityDamageSource("generic", entity) {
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
									return (_attacker != null && _itemName != null)
											? Component.m_237110_("death.attack.generic.player", _entityName, _attackerName, _itemName)
											: ((_attacker != null) ? Component.m_237110_("death.attack.generic.player", _entityName, _attackerName)
													: Component.m_237110_("death.attack.generic", _entityName));
								}
							}.m_19380_();
							if (_dsrc != null) {
								entityiterator.m_6469_(new EntityDamageSource("generic", entity) {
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
										return (_attacker != null && _itemName != null)
												? Component.m_237110_("death.attack.generic.player", _entityName, _attackerName, _itemName)
												: ((_attacker != null) ? Component.m_237110_("death.attack.generic.player", _entityName, _attackerName)
														: Component.m_237110_("death.attack.generic", _entityName));
									}
								}.m_19380_(),
										(float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage
												* PenetrateCalculationProcedure.execute(entity)));
							}
						}
					}
				}
			}
			// slash4 at pitch 1 plays after the hit loop, once for the strike, and again only when
			// the world is not client-side.
			if (!world.m_5776_() && world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_((Player) null,
							new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("animeassembly:slash4")),
							SoundSource.PLAYERS, (float) 1, (float) 1);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:slash4")), SoundSource.PLAYERS, (float) 1, (float) 1, false);
				}
			}
		} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime <= 116)
				&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime > 112)) {
			{
				// Knockback window for remainders 113 to 116. It repeats on each of those calls
				// while the first chain dashes the caster at 0.6, and it deals no damage and
				// writes no caster stats.
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.0), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					if (((entity.m_5647_() != null && entityiterator.m_5647_() != null && (entity.m_5647_() != null && entityiterator.m_5647_() != null
							&& entity.m_5647_().equals(entityiterator.m_5647_()))) || entityiterator.m_6095_()
									.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))))
							|| new Object() {
								public boolean checkGamemode(Entity _ent) {
									if (_ent instanceof ServerPlayer _serverPlayer) {
										return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
									} else if (_ent.f_19853_.m_5776_()) {
										return (_ent instanceof Player && Minecraft.m_91087_().m_91403_().m_104949_(((Player) _ent).m_36316_().getId()) != null
												&& Minecraft.m_91087_().m_91403_().m_104949_(((Player) _ent).m_36316_().getId()).m_105325_() == GameType.SPECTATOR);
									} else {
										return false;
									}
								}
							}.checkGamemode(entityiterator))
						continue;
					// A tighter 2.5-block reach inside the 3-block search cube, still limited to
					// the front half.
					if ((entityiterator instanceof LivingEntity) && !(entity == entityiterator)
							&& 0 < new Vec3(xdir, 0, zdir).m_82526_(entityiterator.m_20182_().m_82546_(entity.m_20182_()).m_82541_())
							&& 2.5 >= entityiterator.m_20182_().m_82554_(entity.m_20182_()) && AdditionAttackCondProcedure.execute(entity, entityiterator)) {
						// Targets carrying SUPER_ARMOR are passed over completely here: no
						// dizziness and no knockback.
						if (!((entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_((MobEffect) AnimeassemblyModMobEffects.SUPER_ARMOR.get())))) {
							// DIZZY for 40 ticks, applied again on each call within the window.
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.DIZZY.get(), 40, 1, true, true));
							// Players get knockback through their own capability plus a 2-tick
							// KNOCK_BACK effect, while other entities have their motion set
							// directly.
							if ((entityiterator instanceof Player) || (entityiterator instanceof ServerPlayer)) {
								// The three axis values are written only when the world is not
								// client-side, each with its own sync: X = 0.6 xdir, Y = 0.5, Z =
								// 0.6 zdir. With facing (0.6, 0.8) that stores (0.36, 0.5, 0.48)
								// in the target's capability.
								if (!world.m_5776_()) {
									{
										double _setval = 0.6 * xdir;
										entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setKnockbackX12(_setval, entityiterator, capability));
									}
									{
										double _setval = 0.5;
										entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setKnockbackY13(_setval, entityiterator, capability));
									}
									{
										double _setval = 0.6 * zdir;
										entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setKnockbackZ14(_setval, entityiterator, capability));
									}
								}
								// KNOCK_BACK is applied on both sides and lasts 2 ticks. It is
								// refreshed on each call within the four-value window.
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.KNOCK_BACK.get(), 2, 1, false, false));
							} else {
								// Non-players are launched at 0.7 along the facing and 0.5 upward,
								// which replaces their current motion entirely. Facing (0.6, 0.8)
								// gives (0.42, 0.5, 0.56).
								entityiterator.m_20256_(new Vec3(0.7 * xdir, 0.5, 0.7 * zdir));
							}
						}
					}
				}
			}
		} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime <= 112)
				&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime > 111)) {
			// Third strike, at remainder 112: two overlapping small arcs at different tilts, then
			// a hit that damages, dizzies and pushes.
			if (!world.m_5776_()) {
				i = 0;
				// The first arc's axis has pitch 64 and the second's has 45, so the two rings
				// cross at different angles around the same center.
				unitK = Vec3.m_82498_((float) 64,
						(float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).yaw - 90));
				mov = new Object() {
					public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
						double _d0 = _vec3.m_165924_();
						double _d1 = _vec3.m_82553_();
						double _sgn = _vec3.m_7096_() >= 0D ? -1D : 1D;
						double _yaw1 = 0D;
						double _pitch1 = 0D;
						if (_d0 > 0D)
							_yaw1 = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
						if (_d1 > 0D)
							_pitch1 = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d1)) - 90;
						return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1)).m_82490_(_d1);
					}
				}.rotate(unitK, 0, -90).m_82490_(3.5);
				// Sixty points at 3-degree steps cover 0 to 177 degrees, nearly a half circle with
				// radius 3.5.
				for (int index2 = 0; index2 < 60; index2++) {
					tes = (mov.m_82490_((double) Math.cos(Math.toRadians(i))).m_82549_(unitK.m_82537_(mov).m_82490_(Math.sin(Math.toRadians(i)))))
							.m_82549_(unitK.m_82490_(unitK.m_82526_(mov) * (1 - (double) Math.cos(Math.toRadians(i)))));
					// The center is 0.6 blocks ahead of the caster and 2.6 above the feet, higher
					// than any other strike's center.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123808_, entity.m_20185_() + (0.6 * xdir) + tes.m_7096_(), entity.m_20186_() + 2.6 + tes.m_7098_(),
								entity.m_20189_() + (0.6 * zdir) + tes.m_7094_(), 1, 0.01, 0.01, 0.01, 0.0);
					i = (double) (i + 3);
				}
			}
			// The sound comes between the two arcs and is limited to the server side like the
			// arcs.
			if (!world.m_5776_() && world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_((Player) null,
							new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("animeassembly:slash1")),
							SoundSource.PLAYERS, (float) 1, (float) 1.2);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:slash1")), SoundSource.PLAYERS, (float) 1, (float) 1.2, false);
				}
			}
			if (!world.m_5776_()) {
				i = 0;
				// Second arc: same start, step, radius and center as the first, but axis pitch 45
				// and the other particle type.
				unitK = Vec3.m_82498_((float) 45,
						(float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).yaw - 90));
				mov = new Object() {
					public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
						double _d0 = _vec3.m_165924_();
						double _d1 = _vec3.m_82553_();
						double _sgn = _vec3.m_7096_() >= 0D ? -1D : 1D;
						double _yaw1 = 0D;
						double _pitch1 = 0D;
						if (_d0 > 0D)
							_yaw1 = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
						if (_d1 > 0D)
							_pitch1 = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d1)) - 90;
						return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1)).m_82490_(_d1);
					}
				}.rotate(unitK, 0, -90).m_82490_(3.5);
				for (int index3 = 0; index3 < 60; index3++) {
					tes = (mov.m_82490_((double) Math.cos(Math.toRadians(i))).m_82549_(unitK.m_82537_(mov).m_82490_(Math.sin(Math.toRadians(i)))))
							.m_82549_(unitK.m_82490_(unitK.m_82526_(mov) * (1 - (double) Math.cos(Math.toRadians(i)))));
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123797_, entity.m_20185_() + (0.6 * xdir) + tes.m_7096_(), entity.m_20186_() + 2.6 + tes.m_7098_(),
								entity.m_20189_() + (0.6 * zdir) + tes.m_7094_(), 1, 0.01, 0.01, 0.01, 0.0);
					i = (double) (i + 3);
				}
			}
			{
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				// The search cube grows by 3.5 blocks to match the 3.5-block reach in the hit test
				// below.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.5), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					if (((entity.m_5647_() != null && entityiterator.m_5647_() != null && (entity.m_5647_() != null && entityiterator.m_5647_() != null
							&& entity.m_5647_().equals(entityiterator.m_5647_()))) || entityiterator.m_6095_()
									.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))))
							|| new Object() {
								public boolean checkGamemode(Entity _ent) {
									if (_ent instanceof ServerPlayer _serverPlayer) {
										return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
									} else if (_ent.f_19853_.m_5776_()) {
										return (_ent instanceof Player && Minecraft.m_91087_().m_91403_().m_104949_(((Player) _ent).m_36316_().getId()) != null
												&& Minecraft.m_91087_().m_91403_().m_104949_(((Player) _ent).m_36316_().getId()).m_105325_() == GameType.SPECTATOR);
									} else {
										return false;
									}
								}
							}.checkGamemode(entityiterator))
						continue;
					if ((entityiterator instanceof LivingEntity) && !(entity == entityiterator)
							&& 0 < new Vec3(xdir, 0, zdir).m_82526_(entityiterator.m_20182_().m_82546_(entity.m_20182_()).m_82541_())
							&& 3.5 >= entityiterator.m_20182_().m_82554_(entity.m_20182_()) && AdditionAttackCondProcedure.execute(entity, entityiterator)) {
						if (!world.m_5776_()) {
							{
								double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_();
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setDefence17(_setval, entity, capability));
							}
							{
								double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22285_).m_22135_();
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setDefenceTough18(_setval, entity, capability));
							}
							{
								// The formula with the attribute outside the multiplier, 7.6 in
								// the shared example.
								double _setval = (3 + (0.5 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level)) * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage + (0.4 * (((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_()));
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setDamage19(_setval, entity, capability));
							}
						}
						{
							// Damage comes before the crowd control in this strike. A target the
							// hit kills still goes through the SUPER_ARMOR test and the effect
							// calls afterwards.
							DamageSource _dsrc = new EntityDamageSource("generic", entity) {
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
									return (_attacker != null && _itemName != null)
											? Component.m_237110_("death.attack.generic.player", _entityName, _attackerName, _itemName)
											: ((_attacker != null) ? Component.m_237110_("death.attack.generic.player", _entityName, _attackerName)
													: Component.m_237110_("death.attack.generic", _entityName));
								}
							}.m_19380_();
							if (_dsrc != null) {
								entityiterator.m_6469_(new EntityDamageSource("generic", entity) {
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
										return (_attacker != null && _itemName != null)
												? Component.m_237110_("death.attack.generic.player", _entityName, _attackerName, _itemName)
												: ((_attacker != null) ? Component.m_237110_("death.attack.generic.player", _entityName, _attackerName)
														: Component.m_237110_("death.attack.generic", _entityName));
									}
								}.m_19380_(),
										(float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage
												* PenetrateCalculationProcedure.execute(entity)));
							}
						}
						// Targets without SUPER_ARMOR get DIZZY for 40 ticks and a flat push of
						// 0.6 along the facing, with no vertical part.
						if (!((entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_((MobEffect) AnimeassemblyModMobEffects.SUPER_ARMOR.get())))) {
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.DIZZY.get(), 40, 1, true, true));
							if ((entityiterator instanceof Player) || (entityiterator instanceof ServerPlayer)) {
								if (!world.m_5776_()) {
									{
										double _setval = 0.6 * xdir;
										entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setKnockbackX20(_setval, entityiterator, capability));
									}
									{
										// The Y knockback is written as 0.0, so a vertical value
										// left by the knockback window just before is cleared
										// instead of kept.
										double _setval = 0.0;
										entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setKnockbackY21(_setval, entityiterator, capability));
									}
									{
										double _setval = 0.6 * zdir;
										entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setKnockbackZ22(_setval, entityiterator, capability));
									}
								}
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.KNOCK_BACK.get(), 2, 1, false, false));
							} else {
								// Non-players get (0.6 xdir, 0, 0.6 zdir), which also cancels any
								// vertical motion they had.
								entityiterator.m_20256_(new Vec3(0.6 * xdir, 0, 0.6 * zdir));
							}
						}
					}
				}
			}
		} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime <= 108)
				&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime > 107)) {
			// Fourth strike, at remainder 108, on the same call as the last value of the first
			// dash.
			if (!world.m_5776_()) {
				i = 30;
				// Axis pitch 80 is nearly vertical, so the radius-7 arc around it is close to
				// horizontal.
				unitK = Vec3.m_82498_((float) 80,
						(float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).yaw - 90));
				mov = new Object() {
					public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
						double _d0 = _vec3.m_165924_();
						double _d1 = _vec3.m_82553_();
						double _sgn = _vec3.m_7096_() >= 0D ? -1D : 1D;
						double _yaw1 = 0D;
						double _pitch1 = 0D;
						if (_d0 > 0D)
							_yaw1 = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
						if (_d1 > 0D)
							_pitch1 = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d1)) - 90;
						return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1)).m_82490_(_d1);
					}
				}.rotate(unitK, 0, -90).m_82490_(7);
				// Eighty points at 1.5-degree steps from 30 to 148.5 degrees make this strike's
				// longest arc, centered 0.6 ahead of the caster and 2.1 up.
				for (int index4 = 0; index4 < 80; index4++) {
					tes = (mov.m_82490_((double) Math.cos(Math.toRadians(i))).m_82549_(unitK.m_82537_(mov).m_82490_(Math.sin(Math.toRadians(i)))))
							.m_82549_(unitK.m_82490_(unitK.m_82526_(mov) * (1 - (double) Math.cos(Math.toRadians(i)))));
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123808_, entity.m_20185_() + (0.6 * xdir) + tes.m_7096_(), entity.m_20186_() + 2.1 + tes.m_7098_(),
								entity.m_20189_() + (0.6 * zdir) + tes.m_7094_(), 1, 0.01, 0.01, 0.01, 0.0);
					i = (double) (i + 1.5);
				}
			}
			// A second server-side block plays the sound and then draws an inner ring.
			if (!world.m_5776_()) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_((Player) null,
								new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("animeassembly:slash1")),
								SoundSource.PLAYERS, (float) 1, (float) 1.2);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:slash1")), SoundSource.PLAYERS, (float) 1, (float) 1.2, false);
					}
				}
				// Inner ring: the same axis pitch 80, radius 3.5, sixty 3-degree steps starting at
				// 0, with its center 1.9 up.
				i = 0;
				unitK = Vec3.m_82498_((float) 80,
						(float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).yaw - 90));
				mov = new Object() {
					public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
						double _d0 = _vec3.m_165924_();
						double _d1 = _vec3.m_82553_();
						double _sgn = _vec3.m_7096_() >= 0D ? -1D : 1D;
						double _yaw1 = 0D;
						double _pitch1 = 0D;
						if (_d0 > 0D)
							_yaw1 = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
						if (_d1 > 0D)
							_pitch1 = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d1)) - 90;
						return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1)).m_82490_(_d1);
					}
				}.rotate(unitK, 0, -90).m_82490_(3.5);
				for (int index5 = 0; index5 < 60; index5++) {
					tes = (mov.m_82490_((double) Math.cos(Math.toRadians(i))).m_82549_(unitK.m_82537_(mov).m_82490_(Math.sin(Math.toRadians(i)))))
							.m_82549_(unitK.m_82490_(unitK.m_82526_(mov) * (1 - (double) Math.cos(Math.toRadians(i)))));
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123797_, entity.m_20185_() + (0.6 * xdir) + tes.m_7096_(), entity.m_20186_() + 1.9 + tes.m_7098_(),
								entity.m_20189_() + (0.6 * zdir) + tes.m_7094_(), 1, 0.01, 0.01, 0.01, 0.0);
					i = (double) (i + 3);
				}
			}
			{
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.5), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					if (((entity.m_5647_() != null && entityiterator.m_5647_() != null && (entity.m_5647_() != null && entityiterator.m_5647_() != null
							&& entity.m_5647_().equals(entityiterator.m_5647_()))) || entityiterator.m_6095_()
									.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))))
							|| new Object() {
								public boolean checkGamemode(Entity _ent) {
									if (_ent instanceof ServerPlayer _serverPlayer) {
										return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
									} else if (_ent.f_19853_.m_5776_()) {
										return (_ent instanceof Player && Minecraft.m_91087_().m_91403_().m_104949_(((Player) _ent).m_36316_().getId()) != null
												&& Minecraft.m_91087_().m_91403_().m_104949_(((Player) _ent).m_36316_().getId()).m_105325_() == GameType.SPECTATOR);
									} else {
										return false;
									}
								}
							}.checkGamemode(entityiterator))
						continue;
					if ((entityiterator instanceof LivingEntity) && !(entity == entityiterator)
							&& 0 < new Vec3(xdir, 0, zdir).m_82526_(entityiterator.m_20182_().m_82546_(entity.m_20182_()).m_82541_())
							&& 3.5 >= entityiterator.m_20182_().m_82554_(entity.m_20182_()) && AdditionAttackCondProcedure.execute(entity, entityiterator)) {
						if (!world.m_5776_()) {
							{
								double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_();
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setDefence25(_setval, entity, capability));
							}
							{
								double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22285_).m_22135_();
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setDefenceTough26(_setval, entity, capability));
							}
							{
								// The formula with the attribute inside the multiplier, 8.4 in the
								// shared example.
								double _setval = (3 + (0.5 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level) + 0.4 * (((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_()))
										* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage;
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setDamage27(_setval, entity, capability));
							}
						}
						{
							// A "cramming" source again, dealing the stored damage times
							// PenetrateCalculationProcedure's factor.
							DamageSource _dsrc = new EntityDamageSource("cramming", entity) {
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
									return (_attacker != null && _itemName != null)
											? Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName)
											: ((_attacker != null) ? Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName)
													: Component.m_237110_("death.attack.cramming", _entityName));
								}
							}.m_19380_();
							if (_dsrc != null) {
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
										return (_attacker != null && _itemName != null)
												? Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName)
												: ((_attacker != null) ? Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName)
														: Component.m_237110_("death.attack.cramming", _entityName));
									}
								}.m_19380_(),
										(float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage
												* PenetrateCalculationProcedure.execute(entity)));
							}
						}
						// After the hit the target is held with STOP for 10 ticks, the f_19591_
						// effect at amplifier 5 for 10 ticks, and the movement factor. The strike
						// at 98 removes exactly these two effects again.
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.STOP.get(), 10, 1, false, false));
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 10, 5, false, false));
						entityiterator.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
					}
				}
			}
		} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime <= 98)
				&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime > 97)) {
			// Fifth strike, at remainder 98: two arcs on either side of the facing and a downward
			// slam.
			if (!world.m_5776_()) {
				i = 45;
				// The first arc's axis uses the capability yaw - 90 and i climbing from 45. The
				// second uses yaw + 90 and i falling from -45, so the two axes point in opposite
				// horizontal directions and sweep with opposite signs.
				unitK = Vec3.m_82498_((float) 30,
						(float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).yaw - 90));
				mov = new Object() {
					public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
						double _d0 = _vec3.m_165924_();
						double _d1 = _vec3.m_82553_();
						double _sgn = _vec3.m_7096_() >= 0D ? -1D : 1D;
						double _yaw1 = 0D;
						double _pitch1 = 0D;
						if (_d0 > 0D)
							_yaw1 = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
						if (_d1 > 0D)
							_pitch1 = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d1)) - 90;
						return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1)).m_82490_(_d1);
					}
				}.rotate(unitK, 0, -90).m_82490_(7);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_((Player) null,
								new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("animeassembly:slash1")),
								SoundSource.PLAYERS, (float) 1, (float) 1.2);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:slash1")), SoundSource.PLAYERS, (float) 1, (float) 1.2, false);
					}
				}
				// Both arcs are centered 3 blocks behind the caster and 1.8 up, with radius 7 and
				// 60 points.
				for (int index6 = 0; index6 < 60; index6++) {
					tes = (mov.m_82490_((double) Math.cos(Math.toRadians(i))).m_82549_(unitK.m_82537_(mov).m_82490_(Math.sin(Math.toRadians(i)))))
							.m_82549_(unitK.m_82490_(unitK.m_82526_(mov) * (1 - (double) Math.cos(Math.toRadians(i)))));
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123797_, entity.m_20185_() - (3 * xdir) + tes.m_7096_(), entity.m_20186_() + 1.8 + tes.m_7098_(),
								entity.m_20189_() - (3 * zdir) + tes.m_7094_(), 1, 0.01, 0.01, 0.01, 0.0);
					i = (double) (i + 1.5);
				}
			}
			if (!world.m_5776_()) {
				i = -45;
				unitK = Vec3.m_82498_((float) 30,
						(float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).yaw + 90));
				mov = new Object() {
					public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
						double _d0 = _vec3.m_165924_();
						double _d1 = _vec3.m_82553_();
						double _sgn = _vec3.m_7096_() >= 0D ? -1D : 1D;
						double _yaw1 = 0D;
						double _pitch1 = 0D;
						if (_d0 > 0D)
							_yaw1 = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
						if (_d1 > 0D)
							_pitch1 = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d1)) - 90;
						return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1)).m_82490_(_d1);
					}
				}.rotate(unitK, 0, -90).m_82490_(7);
				for (int index7 = 0; index7 < 60; index7++) {
					tes = (mov.m_82490_((double) Math.cos(Math.toRadians(i))).m_82549_(unitK.m_82537_(mov).m_82490_(Math.sin(Math.toRadians(i)))))
							.m_82549_(unitK.m_82490_(unitK.m_82526_(mov) * (1 - (double) Math.cos(Math.toRadians(i)))));
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123808_, entity.m_20185_() - (3 * xdir) + tes.m_7096_(), entity.m_20186_() + 1.8 + tes.m_7098_(),
								entity.m_20189_() - (3 * zdir) + tes.m_7094_(), 1, 0.01, 0.01, 0.01, 0.0);
					// The step is -1.5, so i runs from -45 down to -133.5 degrees.
					i = (double) (i - 1.5);
				}
			}
			{
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.0), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					if (((entity.m_5647_() != null && entityiterator.m_5647_() != null && (entity.m_5647_() != null && entityiterator.m_5647_() != null
							&& entity.m_5647_().equals(entityiterator.m_5647_()))) || entityiterator.m_6095_()
									.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))))
							|| new Object() {
								public boolean checkGamemode(Entity _ent) {
									if (_ent instanceof ServerPlayer _serverPlayer) {
										return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
									} else if (_ent.f_19853_.m_5776_()) {
										return (_ent instanceof Player && Minecraft.m_91087_().m_91403_().m_104949_(((Player) _ent).m_36316_().getId()) != null
												&& Minecraft.m_91087_().m_91403_().m_104949_(((Player) _ent).m_36316_().getId()).m_105325_() == GameType.SPECTATOR);
									} else {
										return false;
									}
								}
							}.checkGamemode(entityiterator))
						continue;
					if ((entityiterator instanceof LivingEntity) && !(entity == entityiterator)
							&& 0 < new Vec3(xdir, 0, zdir).m_82526_(entityiterator.m_20182_().m_82546_(entity.m_20182_()).m_82541_())
							&& 3 >= entityiterator.m_20182_().m_82554_(entity.m_20182_()) && AdditionAttackCondProcedure.execute(entity, entityiterator)) {
						// DIZZY is removed first. Then damage is dealt, STOP and the f_19591_
						// effect from the 108 strike are removed, and a fresh 20-tick DIZZY is
						// applied. No caster stats are written in this strike.
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_21195_((MobEffect) AnimeassemblyModMobEffects.DIZZY.get());
						{
							DamageSource _dsrc = new EntityDamageSource("generic", entity) {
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
									return (_attacker != null && _itemName != null)
											? Component.m_237110_("death.attack.generic.player", _entityName, _attackerName, _itemName)
											: ((_attacker != null) ? Component.m_237110_("death.attack.generic.player", _entityName, _attackerName)
													: Component.m_237110_("death.attack.generic", _entityName));
								}
							}.m_19380_();
							if (_dsrc != null) {
								// The amount is computed inline and does not use the stored damage
								// or PenetrateCalculationProcedure: (5 + 0.6 × level) ×
								// externalDamage + 0.5 × attribute. Level 2, externalDamage 1.5
								// and attribute 4 give 6.2 × 1.5 + 2 = 11.3.
								entityiterator.m_6469_(new EntityDamageSource("generic", entity) {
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
										return (_attacker != null && _itemName != null)
												? Component.m_237110_("death.attack.generic.player", _entityName, _attackerName, _itemName)
												: ((_attacker != null) ? Component.m_237110_("death.attack.generic.player", _entityName, _attackerName)
														: Component.m_237110_("death.attack.generic", _entityName));
									}
								}.m_19380_(),
										(float) ((5 + (0.6 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level)) * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage + (0.5 * (((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_()))));
							}
						}
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_21195_((MobEffect) AnimeassemblyModMobEffects.STOP.get());
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_21195_(MobEffects.f_19591_);
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.DIZZY.get(), 20, 1, true, true));
						// This strike has no SUPER_ARMOR check, so every target hit is slammed.
						if ((entityiterator instanceof Player) || (entityiterator instanceof ServerPlayer)) {
							if (!world.m_5776_()) {
								{
									double _setval = 0;
									entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setKnockbackX30(_setval, entityiterator, capability));
								}
								{
									// A Y knockback of -3 with zero horizontal parts, a straight
									// downward push stored for players.
									double _setval = -3;
									entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setKnockbackY31(_setval, entityiterator, capability));
								}
								{
									double _setval = 0;
									entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setKnockbackZ32(_setval, entityiterator, capability));
								}
							}
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.KNOCK_BACK.get(), 2, 1, false, false));
						} else {
							// Non-players get a motion of (0, -3, 0), replacing any sideways
							// movement.
							entityiterator.m_20256_(new Vec3(0, -3, 0));
						}
					}
				}
			}
		} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime <= 92)
				&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime > 91)) {
			// Sixth strike, at remainder 92: the sound first, then a pair of arcs on either side
			// of the facing with axis pitch 25 at height 1.6.
			if (!world.m_5776_()) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_((Player) null,
								new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("animeassembly:slash1")),
								SoundSource.PLAYERS, (float) 1, (float) 1.2);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:slash1")), SoundSource.PLAYERS, (float) 1, (float) 1.2, false);
					}
				}
				i = 45;
				// Pitch 25 puts the axis closer to horizontal than in the 98 strike, so these
				// rings stand more upright.
				unitK = Vec3.m_82498_((float) 25,
						(float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).yaw - 90));
				mov = new Object() {
					public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
						double _d0 = _vec3.m_165924_();
						double _d1 = _vec3.m_82553_();
						double _sgn = _vec3.m_7096_() >= 0D ? -1D : 1D;
						double _yaw1 = 0D;
						double _pitch1 = 0D;
						if (_d0 > 0D)
							_yaw1 = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
						if (_d1 > 0D)
							_pitch1 = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d1)) - 90;
						return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1)).m_82490_(_d1);
					}
				}.rotate(unitK, 0, -90).m_82490_(7);
				for (int index8 = 0; index8 < 60; index8++) {
					tes = (mov.m_82490_((double) Math.cos(Math.toRadians(i))).m_82549_(unitK.m_82537_(mov).m_82490_(Math.sin(Math.toRadians(i)))))
							.m_82549_(unitK.m_82490_(unitK.m_82526_(mov) * (1 - (double) Math.cos(Math.toRadians(i)))));
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123797_, entity.m_20185_() - (3 * xdir) + tes.m_7096_(), entity.m_20186_() + 1.6 + tes.m_7098_(),
								entity.m_20189_() - (3 * zdir) + tes.m_7094_(), 1, 0.01, 0.01, 0.01, 0.0);
					i = (double) (i + 1.5);
				}
			}
			if (!world.m_5776_()) {
				i = -45;
				unitK = Vec3.m_82498_((float) 25,
						(float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).yaw + 90));
				mov = new Object() {
					public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
						double _d0 = _vec3.m_165924_();
						double _d1 = _vec3.m_82553_();
						double _sgn = _vec3.m_7096_() >= 0D ? -1D : 1D;
						double _yaw1 = 0D;
						double _pitch1 = 0D;
						if (_d0 > 0D)
							_yaw1 = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
						if (_d1 > 0D)
							_pitch1 = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d1)) - 90;
						return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1)).m_82490_(_d1);
					}
				}.rotate(unitK, 0, -90).m_82490_(7);
				for (int index9 = 0; index9 < 60; index9++) {
					tes = (mov.m_82490_((double) Math.cos(Math.toRadians(i))).m_82549_(unitK.m_82537_(mov).m_82490_(Math.sin(Math.toRadians(i)))))
							.m_82549_(unitK.m_82490_(unitK.m_82526_(mov) * (1 - (double) Math.cos(Math.toRadians(i)))));
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123808_, entity.m_20185_() - (3 * xdir) + tes.m_7096_(), entity.m_20186_() + 1.6 + tes.m_7098_(),
								entity.m_20189_() - (3 * zdir) + tes.m_7094_(), 1, 0.01, 0.01, 0.01, 0.0);
					i = (double) (i - 1.5);
				}
			}
			{
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.0), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					if (((entity.m_5647_() != null && entityiterator.m_5647_() != null && (entity.m_5647_() != null && entityiterator.m_5647_() != null
							&& entity.m_5647_().equals(entityiterator.m_5647_()))) || entityiterator.m_6095_()
									.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))))
							|| new Object() {
								public boolean checkGamemode(Entity _ent) {
									if (_ent instanceof ServerPlayer _serverPlayer) {
										return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
									} else if (_ent.f_19853_.m_5776_()) {
										return (_ent instanceof Player && Minecraft.m_91087_().m_91403_().m_104949_(((Player) _ent).m_36316_().getId()) != null
												&& Minecraft.m_91087_().m_91403_().m_104949_(((Player) _ent).m_36316_().getId()).m_105325_() == GameType.SPECTATOR);
									} else {
										return false;
									}
								}
							}.checkGamemode(entityiterator))
						continue;
					if ((entityiterator instanceof LivingEntity) && !(entity == entityiterator)
							&& 0 < new Vec3(xdir, 0, zdir).m_82526_(entityiterator.m_20182_().m_82546_(entity.m_20182_()).m_82541_())
							&& 3 >= entityiterator.m_20182_().m_82554_(entity.m_20182_()) && AdditionAttackCondProcedure.execute(entity, entityiterator)) {
						if (!world.m_5776_()) {
							{
								double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_();
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setDefence35(_setval, entity, capability));
							}
							{
								double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22285_).m_22135_();
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setDefenceTough36(_setval, entity, capability));
							}
							{
								// The formula with the attribute inside the multiplier, written to
								// the caster before the cramming hit.
								double _setval = (3 + (0.5 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level) + 0.4 * (((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_()))
										* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage;
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setDamage37(_setval, entity, capability));
							}
						}
						{
							DamageSource _dsrc = new EntityDamageSource("cramming", entity) {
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
									return (_attacker != null && _itemName != null)
											? Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName)
											: ((_attacker != null) ? Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName)
													: Component.m_237110_("death.attack.cramming", _entityName));
								}
							}.m_19380_();
							if (_dsrc != null) {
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
										return (_attacker != null && _itemName != null)
												? Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName)
												: ((_attacker != null) ? Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName)
														: Component.m_237110_("death.attack.cramming", _entityName));
									}
								}.m_19380_(),
										(float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage
												* PenetrateCalculationProcedure.execute(entity)));
							}
						}
						// A pop-up with no SUPER_ARMOR check. Players store (0, 0.4, 0) as
						// knockback, while other entities are set to a motion of (0, 0.5, 0).
						if ((entityiterator instanceof Player) || (entityiterator instanceof ServerPlayer)) {
							if (!world.m_5776_()) {
								{
									double _setval = 0;
									entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setKnockbackX38(_setval, entityiterator, capability));
								}
								{
									double _setval = 0.4;
									entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setKnockbackY39(_setval, entityiterator, capability));
								}
								{
									double _setval = 0;
									entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setKnockbackZ40(_setval, entityiterator, capability));
								}
							}
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.KNOCK_BACK.get(), 2, 1, false, false));
						} else {
							entityiterator.m_20256_(new Vec3(0, 0.5, 0));
						}
					}
				}
			}
		} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime <= 86)
				&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime > 85)) {
			// Seventh strike, at remainder 86: the blood1 sound at pitch 1.1 and a hit, with no
			// particle arc.
			if (!world.m_5776_() && world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_((Player) null,
							new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("animeassembly:blood1")),
							SoundSource.PLAYERS, (float) 1, (float) 1.1);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:blood1")), SoundSource.PLAYERS, (float) 1, (float) 1.1, false);
				}
			}
			{
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.0), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					if (((entity.m_5647_() != null && entityiterator.m_5647_() != null && (entity.m_5647_() != null && entityiterator.m_5647_() != null
							&& entity.m_5647_().equals(entityiterator.m_5647_()))) || entityiterator.m_6095_()
									.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))))
							|| new Object() {
								public boolean checkGamemode(Entity _ent) {
									if (_ent instanceof ServerPlayer _serverPlayer) {
										return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
									} else if (_ent.f_19853_.m_5776_()) {
										return (_ent instanceof Player && Minecraft.m_91087_().m_91403_().m_104949_(((Player) _ent).m_36316_().getId()) != null
												&& Minecraft.m_91087_().m_91403_().m_104949_(((Player) _ent).m_36316_().getId()).m_105325_() == GameType.SPECTATOR);
									} else {
										return false;
									}
								}
							}.checkGamemode(entityiterator))
						continue;
					if ((entityiterator instanceof LivingEntity) && !(entity == entityiterator)
							&& 0 < new Vec3(xdir, 0, zdir).m_82526_(entityiterator.m_20182_().m_82546_(entity.m_20182_()).m_82541_())
							&& 3 >= entityiterator.m_20182_().m_82554_(entity.m_20182_()) && AdditionAttackCondProcedure.execute(entity, entityiterator)) {
						if (!world.m_5776_()) {
							{
								double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_();
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setDefence43(_setval, entity, capability));
							}
							{
								double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22285_).m_22135_();
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setDefenceTough44(_setval, entity, capability));
							}
							{
								// The formula with the attribute inside the multiplier, 8.4 in the
								// shared example.
								double _setval = (3 + (0.5 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level) + 0.4 * (((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_()))
										* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage;
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setDamage45(_setval, entity, capability));
							}
						}
						// DIZZY 20, STOP 1 and the movement factor are all applied before the
						// cramming damage, and none of them depends on SUPER_ARMOR.
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.DIZZY.get(), 20, 1, true, true));
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.STOP.get(), 1, 1, false, false));
						entityiterator.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
						{
							DamageSource _dsrc = new EntityDamageSource("cramming", entity) {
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
									return (_attacker != null && _itemName != null)
											? Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName)
											: ((_attacker != null) ? Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName)
													: Component.m_237110_("death.attack.cramming", _entityName));
								}
							}.m_19380_();
							if (_dsrc != null) {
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
										return (_attacker != null && _itemName != null)
												? Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName)
												: ((_attacker != null) ? Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName)
														: Component.m_237110_("death.attack.cramming", _entityName));
									}
								}.m_19380_(),
										(float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage
												* PenetrateCalculationProcedure.execute(entity)));
							}
						}
					}
				}
			}
		} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime <= 80)
				&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime > 79)) {
			// Eighth strike, at remainder 80: two short arcs centered on the caster's own
			// position, 1.6 up, with no forward or backward offset. i is set before the sound and
			// used after it.
			if (!world.m_5776_()) {
				i = -150;
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_((Player) null,
								new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("animeassembly:slash1")),
								SoundSource.PLAYERS, (float) 1, (float) 1.2);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:slash1")), SoundSource.PLAYERS, (float) 1, (float) 1.2, false);
					}
				}
				// Axis pitch 70 with the capability yaw + 90, and a radius of 3 for both arcs.
				unitK = Vec3.m_82498_((float) 70,
						(float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).yaw + 90));
				mov = new Object() {
					public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
						double _d0 = _vec3.m_165924_();
						double _d1 = _vec3.m_82553_();
						double _sgn = _vec3.m_7096_() >= 0D ? -1D : 1D;
						double _yaw1 = 0D;
						double _pitch1 = 0D;
						if (_d0 > 0D)
							_yaw1 = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
						if (_d1 > 0D)
							_pitch1 = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d1)) - 90;
						return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1)).m_82490_(_d1);
					}
				}.rotate(unitK, 0, -90).m_82490_(3);
				// Twenty points at 3-degree steps give -150 to -93 degrees for the first arc and
				// -90 to -33 for the second: two 57-degree pieces with a 3-degree gap between
				// them.
				for (int index10 = 0; index10 < 20; index10++) {
					tes = (mov.m_82490_((double) Math.cos(Math.toRadians(i))).m_82549_(unitK.m_82537_(mov).m_82490_(Math.sin(Math.toRadians(i)))))
							.m_82549_(unitK.m_82490_(unitK.m_82526_(mov) * (1 - (double) Math.cos(Math.toRadians(i)))));
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123797_, entity.m_20185_() + tes.m_7096_(), entity.m_20186_() + 1.6 + tes.m_7098_(),
								entity.m_20189_() + tes.m_7094_(), 1, 0.01, 0.01, 0.01, 0.0);
					i = (double) (i + 3);
				}
			}
			if (!world.m_5776_()) {
				i = -90;
				unitK = Vec3.m_82498_((float) 70,
						(float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).yaw + 90));
				mov = new Object() {
					public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
						double _d0 = _vec3.m_165924_();
						double _d1 = _vec3.m_82553_();
						double _sgn = _vec3.m_7096_() >= 0D ? -1D : 1D;
						double _yaw1 = 0D;
						double _pitch1 = 0D;
						if (_d0 > 0D)
							_yaw1 = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
						if (_d1 > 0D)
							_pitch1 = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d1)) - 90;
						return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1)).m_82490_(_d1);
					}
				}.rotate(unitK, 0, -90).m_82490_(3);
				for (int index11 = 0; index11 < 20; index11++) {
					tes = (mov.m_82490_((double) Math.cos(Math.toRadians(i))).m_82549_(unitK.m_82537_(mov).m_82490_(Math.sin(Math.toRadians(i)))))
							.m_82549_(unitK.m_82490_(unitK.m_82526_(mov) * (1 - (double) Math.cos(Math.toRadians(i)))));
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123808_, entity.m_20185_() + tes.m_7096_(), entity.m_20186_() + 1.6 + tes.m_7098_(),
								entity.m_20189_() + tes.m_7094_(), 1, 0.01, 0.01, 0.01, 0.0);
					i = (double) (i + 3);
				}
			}
			{
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.0), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					if (((entity.m_5647_() != null && entityiterator.m_5647_() != null && (entity.m_5647_() != null && entityiterator.m_5647_() != null
							&& entity.m_5647_().equals(entityiterator.m_5647_()))) || entityiterator.m_6095_()
									.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))))
							|| new Object() {
								public boolean checkGamemode(Entity _ent) {
									if (_ent instanceof ServerPlayer _serverPlayer) {
										return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
									} else if (_ent.f_19853_.m_5776_()) {
										return (_ent instanceof Player && Minecraft.m_91087_().m_91403_().m_104949_(((Player) _ent).m_36316_().getId()) != null
												&& Minecraft.m_91087_().m_91403_().m_104949_(((Player) _ent).m_36316_().getId()).m_105325_() == GameType.SPECTATOR);
									} else {
										return false;
									}
								}
							}.checkGamemode(entityiterator))
						continue;
					if ((entityiterator instanceof LivingEntity) && !(entity == entityiterator)
							&& 0 < new Vec3(xdir, 0, zdir).m_82526_(entityiterator.m_20182_().m_82546_(entity.m_20182_()).m_82541_())
							&& 3 >= entityiterator.m_20182_().m_82554_(entity.m_20182_()) && AdditionAttackCondProcedure.execute(entity, entityiterator)) {
						if (!world.m_5776_()) {
							{
								double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_();
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setDefence48(_setval, entity, capability));
							}
							{
								double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22285_).m_22135_();
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setDefenceTough49(_setval, entity, capability));
							}
							{
								double _setval = (3 + (0.5 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level) + 0.4 * (((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_()))
										* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage;
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setDamage50(_setval, entity, capability));
							}
						}
						// STOP 1 and the movement factor, then cramming damage from the stored
						// value.
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.STOP.get(), 1, 1, false, false));
						entityiterator.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
						{
							DamageSource _dsrc = new EntityDamageSource("cramming", entity) {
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
									return (_attacker != null && _itemName != null)
											? Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName)
											: ((_attacker != null) ? Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName)
													: Component.m_237110_("death.attack.cramming", _entityName));
								}
							}.m_19380_();
							if (_dsrc != null) {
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
										return (_attacker != null && _itemName != null)
												? Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName)
												: ((_attacker != null) ? Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName)
														: Component.m_237110_("death.attack.cramming", _entityName));
									}
								}.m_19380_(),
										(float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage
												* PenetrateCalculationProcedure.execute(entity)));
							}
						}
					}
				}
			}
		} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime <= 74)
				&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime > 73)) {
			// Ninth strike, at remainder 74: the same layout as at 80, but with radius 3.5 and
			// thirty points.
			if (!world.m_5776_()) {
				i = -180;
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_((Player) null,
								new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("animeassembly:slash1")),
								SoundSource.PLAYERS, (float) 1, (float) 1.2);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:slash1")), SoundSource.PLAYERS, (float) 1, (float) 1.2, false);
					}
				}
				unitK = Vec3.m_82498_((float) 70,
						(float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).yaw + 90));
				mov = new Object() {
					public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
						double _d0 = _vec3.m_165924_();
						double _d1 = _vec3.m_82553_();
						double _sgn = _vec3.m_7096_() >= 0D ? -1D : 1D;
						double _yaw1 = 0D;
						double _pitch1 = 0D;
						if (_d0 > 0D)
							_yaw1 = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
						if (_d1 > 0D)
							_pitch1 = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d1)) - 90;
						return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1)).m_82490_(_d1);
					}
				}.rotate(unitK, 0, -90).m_82490_(3.5);
				// Thirty points at 3 degrees run from -180 to -93 here, and the second arc runs
				// from -90 to -3.
				for (int index12 = 0; index12 < 30; index12++) {
					tes = (mov.m_82490_((double) Math.cos(Math.toRadians(i))).m_82549_(unitK.m_82537_(mov).m_82490_(Math.sin(Math.toRadians(i)))))
							.m_82549_(unitK.m_82490_(unitK.m_82526_(mov) * (1 - (double) Math.cos(Math.toRadians(i)))));
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123797_, entity.m_20185_() + tes.m_7096_(), entity.m_20186_() + 1.6 + tes.m_7098_(),
								entity.m_20189_() + tes.m_7094_(), 1, 0.01, 0.01, 0.01, 0.0);
					i = (double) (i + 3);
				}
			}
			if (!world.m_5776_()) {
				i = -90;
				unitK = Vec3.m_82498_((float) 70,
						(float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).yaw + 90));
				mov = new Object() {
					public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
						double _d0 = _vec3.m_165924_();
						double _d1 = _vec3.m_82553_();
						double _sgn = _vec3.m_7096_() >= 0D ? -1D : 1D;
						double _yaw1 = 0D;
						double _pitch1 = 0D;
						if (_d0 > 0D)
							_yaw1 = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
						if (_d1 > 0D)
							_pitch1 = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d1)) - 90;
						return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1)).m_82490_(_d1);
					}
				}.rotate(unitK, 0, -90).m_82490_(3.5);
				for (int index13 = 0; index13 < 30; index13++) {
					tes = (mov.m_82490_((double) Math.cos(Math.toRadians(i))).m_82549_(unitK.m_82537_(mov).m_82490_(Math.sin(Math.toRadians(i)))))
							.m_82549_(unitK.m_82490_(unitK.m_82526_(mov) * (1 - (double) Math.cos(Math.toRadians(i)))));
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123808_, entity.m_20185_() + tes.m_7096_(), entity.m_20186_() + 1.6 + tes.m_7098_(),
								entity.m_20189_() + tes.m_7094_(), 1, 0.01, 0.01, 0.01, 0.0);
					i = (double) (i + 3);
				}
			}
			{
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.0), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					if (((entity.m_5647_() != null && entityiterator.m_5647_() != null && (entity.m_5647_() != null && entityiterator.m_5647_() != null
							&& entity.m_5647_().equals(entityiterator.m_5647_()))) || entityiterator.m_6095_()
									.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))))
							|| new Object() {
								public boolean checkGamemode(Entity _ent) {
									if (_ent instanceof ServerPlayer _serverPlayer) {
										return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
									} else if (_ent.f_19853_.m_5776_()) {
										return (_ent instanceof Player && Minecraft.m_91087_().m_91403_().m_104949_(((Player) _ent).m_36316_().getId()) != null
												&& Minecraft.m_91087_().m_91403_().m_104949_(((Player) _ent).m_36316_().getId()).m_105325_() == GameType.SPECTATOR);
									} else {
										return false;
									}
								}
							}.checkGamemode(entityiterator))
						continue;
					if ((entityiterator instanceof LivingEntity) && !(entity == entityiterator)
							&& 0 < new Vec3(xdir, 0, zdir).m_82526_(entityiterator.m_20182_().m_82546_(entity.m_20182_()).m_82541_())
							&& 3 >= entityiterator.m_20182_().m_82554_(entity.m_20182_()) && AdditionAttackCondProcedure.execute(entity, entityiterator)) {
						if (!world.m_5776_()) {
							{
								double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_();
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setDefence53(_setval, entity, capability));
							}
							{
								double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22285_).m_22135_();
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setDefenceTough54(_setval, entity, capability));
							}
							{
								// The formula with the attribute outside the multiplier, 7.6 in
								// the shared example.
								double _setval = (3 + (0.5 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level)) * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage + (0.4 * (((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_()));
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setDamage55(_setval, entity, capability));
							}
						}
						// Unless the target has SUPER_ARMOR, it gets f_19597_ at amplifier 9 for
						// 30 ticks, with the ambient and visible flags on.
						if (!((entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_((MobEffect) AnimeassemblyModMobEffects.SUPER_ARMOR.get())))) {
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 30, 9, true, true));
						}
						// The movement factor is applied whether or not the target has
						// SUPER_ARMOR.
						entityiterator.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
						{
							DamageSource _dsrc = new EntityDamageSource("generic", entity) {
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
									return (_attacker != null && _itemName != null)
											? Component.m_237110_("death.attack.generic.player", _entityName, _attackerName, _itemName)
											: ((_attacker != null) ? Component.m_237110_("death.attack.generic.player", _entityName, _attackerName)
													: Component.m_237110_("death.attack.generic", _entityName));
								}
							}.m_19380_();
							if (_dsrc != null) {
								entityiterator.m_6469_(new EntityDamageSource("generic", entity) {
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
										return (_attacker != null && _itemName != null)
												? Component.m_237110_("death.attack.generic.player", _entityName, _attackerName, _itemName)
												: ((_attacker != null) ? Component.m_237110_("death.attack.generic.player", _entityName, _attackerName)
														: Component.m_237110_("death.attack.generic", _entityName));
									}
								}.m_19380_(),
										(float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage
												* PenetrateCalculationProcedure.execute(entity)));
							}
						}
					}
				}
			}
		} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime <= 66)
				&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime > 65)) {
			// Tenth strike, at remainder 66: arcs on either side of the facing with axis pitch 72,
			// and a wider 3.5-block hit.
			if (!world.m_5776_()) {
				i = 45;
				unitK = Vec3.m_82498_((float) 72,
						(float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).yaw - 90));
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_((Player) null,
								new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("animeassembly:slash1")),
								SoundSource.PLAYERS, (float) 1, (float) 1.2);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:slash1")), SoundSource.PLAYERS, (float) 1, (float) 1.2, false);
					}
				}
				mov = new Object() {
					public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
						double _d0 = _vec3.m_165924_();
						double _d1 = _vec3.m_82553_();
						double _sgn = _vec3.m_7096_() >= 0D ? -1D : 1D;
						double _yaw1 = 0D;
						double _pitch1 = 0D;
						if (_d0 > 0D)
							_yaw1 = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
						if (_d1 > 0D)
							_pitch1 = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d1)) - 90;
						return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1)).m_82490_(_d1);
					}
				}.rotate(unitK, 0, -90).m_82490_(7);
				for (int index14 = 0; index14 < 60; index14++) {
					tes = (mov.m_82490_((double) Math.cos(Math.toRadians(i))).m_82549_(unitK.m_82537_(mov).m_82490_(Math.sin(Math.toRadians(i)))))
							.m_82549_(unitK.m_82490_(unitK.m_82526_(mov) * (1 - (double) Math.cos(Math.toRadians(i)))));
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123797_, entity.m_20185_() - (3 * xdir) + tes.m_7096_(), entity.m_20186_() + 1.6 + tes.m_7098_(),
								entity.m_20189_() - (3 * zdir) + tes.m_7094_(), 1, 0.01, 0.01, 0.01, 0.0);
					i = (double) (i + 1.5);
				}
			}
			if (!world.m_5776_()) {
				i = -45;
				unitK = Vec3.m_82498_((float) 72,
						(float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).yaw + 90));
				mov = new Object() {
					public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
						double _d0 = _vec3.m_165924_();
						double _d1 = _vec3.m_82553_();
						double _sgn = _vec3.m_7096_() >= 0D ? -1D : 1D;
						double _yaw1 = 0D;
						double _pitch1 = 0D;
						if (_d0 > 0D)
							_yaw1 = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
						if (_d1 > 0D)
							_pitch1 = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d1)) - 90;
						return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1)).m_82490_(_d1);
					}
				}.rotate(unitK, 0, -90).m_82490_(7);
				for (int index15 = 0; index15 < 60; index15++) {
					tes = (mov.m_82490_((double) Math.cos(Math.toRadians(i))).m_82549_(unitK.m_82537_(mov).m_82490_(Math.sin(Math.toRadians(i)))))
							.m_82549_(unitK.m_82490_(unitK.m_82526_(mov) * (1 - (double) Math.cos(Math.toRadians(i)))));
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123808_, entity.m_20185_() - (3 * xdir) + tes.m_7096_(), entity.m_20186_() + 1.6 + tes.m_7098_(),
								entity.m_20189_() - (3 * zdir) + tes.m_7094_(), 1, 0.01, 0.01, 0.01, 0.0);
					i = (double) (i - 1.5);
				}
			}
			{
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.5), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					if (((entity.m_5647_() != null && entityiterator.m_5647_() != null && (entity.m_5647_() != null && entityiterator.m_5647_() != null
							&& entity.m_5647_().equals(entityiterator.m_5647_()))) || entityiterator.m_6095_()
									.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))))
							|| new Object() {
								public boolean checkGamemode(Entity _ent) {
									if (_ent instanceof ServerPlayer _serverPlayer) {
										return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
									} else if (_ent.f_19853_.m_5776_()) {
										return (_ent instanceof Player && Minecraft.m_91087_().m_91403_().m_104949_(((Player) _ent).m_36316_().getId()) != null
												&& Minecraft.m_91087_().m_91403_().m_104949_(((Player) _ent).m_36316_().getId()).m_105325_() == GameType.SPECTATOR);
									} else {
										return false;
									}
								}
							}.checkGamemode(entityiterator))
						continue;
					if ((entityiterator instanceof LivingEntity) && !(entity == entityiterator)
							&& 0 < new Vec3(xdir, 0, zdir).m_82526_(entityiterator.m_20182_().m_82546_(entity.m_20182_()).m_82541_())
							&& 3.5 >= entityiterator.m_20182_().m_82554_(entity.m_20182_()) && AdditionAttackCondProcedure.execute(entity, entityiterator)) {
						// The effect comes before the damage here: f_19597_ at amplifier 9 for 40
						// ticks unless the target has SUPER_ARMOR. No caster stats are written.
						if (!((entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_((MobEffect) AnimeassemblyModMobEffects.SUPER_ARMOR.get())))) {
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40, 9, true, true));
						}
						{
							DamageSource _dsrc = new EntityDamageSource("cramming", entity) {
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
									return (_attacker != null && _itemName != null)
											? Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName)
											: ((_attacker != null) ? Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName)
													: Component.m_237110_("death.attack.cramming", _entityName));
								}
							}.m_19380_();
							if (_dsrc != null) {
								// The amount is (5 + 0.6 × level + 0.5 × attribute) ×
								// externalDamage, without PenetrateCalculationProcedure. The
								// shared example gives 8.2 × 1.5 = 12.3.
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
										return (_attacker != null && _itemName != null)
												? Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName)
												: ((_attacker != null) ? Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName)
														: Component.m_237110_("death.attack.cramming", _entityName));
									}
								}.m_19380_(),
										(float) ((5 + (0.6 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level) + 0.5 * (((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_()))
												* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage));
							}
						}
						// SUPER_ARMOR is checked again after the damage. Players without it store
						// a push of 0.6 along the facing with 0.15 upward.
						if (!((entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_((MobEffect) AnimeassemblyModMobEffects.SUPER_ARMOR.get())))) {
							if ((entityiterator instanceof Player) || (entityiterator instanceof ServerPlayer)) {
								if (!world.m_5776_()) {
									{
										double _setval = 0.6 * xdir;
										entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setKnockbackX58(_setval, entityiterator, capability));
									}
									{
										double _setval = 0.15;
										entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setKnockbackY59(_setval, entityiterator, capability));
									}
									{
										double _setval = 0.6 * zdir;
										entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setKnockbackZ60(_setval, entityiterator, capability));
									}
								}
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.KNOCK_BACK.get(), 2, 1, false, false));
							} else {
								// Non-players without SUPER_ARMOR get (0.8 xdir, 0.2, 0.8 zdir).
								// With facing (0.6, 0.8) that is (0.48, 0.2, 0.64).
								entityiterator.m_20256_(new Vec3(0.8 * xdir, 0.2, 0.8 * zdir));
							}
						}
					}
				}
			}
		} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime <= 57)
				&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime > 56)) {
			// Eleventh strike, at remainder 57: a single arc with axis pitch 14 and yaw + 90, with
			// i falling from -45 by 1.5 each step.
			if (!world.m_5776_()) {
				i = -45;
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_((Player) null,
								new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("animeassembly:slash1")),
								SoundSource.PLAYERS, (float) 1, (float) 1.2);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:slash1")), SoundSource.PLAYERS, (float) 1, (float) 1.2, false);
					}
				}
				// A pitch of 14 leaves the axis close to horizontal, so mov ends at pitch -76,
				// pointing mostly upward, and the ring stands nearly upright.
				unitK = Vec3.m_82498_((float) 14,
						(float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).yaw + 90));
				mov = new Object() {
					public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
						double _d0 = _vec3.m_165924_();
						double _d1 = _vec3.m_82553_();
						double _sgn = _vec3.m_7096_() >= 0D ? -1D : 1D;
						double _yaw1 = 0D;
						double _pitch1 = 0D;
						if (_d0 > 0D)
							_yaw1 = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
						if (_d1 > 0D)
							_pitch1 = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d1)) - 90;
						return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1)).m_82490_(_d1);
					}
				}.rotate(unitK, 0, -90).m_82490_(7);
				for (int index16 = 0; index16 < 60; index16++) {
					tes = (mov.m_82490_((double) Math.cos(Math.toRadians(i))).m_82549_(unitK.m_82537_(mov).m_82490_(Math.sin(Math.toRadians(i)))))
							.m_82549_(unitK.m_82490_(unitK.m_82526_(mov) * (1 - (double) Math.cos(Math.toRadians(i)))));
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123808_, entity.m_20185_() - (3 * xdir) + tes.m_7096_(), entity.m_20186_() + 1.6 + tes.m_7098_(),
								entity.m_20189_() - (3 * zdir) + tes.m_7094_(), 1, 0.01, 0.01, 0.01, 0.0);
					i = (double) (i - 1.5);
				}
			}
			{
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.0), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					if (((entity.m_5647_() != null && entityiterator.m_5647_() != null && (entity.m_5647_() != null && entityiterator.m_5647_() != null
							&& entity.m_5647_().equals(entityiterator.m_5647_()))) || entityiterator.m_6095_()
									.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))))
							|| new Object() {
								public boolean checkGamemode(Entity _ent) {
									if (_ent instanceof ServerPlayer _serverPlayer) {
										return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
									} else if (_ent.f_19853_.m_5776_()) {
										return (_ent instanceof Player && Minecraft.m_91087_().m_91403_().m_104949_(((Player) _ent).m_36316_().getId()) != null
												&& Minecraft.m_91087_().m_91403_().m_104949_(((Player) _ent).m_36316_().getId()).m_105325_() == GameType.SPECTATOR);
									} else {
										return false;
									}
								}
							}.checkGamemode(entityiterator))
						continue;
					if ((entityiterator instanceof LivingEntity) && !(entity == entityiterator)
							&& 0 < new Vec3(xdir, 0, zdir).m_82526_(entityiterator.m_20182_().m_82546_(entity.m_20182_()).m_82541_())
							&& 3 >= entityiterator.m_20182_().m_82554_(entity.m_20182_()) && AdditionAttackCondProcedure.execute(entity, entityiterator)) {
						if (!world.m_5776_()) {
							{
								double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_();
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setDefence63(_setval, entity, capability));
							}
							{
								double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22285_).m_22135_();
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setDefenceTough64(_setval, entity, capability));
							}
							{
								// The formula with the attribute outside the multiplier, stored
								// before the generic hit.
								double _setval = (3 + (0.5 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level)) * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage + (0.4 * (((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_()));
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setDamage65(_setval, entity, capability));
							}
						}
						{
							DamageSource _dsrc = new EntityDamageSource("generic", entity) {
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
									return (_attacker != null && _itemName != null)
											? Component.m_237110_("death.attack.generic.player", _entityName, _attackerName, _itemName)
											: ((_attacker != null) ? Component.m_237110_("death.attack.generic.player", _entityName, _attackerName)
													: Component.m_237110_("death.attack.generic", _entityName));
								}
							}.m_19380_();
							if (_dsrc != null) {
								entityiterator.m_6469_(new EntityDamageSource("generic", entity) {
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
										return (_attacker != null && _itemName != null)
												? Component.m_237110_("death.attack.generic.player", _entityName, _attackerName, _itemName)
												: ((_attacker != null) ? Component.m_237110_("death.attack.generic.player", _entityName, _attackerName)
														: Component.m_237110_("death.attack.generic", _entityName));
									}
								}.m_19380_(),
										(float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage
												* PenetrateCalculationProcedure.execute(entity)));
							}
						}
						// In this strike, STOP 1 and the movement factor come after the damage
						// rather than before it.
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.STOP.get(), 1, 1, false, false));
						entityiterator.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
					}
				}
			}
		} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime <= 50)
				&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime > 49)) {
			// Twelfth strike, at remainder 50: the sound, then one arc with axis pitch 89 and i
			// rising from 45, centered 3 behind the caster and 1.6 up.
			if (!world.m_5776_()) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_((Player) null,
								new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("animeassembly:slash1")),
								SoundSource.PLAYERS, (float) 1, (float) 1.2);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:slash1")), SoundSource.PLAYERS, (float) 1, (float) 1.2, false);
					}
				}
				i = 45;
				// Pitch 89 makes this a nearly horizontal ring, like the one at 121, but with
				// radius 7.
				unitK = Vec3.m_82498_((float) 89,
						(float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).yaw - 90));
				mov = new Object() {
					public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
						double _d0 = _vec3.m_165924_();
						double _d1 = _vec3.m_82553_();
						double _sgn = _vec3.m_7096_() >= 0D ? -1D : 1D;
						double _yaw1 = 0D;
						double _pitch1 = 0D;
						if (_d0 > 0D)
							_yaw1 = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
						if (_d1 > 0D)
							_pitch1 = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d1)) - 90;
						return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1)).m_82490_(_d1);
					}
				}.rotate(unitK, 0, -90).m_82490_(7);
				for (int index17 = 0; index17 < 60; index17++) {
					tes = (mov.m_82490_((double) Math.cos(Math.toRadians(i))).m_82549_(unitK.m_82537_(mov).m_82490_(Math.sin(Math.toRadians(i)))))
							.m_82549_(unitK.m_82490_(unitK.m_82526_(mov) * (1 - (double) Math.cos(Math.toRadians(i)))));
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123797_, entity.m_20185_() - (3 * xdir) + tes.m_7096_(), entity.m_20186_() + 1.6 + tes.m_7098_(),
								entity.m_20189_() - (3 * zdir) + tes.m_7094_(), 1, 0.01, 0.01, 0.01, 0.0);
					i = (double) (i + 1.5);
				}
			}
			{
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.0), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					if (((entity.m_5647_() != null && entityiterator.m_5647_() != null && (entity.m_5647_() != null && entityiterator.m_5647_() != null
							&& entity.m_5647_().equals(entityiterator.m_5647_()))) || entityiterator.m_6095_()
									.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))))
							|| new Object() {
								public boolean checkGamemode(Entity _ent) {
									if (_ent instanceof ServerPlayer _serverPlayer) {
										return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
									} else if (_ent.f_19853_.m_5776_()) {
										return (_ent instanceof Player && Minecraft.m_91087_().m_91403_().m_104949_(((Player) _ent).m_36316_().getId()) != null
												&& Minecraft.m_91087_().m_91403_().m_104949_(((Player) _ent).m_36316_().getId()).m_105325_() == GameType.SPECTATOR);
									} else {
										return false;
									}
								}
							}.checkGamemode(entityiterator))
						continue;
					if ((entityiterator instanceof LivingEntity) && !(entity == entityiterator)
							&& 0 < new Vec3(xdir, 0, zdir).m_82526_(entityiterator.m_20182_().m_82546_(entity.m_20182_()).m_82541_())
							&& 3 >= entityiterator.m_20182_().m_82554_(entity.m_20182_()) && AdditionAttackCondProcedure.execute(entity, entityiterator)) {
						if (!world.m_5776_()) {
							{
								double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_();
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setDefence68(_setval, entity, capability));
							}
							{
								double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22285_).m_22135_();
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setDefenceTough69(_setval, entity, capability));
							}
							{
								// The formula with the attribute inside the multiplier.
								double _setval = (3 + (0.5 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level) + 0.4 * (((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_()))
										* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage;
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setDamage70(_setval, entity, capability));
							}
						}
						{
							DamageSource _dsrc = new EntityDamageSource("cramming", entity) {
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
									return (_attacker != null && _itemName != null)
											? Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName)
											: ((_attacker != null) ? Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName)
													: Component.m_237110_("death.attack.cramming", _entityName));
								}
							}.m_19380_();
							if (_dsrc != null) {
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
										return (_attacker != null && _itemName != null)
												? Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName)
												: ((_attacker != null) ? Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName)
														: Component.m_237110_("death.attack.cramming", _entityName));
									}
								}.m_19380_(),
										(float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage
												* PenetrateCalculationProcedure.execute(entity)));
							}
						}
						// STOP 1 and the movement factor after the cramming hit.
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.STOP.get(), 1, 1, false, false));
						entityiterator.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
					}
				}
			}
		} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime <= 44)
				&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime > 43)) {
			// Thirteenth strike, at remainder 44, with a tilted cone arc and a slowing effect.
			if (!world.m_5776_()) {
				i = -45;
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_((Player) null,
								new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("animeassembly:slash1")),
								SoundSource.PLAYERS, (float) 1, (float) 1.2);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:slash1")), SoundSource.PLAYERS, (float) 1, (float) 1.2, false);
					}
				}
				// A pitch of -30 combined with a rotate offset of -76 instead of -90 gives mov a
				// pitch of -106, so mov is 76 degrees from unitK rather than 90. The axial term
				// then no longer vanishes: unitK · mov = 7 cos 76 ≈ 1.69, and the points trace
				// part of a cone instead of a flat ring.
				unitK = Vec3.m_82498_((float) -30,
						(float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).yaw + 90));
				mov = new Object() {
					public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
						double _d0 = _vec3.m_165924_();
						double _d1 = _vec3.m_82553_();
						double _sgn = _vec3.m_7096_() >= 0D ? -1D : 1D;
						double _yaw1 = 0D;
						double _pitch1 = 0D;
						if (_d0 > 0D)
							_yaw1 = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
						if (_d1 > 0D)
							_pitch1 = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d1)) - 90;
						return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1)).m_82490_(_d1);
					}
				}.rotate(unitK, 0, -76).m_82490_(7);
				// Sixty points from -45 down to -133.5 degrees, centered 3 behind the caster and
				// 1.6 up.
				for (int index18 = 0; index18 < 60; index18++) {
					tes = (mov.m_82490_((double) Math.cos(Math.toRadians(i))).m_82549_(unitK.m_82537_(mov).m_82490_(Math.sin(Math.toRadians(i)))))
							.m_82549_(unitK.m_82490_(unitK.m_82526_(mov) * (1 - (double) Math.cos(Math.toRadians(i)))));
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123808_, entity.m_20185_() - (3 * xdir) + tes.m_7096_(), entity.m_20186_() + 1.6 + tes.m_7098_(),
								entity.m_20189_() - (3 * zdir) + tes.m_7094_(), 1, 0.01, 0.01, 0.01, 0.0);
					i = (double) (i - 1.5);
				}
			}
			{
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.0), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					if (((entity.m_5647_() != null && entityiterator.m_5647_() != null && (entity.m_5647_() != null && entityiterator.m_5647_() != null
							&& entity.m_5647_().equals(entityiterator.m_5647_()))) || entityiterator.m_6095_()
									.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))))
							|| new Object() {
								public boolean checkGamemode(Entity _ent) {
									if (_ent instanceof ServerPlayer _serverPlayer) {
										return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
									} else if (_ent.f_19853_.m_5776_()) {
										return (_ent instanceof Player && Minecraft.m_91087_().m_91403_().m_104949_(((Player) _ent).m_36316_().getId()) != null
												&& Minecraft.m_91087_().m_91403_().m_104949_(((Player) _ent).m_36316_().getId()).m_105325_() == GameType.SPECTATOR);
									} else {
										return false;
									}
								}
							}.checkGamemode(entityiterator))
						continue;
					if ((entityiterator instanceof LivingEntity) && !(entity == entityiterator)
							&& 0 < new Vec3(xdir, 0, zdir).m_82526_(entityiterator.m_20182_().m_82546_(entity.m_20182_()).m_82541_())
							&& 3 >= entityiterator.m_20182_().m_82554_(entity.m_20182_()) && AdditionAttackCondProcedure.execute(entity, entityiterator)) {
						if (!world.m_5776_()) {
							{
								double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_();
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setDefence73(_setval, entity, capability));
							}
							{
								double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22285_).m_22135_();
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setDefenceTough74(_setval, entity, capability));
							}
							{
								// The formula with the attribute outside the multiplier.
								double _setval = (3 + (0.5 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level)) * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage + (0.4 * (((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_()));
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setDamage75(_setval, entity, capability));
							}
						}
						{
							DamageSource _dsrc = new EntityDamageSource("generic", entity) {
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
									return (_attacker != null && _itemName != null)
											? Component.m_237110_("death.attack.generic.player", _entityName, _attackerName, _itemName)
											: ((_attacker != null) ? Component.m_237110_("death.attack.generic.player", _entityName, _attackerName)
													: Component.m_237110_("death.attack.generic", _entityName));
								}
							}.m_19380_();
							if (_dsrc != null) {
								entityiterator.m_6469_(new EntityDamageSource("generic", entity) {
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
										return (_attacker != null && _itemName != null)
												? Component.m_237110_("death.attack.generic.player", _entityName, _attackerName, _itemName)
												: ((_attacker != null) ? Component.m_237110_("death.attack.generic.player", _entityName, _attackerName)
														: Component.m_237110_("death.attack.generic", _entityName));
									}
								}.m_19380_(),
										(float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage
												* PenetrateCalculationProcedure.execute(entity)));
							}
						}
						// After the generic damage, f_19597_ at amplifier 9 for 30 ticks unless
						// the target has SUPER_ARMOR. There is no push in this strike.
						if (!((entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_((MobEffect) AnimeassemblyModMobEffects.SUPER_ARMOR.get())))) {
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 30, 9, true, true));
						}
					}
				}
			}
		} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime <= 38)
				&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime > 37)) {
			// Fourteenth strike, at remainder 38: the sound, then a cone arc and a hit that
			// dizzies and lifts.
			if (!world.m_5776_()) {
				i = 45;
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_((Player) null,
								new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("animeassembly:slash1")),
								SoundSource.PLAYERS, (float) 1, (float) 1.2);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:slash1")), SoundSource.PLAYERS, (float) 1, (float) 1.2, false);
					}
				}
				// Axis pitch 1, almost horizontal. With the -76 offset, mov is again 76 degrees
				// from the axis, which gives a shallow cone.
				unitK = Vec3.m_82498_((float) 1,
						(float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).yaw - 90));
				mov = new Object() {
					public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
						double _d0 = _vec3.m_165924_();
						double _d1 = _vec3.m_82553_();
						double _sgn = _vec3.m_7096_() >= 0D ? -1D : 1D;
						double _yaw1 = 0D;
						double _pitch1 = 0D;
						if (_d0 > 0D)
							_yaw1 = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
						if (_d1 > 0D)
							_pitch1 = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d1)) - 90;
						return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1)).m_82490_(_d1);
					}
				}.rotate(unitK, 0, -76).m_82490_(7);
				for (int index19 = 0; index19 < 60; index19++) {
					tes = (mov.m_82490_((double) Math.cos(Math.toRadians(i))).m_82549_(unitK.m_82537_(mov).m_82490_(Math.sin(Math.toRadians(i)))))
							.m_82549_(unitK.m_82490_(unitK.m_82526_(mov) * (1 - (double) Math.cos(Math.toRadians(i)))));
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123797_, entity.m_20185_() - (3 * xdir) + tes.m_7096_(), entity.m_20186_() + 1.6 + tes.m_7098_(),
								entity.m_20189_() - (3 * zdir) + tes.m_7094_(), 1, 0.01, 0.01, 0.01, 0.0);
					i = (double) (i + 1.5);
				}
			}
			{
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.0), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					if (((entity.m_5647_() != null && entityiterator.m_5647_() != null && (entity.m_5647_() != null && entityiterator.m_5647_() != null
							&& entity.m_5647_().equals(entityiterator.m_5647_()))) || entityiterator.m_6095_()
									.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))))
							|| new Object() {
								public boolean checkGamemode(Entity _ent) {
									if (_ent instanceof ServerPlayer _serverPlayer) {
										return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
									} else if (_ent.f_19853_.m_5776_()) {
										return (_ent instanceof Player && Minecraft.m_91087_().m_91403_().m_104949_(((Player) _ent).m_36316_().getId()) != null
												&& Minecraft.m_91087_().m_91403_().m_104949_(((Player) _ent).m_36316_().getId()).m_105325_() == GameType.SPECTATOR);
									} else {
										return false;
									}
								}
							}.checkGamemode(entityiterator))
						continue;
					if ((entityiterator instanceof LivingEntity) && !(entity == entityiterator)
							&& 0 < new Vec3(xdir, 0, zdir).m_82526_(entityiterator.m_20182_().m_82546_(entity.m_20182_()).m_82541_())
							&& 3 >= entityiterator.m_20182_().m_82554_(entity.m_20182_()) && AdditionAttackCondProcedure.execute(entity, entityiterator)) {
						if (!world.m_5776_()) {
							{
								double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_();
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setDefence78(_setval, entity, capability));
							}
							{
								double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22285_).m_22135_();
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setDefenceTough79(_setval, entity, capability));
							}
							{
								// The formula with the attribute inside the multiplier.
								double _setval = (3 + (0.5 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level) + 0.4 * (((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_()))
										* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage;
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setDamage80(_setval, entity, capability));
							}
						}
						{
							DamageSource _dsrc = new EntityDamageSource("cramming", entity) {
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
									return (_attacker != null && _itemName != null)
											? Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName)
											: ((_attacker != null) ? Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName)
													: Component.m_237110_("death.attack.cramming", _entityName));
								}
							}.m_19380_();
							if (_dsrc != null) {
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
										return (_attacker != null && _itemName != null)
												? Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName)
												: ((_attacker != null) ? Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName)
														: Component.m_237110_("death.attack.cramming", _entityName));
									}
								}.m_19380_(),
										(float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage
												* PenetrateCalculationProcedure.execute(entity)));
							}
						}
						// Unless the target has SUPER_ARMOR: DIZZY 20, the f_19591_ effect at
						// amplifier 5 for 60 ticks, and a pop-up of 0.5 stored for players.
						if (!((entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_((MobEffect) AnimeassemblyModMobEffects.SUPER_ARMOR.get())))) {
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.DIZZY.get(), 20, 1, true, true));
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 60, 5, true, true));
							if ((entityiterator instanceof Player) || (entityiterator instanceof ServerPlayer)) {
								if (!world.m_5776_()) {
									{
										double _setval = 0;
										entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setKnockbackX81(_setval, entityiterator, capability));
									}
									{
										double _setval = 0.5;
										entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setKnockbackY82(_setval, entityiterator, capability));
									}
									{
										double _setval = 0;
										entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setKnockbackZ83(_setval, entityiterator, capability));
									}
								}
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.KNOCK_BACK.get(), 2, 1, false, false));
							} else {
								// Non-players get a motion of (0, 0.5, 0), which drops their
								// sideways movement.
								entityiterator.m_20256_(new Vec3(0, 0.5, 0));
							}
						}
					}
				}
			}
		} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime <= 35)
				&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime > 34)) {
			// Remainder 35: the sound and a 20-tick STOP on front targets without SUPER_ARMOR.
			// There is no damage, no stat write and no arc.
			if (!world.m_5776_() && world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_((Player) null,
							new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("animeassembly:slash1")),
							SoundSource.PLAYERS, (float) 1, (float) 1.2);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:slash1")), SoundSource.PLAYERS, (float) 1, (float) 1.2, false);
				}
			}
			{
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.0), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					if (((entity.m_5647_() != null && entityiterator.m_5647_() != null && (entity.m_5647_() != null && entityiterator.m_5647_() != null
							&& entity.m_5647_().equals(entityiterator.m_5647_()))) || entityiterator.m_6095_()
									.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))))
							|| new Object() {
								public boolean checkGamemode(Entity _ent) {
									if (_ent instanceof ServerPlayer _serverPlayer) {
										return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
									} else if (_ent.f_19853_.m_5776_()) {
										return (_ent instanceof Player && Minecraft.m_91087_().m_91403_().m_104949_(((Player) _ent).m_36316_().getId()) != null
												&& Minecraft.m_91087_().m_91403_().m_104949_(((Player) _ent).m_36316_().getId()).m_105325_() == GameType.SPECTATOR);
									} else {
										return false;
									}
								}
							}.checkGamemode(entityiterator))
						continue;
					if ((entityiterator instanceof LivingEntity) && !(entity == entityiterator)
							&& 0 < new Vec3(xdir, 0, zdir).m_82526_(entityiterator.m_20182_().m_82546_(entity.m_20182_()).m_82541_())
							&& 3 >= entityiterator.m_20182_().m_82554_(entity.m_20182_()) && AdditionAttackCondProcedure.execute(entity, entityiterator)) {
						// This STOP has the ambient and visible flags on, unlike the short STOPs
						// elsewhere. With calls one tick apart, its 20 ticks last through the
						// strikes at 34, 30, 27 and 24, and the strike at 19 removes it.
						if (!((entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_((MobEffect) AnimeassemblyModMobEffects.SUPER_ARMOR.get())))) {
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.STOP.get(), 20, 1, true, true));
						}
					}
				}
			}
		} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime <= 34)
				&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime > 33)) {
			// Remainder 34: one arc with radius 4.5 and axis pitch 52, centered 1 block behind the
			// caster. The parity window also runs on this call, with an even remainder.
			if (!world.m_5776_()) {
				i = -45;
				unitK = Vec3.m_82498_((float) 52,
						(float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).yaw + 90));
				mov = new Object() {
					public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
						double _d0 = _vec3.m_165924_();
						double _d1 = _vec3.m_82553_();
						double _sgn = _vec3.m_7096_() >= 0D ? -1D : 1D;
						double _yaw1 = 0D;
						double _pitch1 = 0D;
						if (_d0 > 0D)
							_yaw1 = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
						if (_d1 > 0D)
							_pitch1 = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d1)) - 90;
						return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1)).m_82490_(_d1);
					}
				}.rotate(unitK, 0, -90).m_82490_(4.5);
				for (int index20 = 0; index20 < 60; index20++) {
					tes = (mov.m_82490_((double) Math.cos(Math.toRadians(i))).m_82549_(unitK.m_82537_(mov).m_82490_(Math.sin(Math.toRadians(i)))))
							.m_82549_(unitK.m_82490_(unitK.m_82526_(mov) * (1 - (double) Math.cos(Math.toRadians(i)))));
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123808_, entity.m_20185_() - (1 * xdir) + tes.m_7096_(), entity.m_20186_() + 1.6 + tes.m_7098_(),
								entity.m_20189_() - (1 * zdir) + tes.m_7094_(), 1, 0.01, 0.01, 0.01, 0.0);
					i = (double) (i - 1.5);
				}
			}
			{
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				// A wider 7-block cube with a 6.5-block reach and no front test, so this strike
				// hits all around the caster.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(7.0), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					if (((entity.m_5647_() != null && entityiterator.m_5647_() != null && (entity.m_5647_() != null && entityiterator.m_5647_() != null
							&& entity.m_5647_().equals(entityiterator.m_5647_()))) || entityiterator.m_6095_()
									.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))))
							|| new Object() {
								public boolean checkGamemode(Entity _ent) {
									if (_ent instanceof ServerPlayer _serverPlayer) {
										return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
									} else if (_ent.f_19853_.m_5776_()) {
										return (_ent instanceof Player && Minecraft.m_91087_().m_91403_().m_104949_(((Player) _ent).m_36316_().getId()) != null
												&& Minecraft.m_91087_().m_91403_().m_104949_(((Player) _ent).m_36316_().getId()).m_105325_() == GameType.SPECTATOR);
									} else {
										return false;
									}
								}
							}.checkGamemode(entityiterator))
						continue;
					// Any living entity other than the caster within 6.5 blocks and accepted by
					// AdditionAttackCondProcedure qualifies, including entities behind the caster.
					if ((entityiterator instanceof LivingEntity) && !(entity == entityiterator)
							&& 6.5 >= entityiterator.m_20182_().m_82554_(entity.m_20182_()) && AdditionAttackCondProcedure.execute(entity, entityiterator)) {
						if (!world.m_5776_()) {
							{
								double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_();
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setDefence88(_setval, entity, capability));
							}
							{
								double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22285_).m_22135_();
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setDefenceTough89(_setval, entity, capability));
							}
							{
								// Damage is (6 + 0.7 × level) × externalDamage + 0.6 × attribute.
								// Level 2, externalDamage 1.5 and attribute 4 give 7.4 × 1.5 + 2.4
								// = 13.5.
								double _setval = (6 + (0.7 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level)) * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage + (0.6 * (((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_()));
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setDamage90(_setval, entity, capability));
							}
						}
						{
							DamageSource _dsrc = new EntityDamageSource("generic", entity) {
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
									return (_attacker != null && _itemName != null)
											? Component.m_237110_("death.attack.generic.player", _entityName, _attackerName, _itemName)
											: ((_attacker != null) ? Component.m_237110_("death.attack.generic.player", _entityName, _attackerName)
													: Component.m_237110_("death.attack.generic", _entityName));
								}
							}.m_19380_();
							if (_dsrc != null) {
								entityiterator.m_6469_(new EntityDamageSource("generic", entity) {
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
										return (_attacker != null && _itemName != null)
												? Component.m_237110_("death.attack.generic.player", _entityName, _attackerName, _itemName)
												: ((_attacker != null) ? Component.m_237110_("death.attack.generic.player", _entityName, _attackerName)
														: Component.m_237110_("death.attack.generic", _entityName));
									}
								}.m_19380_(),
										(float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage
												* PenetrateCalculationProcedure.execute(entity)));
							}
						}
					}
				}
			}
		} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime <= 30)
				&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime > 29)) {
			// Remainder 30: axis pitch 48 with yaw - 90 and i rising from 45, with the same radius
			// and center as at 34.
			if (!world.m_5776_()) {
				i = 45;
				unitK = Vec3.m_82498_((float) 48,
						(float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).yaw - 90));
				mov = new Object() {
					public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
						double _d0 = _vec3.m_165924_();
						double _d1 = _vec3.m_82553_();
						double _sgn = _vec3.m_7096_() >= 0D ? -1D : 1D;
						double _yaw1 = 0D;
						double _pitch1 = 0D;
						if (_d0 > 0D)
							_yaw1 = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
						if (_d1 > 0D)
							_pitch1 = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d1)) - 90;
						return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1)).m_82490_(_d1);
					}
				}.rotate(unitK, 0, -90).m_82490_(4.5);
				for (int index21 = 0; index21 < 60; index21++) {
					tes = (mov.m_82490_((double) Math.cos(Math.toRadians(i))).m_82549_(unitK.m_82537_(mov).m_82490_(Math.sin(Math.toRadians(i)))))
							.m_82549_(unitK.m_82490_(unitK.m_82526_(mov) * (1 - (double) Math.cos(Math.toRadians(i)))));
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123797_, entity.m_20185_() - (1 * xdir) + tes.m_7096_(), entity.m_20186_() + 1.6 + tes.m_7098_(),
								entity.m_20189_() - (1 * zdir) + tes.m_7094_(), 1, 0.01, 0.01, 0.01, 0.0);
					i = (double) (i + 1.5);
				}
			}
			{
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(7.0), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					if (((entity.m_5647_() != null && entityiterator.m_5647_() != null && (entity.m_5647_() != null && entityiterator.m_5647_() != null
							&& entity.m_5647_().equals(entityiterator.m_5647_()))) || entityiterator.m_6095_()
									.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))))
							|| new Object() {
								public boolean checkGamemode(Entity _ent) {
									if (_ent instanceof ServerPlayer _serverPlayer) {
										return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
									} else if (_ent.f_19853_.m_5776_()) {
										return (_ent instanceof Player && Minecraft.m_91087_().m_91403_().m_104949_(((Player) _ent).m_36316_().getId()) != null
												&& Minecraft.m_91087_().m_91403_().m_104949_(((Player) _ent).m_36316_().getId()).m_105325_() == GameType.SPECTATOR);
									} else {
										return false;
									}
								}
							}.checkGamemode(entityiterator))
						continue;
					if ((entityiterator instanceof LivingEntity) && !(entity == entityiterator)
							&& 6.5 >= entityiterator.m_20182_().m_82554_(entity.m_20182_()) && AdditionAttackCondProcedure.execute(entity, entityiterator)) {
						if (!world.m_5776_()) {
							{
								double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_();
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setDefence93(_setval, entity, capability));
							}
							{
								double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22285_).m_22135_();
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setDefenceTough94(_setval, entity, capability));
							}
							{
								// (6 + 0.7 × level + 0.6 × attribute) × externalDamage. The same
								// example gives 9.8 × 1.5 = 14.7.
								double _setval = (6 + (0.7 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level) + 0.6 * (((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_()))
										* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage;
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setDamage95(_setval, entity, capability));
							}
						}
						{
							DamageSource _dsrc = new EntityDamageSource("cramming", entity) {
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
									return (_attacker != null && _itemName != null)
											? Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName)
											: ((_attacker != null) ? Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName)
													: Component.m_237110_("death.attack.cramming", _entityName));
								}
							}.m_19380_();
							if (_dsrc != null) {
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
										return (_attacker != null && _itemName != null)
												? Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName)
												: ((_attacker != null) ? Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName)
														: Component.m_237110_("death.attack.cramming", _entityName));
									}
								}.m_19380_(),
										(float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage
												* PenetrateCalculationProcedure.execute(entity)));
							}
						}
					}
				}
			}
		} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime <= 27)
				&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime > 26)) {
			// Remainder 27: axis pitch 50 with yaw + 90 and i falling from -45, again an
			// all-around 6.5-block hit with generic damage.
			if (!world.m_5776_()) {
				i = -45;
				unitK = Vec3.m_82498_((float) 50,
						(float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).yaw + 90));
				mov = new Object() {
					public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
						double _d0 = _vec3.m_165924_();
						double _d1 = _vec3.m_82553_();
						double _sgn = _vec3.m_7096_() >= 0D ? -1D : 1D;
						double _yaw1 = 0D;
						double _pitch1 = 0D;
						if (_d0 > 0D)
							_yaw1 = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
						if (_d1 > 0D)
							_pitch1 = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d1)) - 90;
						return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1)).m_82490_(_d1);
					}
				}.rotate(unitK, 0, -90).m_82490_(4.5);
				for (int index22 = 0; index22 < 60; index22++) {
					tes = (mov.m_82490_((double) Math.cos(Math.toRadians(i))).m_82549_(unitK.m_82537_(mov).m_82490_(Math.sin(Math.toRadians(i)))))
							.m_82549_(unitK.m_82490_(unitK.m_82526_(mov) * (1 - (double) Math.cos(Math.toRadians(i)))));
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123808_, entity.m_20185_() - (1 * xdir) + tes.m_7096_(), entity.m_20186_() + 1.6 + tes.m_7098_(),
								entity.m_20189_() - (1 * zdir) + tes.m_7094_(), 1, 0.01, 0.01, 0.01, 0.0);
					i = (double) (i - 1.5);
				}
			}
			{
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(7.0), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					if (((entity.m_5647_() != null && entityiterator.m_5647_() != null && (entity.m_5647_() != null && entityiterator.m_5647_() != null
							&& entity.m_5647_().equals(entityiterator.m_5647_()))) || entityiterator.m_6095_()
									.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))))
							|| new Object() {
								public boolean checkGamemode(Entity _ent) {
									if (_ent instanceof ServerPlayer _serverPlayer) {
										return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
									} else if (_ent.f_19853_.m_5776_()) {
										return (_ent instanceof Player && Minecraft.m_91087_().m_91403_().m_104949_(((Player) _ent).m_36316_().getId()) != null
												&& Minecraft.m_91087_().m_91403_().m_104949_(((Player) _ent).m_36316_().getId()).m_105325_() == GameType.SPECTATOR);
									} else {
										return false;
									}
								}
							}.checkGamemode(entityiterator))
						continue;
					if ((entityiterator instanceof LivingEntity) && !(entity == entityiterator)
							&& 6.5 >= entityiterator.m_20182_().m_82554_(entity.m_20182_()) && AdditionAttackCondProcedure.execute(entity, entityiterator)) {
						if (!world.m_5776_()) {
							{
								double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_();
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setDefence98(_setval, entity, capability));
							}
							{
								double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22285_).m_22135_();
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setDefenceTough99(_setval, entity, capability));
							}
							{
								// The larger formula with the attribute outside, 13.5 in the
								// example.
								double _setval = (6 + (0.7 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level)) * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage + (0.6 * (((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_()));
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setDamage100(_setval, entity, capability));
							}
						}
						{
							DamageSource _dsrc = new EntityDamageSource("generic", entity) {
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
									return (_attacker != null && _itemName != null)
											? Component.m_237110_("death.attack.generic.player", _entityName, _attackerName, _itemName)
											: ((_attacker != null) ? Component.m_237110_("death.attack.generic.player", _entityName, _attackerName)
													: Component.m_237110_("death.attack.generic", _entityName));
								}
							}.m_19380_();
							if (_dsrc != null) {
								entityiterator.m_6469_(new EntityDamageSource("generic", entity) {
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
										return (_attacker != null && _itemName != null)
												? Component.m_237110_("death.attack.generic.player", _entityName, _attackerName, _itemName)
												: ((_attacker != null) ? Component.m_237110_("death.attack.generic.player", _entityName, _attackerName)
														: Component.m_237110_("death.attack.generic", _entityName));
									}
								}.m_19380_(),
										(float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage
												* PenetrateCalculationProcedure.execute(entity)));
							}
						}
					}
				}
			}
		} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime <= 24)
				&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime > 23)) {
			// Remainder 24: axis pitch 54, then a front 3-block hit with cramming damage and a
			// strong push.
			if (!world.m_5776_()) {
				i = 45;
				unitK = Vec3.m_82498_((float) 54,
						(float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).yaw - 90));
				mov = new Object() {
					public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
						double _d0 = _vec3.m_165924_();
						double _d1 = _vec3.m_82553_();
						double _sgn = _vec3.m_7096_() >= 0D ? -1D : 1D;
						double _yaw1 = 0D;
						double _pitch1 = 0D;
						if (_d0 > 0D)
							_yaw1 = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
						if (_d1 > 0D)
							_pitch1 = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d1)) - 90;
						return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1)).m_82490_(_d1);
					}
				}.rotate(unitK, 0, -90).m_82490_(4.5);
				for (int index23 = 0; index23 < 60; index23++) {
					tes = (mov.m_82490_((double) Math.cos(Math.toRadians(i))).m_82549_(unitK.m_82537_(mov).m_82490_(Math.sin(Math.toRadians(i)))))
							.m_82549_(unitK.m_82490_(unitK.m_82526_(mov) * (1 - (double) Math.cos(Math.toRadians(i)))));
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123797_, entity.m_20185_() - (1 * xdir) + tes.m_7096_(), entity.m_20186_() + 1.6 + tes.m_7098_(),
								entity.m_20189_() - (1 * zdir) + tes.m_7094_(), 1, 0.01, 0.01, 0.01, 0.0);
					i = (double) (i + 1.5);
				}
			}
			{
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.0), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					if (((entity.m_5647_() != null && entityiterator.m_5647_() != null && (entity.m_5647_() != null && entityiterator.m_5647_() != null
							&& entity.m_5647_().equals(entityiterator.m_5647_()))) || entityiterator.m_6095_()
									.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))))
							|| new Object() {
								public boolean checkGamemode(Entity _ent) {
									if (_ent instanceof ServerPlayer _serverPlayer) {
										return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
									} else if (_ent.f_19853_.m_5776_()) {
										return (_ent instanceof Player && Minecraft.m_91087_().m_91403_().m_104949_(((Player) _ent).m_36316_().getId()) != null
												&& Minecraft.m_91087_().m_91403_().m_104949_(((Player) _ent).m_36316_().getId()).m_105325_() == GameType.SPECTATOR);
									} else {
										return false;
									}
								}
							}.checkGamemode(entityiterator))
						continue;
					if ((entityiterator instanceof LivingEntity) && !(entity == entityiterator)
							&& 0 < new Vec3(xdir, 0, zdir).m_82526_(entityiterator.m_20182_().m_82546_(entity.m_20182_()).m_82541_())
							&& 3 >= entityiterator.m_20182_().m_82554_(entity.m_20182_()) && AdditionAttackCondProcedure.execute(entity, entityiterator)) {
						if (!world.m_5776_()) {
							{
								double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_();
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setDefence103(_setval, entity, capability));
							}
							{
								double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22285_).m_22135_();
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setDefenceTough104(_setval, entity, capability));
							}
							{
								// The larger formula with the attribute inside, 14.7 in the
								// example.
								double _setval = (6 + (0.7 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level) + 0.6 * (((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_()))
										* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage;
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setDamage105(_setval, entity, capability));
							}
						}
						{
							DamageSource _dsrc = new EntityDamageSource("cramming", entity) {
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
									return (_attacker != null && _itemName != null)
											? Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName)
											: ((_attacker != null) ? Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName)
													: Component.m_237110_("death.attack.cramming", _entityName));
								}
							}.m_19380_();
							if (_dsrc != null) {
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
										return (_attacker != null && _itemName != null)
												? Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName)
												: ((_attacker != null) ? Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName)
														: Component.m_237110_("death.attack.cramming", _entityName));
									}
								}.m_19380_(),
										(float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage
												* PenetrateCalculationProcedure.execute(entity)));
							}
						}
						// Everything after the damage is skipped for targets with SUPER_ARMOR.
						if (!((entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_((MobEffect) AnimeassemblyModMobEffects.SUPER_ARMOR.get())))) {
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.DIZZY.get(), 20, 1, true, true));
							if ((entityiterator instanceof Player) || (entityiterator instanceof ServerPlayer)) {
								if (!world.m_5776_()) {
									{
										// Players store (1.2 xdir, 0, 1.2 zdir). With facing (0.6,
										// 0.8) that is (0.72, 0, 0.96).
										double _setval = 1.2 * xdir;
										entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setKnockbackX106(_setval, entityiterator, capability));
									}
									{
										double _setval = 0;
										entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setKnockbackY107(_setval, entityiterator, capability));
									}
									{
										double _setval = 1.2 * zdir;
										entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setKnockbackZ108(_setval, entityiterator, capability));
									}
								}
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.KNOCK_BACK.get(), 2, 1, false, false));
							} else {
								// Non-players get a stronger 1.5 along the facing with no vertical
								// part: (0.9, 0, 1.2) for facing (0.6, 0.8).
								entityiterator.m_20256_(new Vec3(1.5 * xdir, 0, 1.5 * zdir));
							}
							// STOP for 5 ticks is queued to run four ticks later. SUPER_ARMOR is
							// checked again at that point, so a target that gains it in between is
							// passed over. The lambda keeps a reference to entityiterator, and the
							// check runs on that same entity object.
							AnimeassemblyMod.queueServerWork(4, () -> {
								if (!((entityiterator instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_((MobEffect) AnimeassemblyModMobEffects.SUPER_ARMOR.get())))) {
									if (entityiterator instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.STOP.get(), 5, 1, false, false));
								}
							});
						}
					}
				}
			}
		} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime <= 19)
				&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime > 18)) {
			// Remainder 19: the sound at pitch 1.1 and no arc, followed by a 3-block hit that also
			// reaches targets behind the caster.
			if (!world.m_5776_() && world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_((Player) null,
							new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("animeassembly:slash1")),
							SoundSource.PLAYERS, (float) 1, (float) 1.1);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:slash1")), SoundSource.PLAYERS, (float) 1, (float) 1.1, false);
				}
			}
			{
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.0), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					if (((entity.m_5647_() != null && entityiterator.m_5647_() != null && (entity.m_5647_() != null && entityiterator.m_5647_() != null
							&& entity.m_5647_().equals(entityiterator.m_5647_()))) || entityiterator.m_6095_()
									.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))))
							|| new Object() {
								public boolean checkGamemode(Entity _ent) {
									if (_ent instanceof ServerPlayer _serverPlayer) {
										return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
									} else if (_ent.f_19853_.m_5776_()) {
										return (_ent instanceof Player && Minecraft.m_91087_().m_91403_().m_104949_(((Player) _ent).m_36316_().getId()) != null
												&& Minecraft.m_91087_().m_91403_().m_104949_(((Player) _ent).m_36316_().getId()).m_105325_() == GameType.SPECTATOR);
									} else {
										return false;
									}
								}
							}.checkGamemode(entityiterator))
						continue;
					// No front test here. The reach is a 3-block sphere cut from the 3-block cube.
					if ((entityiterator instanceof LivingEntity) && !(entity == entityiterator)
							&& 3 >= entityiterator.m_20182_().m_82554_(entity.m_20182_()) && AdditionAttackCondProcedure.execute(entity, entityiterator)) {
						// STOP and the f_19591_ effect are removed before anything else. This ends
						// the STOP from the remainder-35 strike and any left over from earlier
						// strikes.
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_21195_((MobEffect) AnimeassemblyModMobEffects.STOP.get());
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_21195_(MobEffects.f_19591_);
						if (!world.m_5776_()) {
							{
								double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_();
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setDefence112(_setval, entity, capability));
							}
							{
								double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22285_).m_22135_();
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setDefenceTough113(_setval, entity, capability));
							}
							{
								// The formula with the attribute outside the multiplier, 7.6 in
								// the example.
								double _setval = (3 + (0.5 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level)) * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage + (0.4 * (((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_()));
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setDamage114(_setval, entity, capability));
							}
						}
						{
							DamageSource _dsrc = new EntityDamageSource("generic", entity) {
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
									return (_attacker != null && _itemName != null)
											? Component.m_237110_("death.attack.generic.player", _entityName, _attackerName, _itemName)
											: ((_attacker != null) ? Component.m_237110_("death.attack.generic.player", _entityName, _attackerName)
													: Component.m_237110_("death.attack.generic", _entityName));
								}
							}.m_19380_();
							if (_dsrc != null) {
								entityiterator.m_6469_(new EntityDamageSource("generic", entity) {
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
										return (_attacker != null && _itemName != null)
												? Component.m_237110_("death.attack.generic.player", _entityName, _attackerName, _itemName)
												: ((_attacker != null) ? Component.m_237110_("death.attack.generic.player", _entityName, _attackerName)
														: Component.m_237110_("death.attack.generic", _entityName));
									}
								}.m_19380_(),
										(float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage
												* PenetrateCalculationProcedure.execute(entity)));
							}
						}
						// Unless the target has SUPER_ARMOR: DIZZY 20 and a push along the facing
						// of 1.0 for players (stored) or 1.2 for others (direct).
						if (!((entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_((MobEffect) AnimeassemblyModMobEffects.SUPER_ARMOR.get())))) {
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.DIZZY.get(), 20, 1, true, true));
							if ((entityiterator instanceof Player) || (entityiterator instanceof ServerPlayer)) {
								if (!world.m_5776_()) {
									{
										double _setval = 1.0 * xdir;
										entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setKnockbackX115(_setval, entityiterator, capability));
									}
									{
										double _setval = 0;
										entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setKnockbackY116(_setval, entityiterator, capability));
									}
									{
										double _setval = 1.0 * zdir;
										entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setKnockbackZ117(_setval, entityiterator, capability));
									}
								}
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.KNOCK_BACK.get(), 2, 1, false, false));
							} else {
								entityiterator.m_20256_(new Vec3(1.2 * xdir, 0, 1.2 * zdir));
							}
							// A 4-tick STOP is queued 3 ticks later, again re-checking SUPER_ARMOR
							// when it runs.
							AnimeassemblyMod.queueServerWork(3, () -> {
								if (!((entityiterator instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_((MobEffect) AnimeassemblyModMobEffects.SUPER_ARMOR.get())))) {
									if (entityiterator instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.STOP.get(), 4, 1, false, false));
								}
							});
						}
					}
				}
			}
		} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime <= 11)
				&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime > 8)) {
			// Finisher for remainders 9 to 11. The hit repeats on each matching call, while the
			// blood1 sound is limited to one of them.
			if (!world.m_5776_()) {
				// The nested test narrows to (9, 10], one value inside the three-wide window, so
				// the sound plays once.
				if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime <= 10)
						&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime > 9)) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_((Player) null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:blood1")), SoundSource.PLAYERS, (float) 1, (float) 1);
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:blood1")), SoundSource.PLAYERS, (float) 1, (float) 1, false);
						}
					}
				}
			}
			{
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.0), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					if (((entity.m_5647_() != null && entityiterator.m_5647_() != null && (entity.m_5647_() != null && entityiterator.m_5647_() != null
							&& entity.m_5647_().equals(entityiterator.m_5647_()))) || entityiterator.m_6095_()
									.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))))
							|| new Object() {
								public boolean checkGamemode(Entity _ent) {
									if (_ent instanceof ServerPlayer _serverPlayer) {
										return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
									} else if (_ent.f_19853_.m_5776_()) {
										return (_ent instanceof Player && Minecraft.m_91087_().m_91403_().m_104949_(((Player) _ent).m_36316_().getId()) != null
												&& Minecraft.m_91087_().m_91403_().m_104949_(((Player) _ent).m_36316_().getId()).m_105325_() == GameType.SPECTATOR);
									} else {
										return false;
									}
								}
							}.checkGamemode(entityiterator))
						continue;
					// A 3-block sphere with no front test, as at 19.
					if ((entityiterator instanceof LivingEntity) && !(entity == entityiterator)
							&& 3 >= entityiterator.m_20182_().m_82554_(entity.m_20182_()) && AdditionAttackCondProcedure.execute(entity, entityiterator)) {
						// Ten particles of each type burst at each target, 1.4 above its feet,
						// with 0.1 spread and speed 0.2, on every matching call.
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123797_, entityiterator.m_20185_(), 1.4 + entityiterator.m_20186_(), entityiterator.m_20189_(), 10, 0.1, 0.1, 0.1,
									0.2);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123808_, entityiterator.m_20185_(), 1.4 + entityiterator.m_20186_(), entityiterator.m_20189_(), 10, 0.1, 0.1, 0.1,
									0.2);
						// STOP and the f_19591_ effect are removed before the damage on every call
						// within the window.
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_21195_((MobEffect) AnimeassemblyModMobEffects.STOP.get());
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_21195_(MobEffects.f_19591_);
						{
							DamageSource _dsrc = new EntityDamageSource("cramming", entity) {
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
									return (_attacker != null && _itemName != null)
											? Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName)
											: ((_attacker != null) ? Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName)
													: Component.m_237110_("death.attack.cramming", _entityName));
								}
							}.m_19380_();
							if (_dsrc != null) {
								// The amount is (8 + 0.8 × level + 0.7 × attribute) ×
								// externalDamage, without PenetrateCalculationProcedure. The
								// example gives 12.4 × 1.5 = 18.6, dealt on up to three calls.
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
										return (_attacker != null && _itemName != null)
												? Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName)
												: ((_attacker != null) ? Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName)
														: Component.m_237110_("death.attack.cramming", _entityName));
									}
								}.m_19380_(),
										(float) ((8 + (0.8 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level) + 0.7 * (((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_()))
												* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage));
							}
						}
						// Unless the target has SUPER_ARMOR: DIZZY 40 and a push of 1.2 along the
						// facing with -0.5 vertical, through the capability for players and
						// directly for other entities.
						if (!((entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_((MobEffect) AnimeassemblyModMobEffects.SUPER_ARMOR.get())))) {
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.DIZZY.get(), 40, 1, true, true));
							if ((entityiterator instanceof Player) || (entityiterator instanceof ServerPlayer)) {
								if (!world.m_5776_()) {
									{
										double _setval = 1.2 * xdir;
										entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setKnockbackX121(_setval, entityiterator, capability));
									}
									{
										double _setval = -0.5;
										entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setKnockbackY122(_setval, entityiterator, capability));
									}
									{
										double _setval = 1.2 * zdir;
										entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setKnockbackZ123(_setval, entityiterator, capability));
									}
								}
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.KNOCK_BACK.get(), 2, 1, false, false));
							} else {
								entityiterator.m_20256_(new Vec3(1.2 * xdir, -0.5, 1.2 * zdir));
							}
						}
					}
				}
			}
		}
	}

	// Every helper in this class writes exactly one field of the given PlayerVariables and then calls
	// syncPlayerVariables on the given entity, always in that order. Helpers that set the same field
	// have identical bodies. The numeric suffix on a name changes nothing, so any one of them behaves
	// the same as another for that field.

	/**
	 * The capability and the entity arrive as separate arguments, and nothing here checks that
	 * this capability belongs to this entity. Callers must pass a matching pair, or one entity's
	 * variables get synced through another entity.
	 */
	private static void setKnockbackZ123(double value, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
		// If the capability is null, this assignment throws NullPointerException before
		// syncPlayerVariables is reached. The sync is then never attempted for that call.
		capability.knockbackZ = value;
		// The sync runs after the assignment, so it sees the new knockbackZ. Swapping these two
		// lines would make the sync see the previous value instead.
		capability.syncPlayerVariables(entityiterator);
	}

	/**
	 * Receives -0.5 from the finisher window (8, 11], the only negative vertical value there. The
	 * entity passed is the hit target, so the value goes into the target's own capability.
	 */
	private static void setKnockbackY122(double value, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
		// Every call syncs, even when the new value equals the one already stored. Repeated calls
		// with the same number therefore still reach syncPlayerVariables each time.
		capability.knockbackY = value;
		capability.syncPlayerVariables(entityiterator);
	}

	/**
	 * Each knockback helper writes a single axis. Setting X, Y and Z one after another calls
	 * syncPlayerVariables three times. During the first two calls, only some of the axes hold
	 * their new values.
	 */
	private static void setKnockbackX121(double value, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
		// Set to 1.2 × xdir in the finisher. Facing (0.6, 0.8) stores 0.72, and repeated calls
		// within the window rewrite the same number.
		capability.knockbackX = value;
		capability.syncPlayerVariables(entityiterator);
	}

	/**
	 * Same knockbackZ write and sync as setKnockbackZ123. The only difference is the name of the
	 * entity parameter, which has no effect on behavior.
	 */
	private static void setKnockbackZ117(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		// Receives 1.0 × zdir from the remainder-19 strike. Facing (0.6, 0.8) stores 0.8 in the
		// target's capability.
		capability.knockbackZ = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Writes knockbackY alone. The X and Z components keep whatever values they had until their
	 * own helpers are called.
	 */
	private static void setKnockbackY116(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		// Gets 0 from the remainder-19 strike, which clears a vertical value left by an earlier
		// pop-up or slam.
		capability.knockbackY = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives 1.0 × xdir from the remainder-19 strike, written before the Y and Z values for the
	 * same target.
	 */
	private static void setKnockbackX115(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.knockbackX = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Writes damage only. Setting damage, defencetough and defence through these helpers one after
	 * another triggers three separate syncs. Between those calls, the variables hold a mix of new
	 * and old values.
	 */
	private static void setDamage114(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		// Receives (3 + 0.5 × level) × externalDamage + 0.4 × attribute from the remainder-19
		// strike, 7.6 in the worked example.
		capability.damage = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * defencetough and defence are distinct fields. A setDefenceTough helper never changes
	 * defence, and a setDefence helper never changes defencetough, so both must be set when both
	 * are meant to change.
	 */
	private static void setDefenceTough113(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		// Receives the target's second defensive attribute during the remainder-19 strike and
		// stores it in the caster's capability.
		capability.defencetough = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * The value is stored exactly as given. No clamping, rounding or check for negative or NaN
	 * input happens here, so any range rule for defence has to be kept by the caller.
	 */
	private static void setDefence112(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		// Receives the target's first defensive attribute during the remainder-19 strike.
		capability.defence = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * entityiterator is only a parameter name. It plays the same role as entity in the other
	 * helpers: it is the entity handed to syncPlayerVariables after the write.
	 */
	private static void setKnockbackZ108(double value, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
		// Receives 1.2 × zdir from the remainder-24 strike: 0.96 for facing (0.6, 0.8).
		capability.knockbackZ = value;
		capability.syncPlayerVariables(entityiterator);
	}

	/**
	 * Gets 0 from the remainder-24 strike, so the stored push there is purely horizontal.
	 */
	private static void setKnockbackY107(double value, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.knockbackY = value;
		capability.syncPlayerVariables(entityiterator);
	}

	/**
	 * Receives 1.2 × xdir from the remainder-24 strike: 0.72 for facing (0.6, 0.8).
	 */
	private static void setKnockbackX106(double value, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.knockbackX = value;
		capability.syncPlayerVariables(entityiterator);
	}

	/**
	 * A damage of zero or a negative number is stored unchanged, like any other double. How such a
	 * value is treated depends entirely on the code that later reads the field.
	 */
	private static void setDamage105(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		// Receives (6 + 0.7 × level + 0.6 × attribute) × externalDamage from the remainder-24
		// strike, 14.7 in the worked example.
		capability.damage = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Stores the second defensive attribute of each target hit at remainder 24, one target after
	 * another.
	 */
	private static void setDefenceTough104(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.defencetough = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Stores the first defensive attribute of each target hit at remainder 24.
	 */
	private static void setDefence103(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.defence = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives (6 + 0.7 × level) × externalDamage + 0.6 × attribute from the remainder-27 strike,
	 * 13.5 in the worked example.
	 */
	private static void setDamage100(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.damage = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Fed by the all-around remainder-27 strike, so a target behind the caster can supply this
	 * value too.
	 */
	private static void setDefenceTough99(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.defencetough = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Stores the first defensive value from the remainder-27 strike, overwritten for each target
	 * within 6.5 blocks.
	 */
	private static void setDefence98(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.defence = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives the larger inside-multiplier formula from the remainder-30 strike, 14.7 in the
	 * worked example.
	 */
	private static void setDamage95(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.damage = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Fed by the all-around remainder-30 strike with the target's second defensive attribute.
	 */
	private static void setDefenceTough94(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.defencetough = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Fed by the remainder-30 strike with the target's first defensive attribute.
	 */
	private static void setDefence93(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.defence = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives the larger outside-multiplier formula from the remainder-34 strike, 13.5 in the
	 * worked example.
	 */
	private static void setDamage90(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.damage = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Fed by the all-around remainder-34 strike with each target's second defensive attribute.
	 */
	private static void setDefenceTough89(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.defencetough = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Fed by the remainder-34 strike with each target's first defensive attribute.
	 */
	private static void setDefence88(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.defence = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Gets 0 from the remainder-38 strike, so that pop-up has no Z part.
	 */
	private static void setKnockbackZ83(double value, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.knockbackZ = value;
		capability.syncPlayerVariables(entityiterator);
	}

	/**
	 * Receives 0.5 from the remainder-38 strike, the stored lift for players hit there.
	 */
	private static void setKnockbackY82(double value, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.knockbackY = value;
		capability.syncPlayerVariables(entityiterator);
	}

	/**
	 * Gets 0 from the remainder-38 strike, so that pop-up has no X part.
	 */
	private static void setKnockbackX81(double value, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.knockbackX = value;
		capability.syncPlayerVariables(entityiterator);
	}

	/**
	 * Receives (3 + 0.5 × level + 0.4 × attribute) × externalDamage from the remainder-38 strike,
	 * 8.4 in the worked example.
	 */
	private static void setDamage80(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.damage = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Fed by the remainder-38 strike with the target's second defensive attribute.
	 */
	private static void setDefenceTough79(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.defencetough = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Fed by the remainder-38 strike with the target's first defensive attribute.
	 */
	private static void setDefence78(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.defence = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives the smaller outside-multiplier formula from the remainder-44 strike, 7.6 in the
	 * worked example.
	 */
	private static void setDamage75(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.damage = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Fed by the remainder-44 cone strike with the target's second defensive attribute.
	 */
	private static void setDefenceTough74(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.defencetough = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Fed by the remainder-44 strike with the target's first defensive attribute.
	 */
	private static void setDefence73(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.defence = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives the smaller inside-multiplier formula from the remainder-50 strike, 8.4 in the
	 * worked example.
	 */
	private static void setDamage70(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.damage = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Fed by the remainder-50 strike with the target's second defensive attribute.
	 */
	private static void setDefenceTough69(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.defencetough = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Fed by the remainder-50 strike with the target's first defensive attribute.
	 */
	private static void setDefence68(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.defence = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives the smaller outside-multiplier formula from the remainder-57 strike, 7.6 in the
	 * worked example.
	 */
	private static void setDamage65(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.damage = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Fed by the remainder-57 strike with the target's second defensive attribute.
	 */
	private static void setDefenceTough64(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.defencetough = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Fed by the remainder-57 strike with the target's first defensive attribute.
	 */
	private static void setDefence63(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.defence = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives 0.6 × zdir from the remainder-66 strike: 0.48 for facing (0.6, 0.8).
	 */
	private static void setKnockbackZ60(double value, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.knockbackZ = value;
		capability.syncPlayerVariables(entityiterator);
	}

	/**
	 * Receives 0.15 from the remainder-66 strike, a slight lift under that push.
	 */
	private static void setKnockbackY59(double value, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.knockbackY = value;
		capability.syncPlayerVariables(entityiterator);
	}

	/**
	 * Receives 0.6 × xdir from the remainder-66 strike: 0.36 for facing (0.6, 0.8).
	 */
	private static void setKnockbackX58(double value, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.knockbackX = value;
		capability.syncPlayerVariables(entityiterator);
	}

	/**
	 * Receives the smaller outside-multiplier formula from the remainder-74 strike, 7.6 in the
	 * worked example.
	 */
	private static void setDamage55(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.damage = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Fed by the remainder-74 strike with the target's second defensive attribute.
	 */
	private static void setDefenceTough54(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.defencetough = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Fed by the remainder-74 strike with the target's first defensive attribute.
	 */
	private static void setDefence53(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.defence = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives the smaller inside-multiplier formula from the remainder-80 strike, 8.4 in the
	 * worked example.
	 */
	private static void setDamage50(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.damage = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Fed by the remainder-80 strike with the target's second defensive attribute.
	 */
	private static void setDefenceTough49(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.defencetough = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Fed by the remainder-80 strike with the target's first defensive attribute.
	 */
	private static void setDefence48(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.defence = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives the smaller inside-multiplier formula from the remainder-86 strike, 8.4 in the
	 * worked example.
	 */
	private static void setDamage45(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.damage = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Fed by the remainder-86 strike with the target's second defensive attribute.
	 */
	private static void setDefenceTough44(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.defencetough = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Fed by the remainder-86 strike with the target's first defensive attribute.
	 */
	private static void setDefence43(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.defence = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Gets 0 from the remainder-92 strike, so its pop-up has no Z part.
	 */
	private static void setKnockbackZ40(double value, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.knockbackZ = value;
		capability.syncPlayerVariables(entityiterator);
	}

	/**
	 * Receives 0.4 from the remainder-92 strike, while non-players hit there get 0.5 as motion
	 * instead.
	 */
	private static void setKnockbackY39(double value, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.knockbackY = value;
		capability.syncPlayerVariables(entityiterator);
	}

	/**
	 * Gets 0 from the remainder-92 strike, so its pop-up has no X part.
	 */
	private static void setKnockbackX38(double value, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.knockbackX = value;
		capability.syncPlayerVariables(entityiterator);
	}

	/**
	 * Receives the smaller inside-multiplier formula from the remainder-92 strike, 8.4 in the
	 * worked example.
	 */
	private static void setDamage37(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.damage = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Fed by the remainder-92 strike with the target's second defensive attribute.
	 */
	private static void setDefenceTough36(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.defencetough = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Fed by the remainder-92 strike with the target's first defensive attribute.
	 */
	private static void setDefence35(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.defence = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Gets 0 from the remainder-98 slam, so the slam has no Z part.
	 */
	private static void setKnockbackZ32(double value, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.knockbackZ = value;
		capability.syncPlayerVariables(entityiterator);
	}

	/**
	 * Receives -3 from the remainder-98 slam, the largest stored vertical value in the skill.
	 */
	private static void setKnockbackY31(double value, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.knockbackY = value;
		capability.syncPlayerVariables(entityiterator);
	}

	/**
	 * Gets 0 from the remainder-98 slam, so the slam has no X part.
	 */
	private static void setKnockbackX30(double value, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.knockbackX = value;
		capability.syncPlayerVariables(entityiterator);
	}

	/**
	 * Receives the smaller inside-multiplier formula from the remainder-108 strike, 8.4 in the
	 * worked example.
	 */
	private static void setDamage27(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.damage = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Fed by the remainder-108 strike with the target's second defensive attribute.
	 */
	private static void setDefenceTough26(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.defencetough = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Fed by the remainder-108 strike with the target's first defensive attribute.
	 */
	private static void setDefence25(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.defence = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives 0.6 × zdir from the remainder-112 strike for players without SUPER_ARMOR.
	 */
	private static void setKnockbackZ22(double value, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.knockbackZ = value;
		capability.syncPlayerVariables(entityiterator);
	}

	/**
	 * Receives 0.0 from the remainder-112 strike, replacing the 0.5 stored during the knockback
	 * window just before.
	 */
	private static void setKnockbackY21(double value, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.knockbackY = value;
		capability.syncPlayerVariables(entityiterator);
	}

	/**
	 * Receives 0.6 × xdir from the remainder-112 strike.
	 */
	private static void setKnockbackX20(double value, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.knockbackX = value;
		capability.syncPlayerVariables(entityiterator);
	}

	/**
	 * Receives the smaller outside-multiplier formula from the remainder-112 strike, 7.6 in the
	 * worked example.
	 */
	private static void setDamage19(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.damage = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Fed by the remainder-112 strike, whose 3.5-block reach can include targets the 3-block
	 * strikes miss.
	 */
	private static void setDefenceTough18(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.defencetough = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Fed by the remainder-112 strike with the target's first defensive attribute.
	 */
	private static void setDefence17(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.defence = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives 0.6 × zdir on each call of the knockback window, remainders 113 to 116.
	 */
	private static void setKnockbackZ14(double value, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.knockbackZ = value;
		capability.syncPlayerVariables(entityiterator);
	}

	/**
	 * Receives 0.5 on each call of the knockback window, remainders 113 to 116.
	 */
	private static void setKnockbackY13(double value, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.knockbackY = value;
		capability.syncPlayerVariables(entityiterator);
	}

	/**
	 * Receives 0.6 × xdir on each call of the knockback window, remainders 113 to 116.
	 */
	private static void setKnockbackX12(double value, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.knockbackX = value;
		capability.syncPlayerVariables(entityiterator);
	}

	/**
	 * Receives the smaller outside-multiplier formula from the remainder-121 strike, 7.6 in the
	 * worked example.
	 */
	private static void setDamage9(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.damage = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Fed by the remainder-121 strike with the target's second defensive attribute.
	 */
	private static void setDefenceTough8(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.defencetough = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Fed by the remainder-121 strike with the target's first defensive attribute.
	 */
	private static void setDefence7(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.defence = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives the inside-multiplier formula from the opening strike at remainder 131, 8.4 in the
	 * worked example.
	 */
	private static void setDamage4(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.damage = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Fed by the opening strike with the target's second defensive attribute, just before the
	 * damage write.
	 */
	private static void setDefenceTough3(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.defencetough = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Last defence helper in the file. Like the others, it performs one write and one sync, and it
	 * returns nothing to show whether the sync happened.
	 */
	private static void setDefence2(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		// Fed by the opening strike at remainder 131 with the target's first defensive attribute,
		// the first of the three writes for each target there.
		capability.defence = value;
		capability.syncPlayerVariables(entity);
	}
}
