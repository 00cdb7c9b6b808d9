/*
 * Runs one activation of a character's cover skill, choosing its effect from the skillnumber
 * stored in the entity's player-variables capability. Branch 3 looks for the nearest valid living
 * target two blocks ahead, moves the caster onto it, applies status effects, spawns a
 * Flashs3Entity there and writes timers and cooldowns as absolute values measured from the current
 * game time. Branches 1, 2 and 4 mainly end an active skill-1 state early, start its cooldown and
 * clear skill-2 timing. Every capability write is followed by syncPlayerVariables, so one call can
 * sync many times.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.animeassembly.entity.Flashs3Entity;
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
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class FlashCoverProcedure {
	/**
	 * Reads from the capability use orElse(new PlayerVariables()), so an entity without the
	 * capability is treated as having default values, while every ifPresent write is skipped for
	 * it. Any skillnumber other than 1 to 4 only sets animateCover and takes mana.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double gametime = 0;
		double zdir = 0;
		double xdir = 0;
		{
			// The world time read here is the base for every deadline and cooldown below, all
			// stored as absolute values; for example gametime 1000 gives skill3Timer 1030.
			double _setval = world.m_6106_().m_6793_();
			gametime = _setval;
		}
		// Keeps only the horizontal x and z parts of the vector from m_20154_ and scales them to
		// unit length. If both parts are zero the division is 0/0, which yields NaN.
		xdir = entity.m_20154_().f_82479_
				/ Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
		zdir = entity.m_20154_().f_82481_
				/ Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
		// Falls back to a direction built from the angle m_146908_ in degrees, so a caster whose
		// vector has no horizontal part still gets a usable unit direction.
		if (Double.isNaN(xdir) || Double.isNaN(zdir)) {
			xdir = -Math.sin(Math.toRadians(entity.m_146908_()));
			zdir = Math.cos(Math.toRadians(entity.m_146908_()));
		}
		// animateCover is set before the branch is chosen, so it becomes true on every call,
		// including a skill-3 cast that later finds no target.
		boolean _setval = (true);
		entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.animateCover = _setval;
			capability.syncPlayerVariables(entity);
		});
		// Skill 3 is excluded here because it takes mana only at the end of its branch, after a
		// target is found. A failed skill-3 cast therefore costs nothing.
		if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber != 3))
			MinusManaProcedure.execute(entity);
		if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber == 3)) {
			// animated is cleared before the target search, so it stays false even when the search
			// finds nothing and the method returns early.
			boolean _setval19 = (false);
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.animated = _setval19;
				capability.syncPlayerVariables(entity);
			});
			// The search point lies two blocks ahead along (xdir, zdir) at the caster's height.
			// The box built from that point with 2.5 is the only area scanned, and results are
			// ordered by m_20238_ to that point.
			final Vec3 _center = new Vec3(entity.m_20185_() + 2 * xdir, (entity.m_20186_()), entity.m_20189_() + 2 * zdir);
			List<Entity> _entfound = world.m_6443_(Entity.class,
					new AABB(_center, _center).m_82400_(2.5), e -> true).stream()
					.sorted((Comparator<Entity>) (l, r) -> Double.compare(l.m_20238_(_center), r.m_20238_(_center)))
					.collect(Collectors.toList());
			// Closest valid target in front of the entity; nothing happens without one
			Entity target = null;
			for (Entity entityiterator : _entfound) {
				// Skips the caster, entities whose non-null m_5647_ equals the caster's, entities
				// tagged forge:skill_entity or forge:tower, spectators, non-living entities, and
				// any pair that AdditionAttackCondProcedure rejects.
				if ((entity != entityiterator)
						&& !(entity.m_5647_() != null && entityiterator.m_5647_() != null
								&& ((entity.m_5647_()).equals(entityiterator.m_5647_())))
						&& !((entityiterator.m_6095_())
								.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))))
						&& !((entityiterator.m_6095_())
								.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:tower"))))
						&& !(new Object() {
							// On the server, the spectator check reads a ServerPlayer's own game
							// mode. On a client world it looks up the player's info by profile id,
							// and missing info counts as not spectating. Every other entity is
							// treated as not spectating.
							public boolean checkGamemode(Entity _ent) {
								if (_ent instanceof ServerPlayer _serverPlayer) {
									return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
								} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
									return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
											&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
								}
								return false;
							}
						}.checkGamemode(entityiterator)) && (entityiterator instanceof LivingEntity)
						&& ((AdditionAttackCondProcedure.execute(entity, entityiterator)))) {
					target = entityiterator;
					break;
				}
			}
			// Without a target, no effect, timer, cooldown, spawn or mana cost is applied.
			if (target == null)
				return;
			if (entity instanceof Player _player)
				_player.m_150110_().f_35934_ = true;
			if (entity instanceof Player _player)
				_player.m_6885_();
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SKILLING.get(), (int) (1 + 30), 1, (false), (false)));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.TARGETING_DISABLED.get(), 30, 1, (true), (true)));
			{
				Entity _ent = entity;
				// Moves the caster onto the target's coordinates. A ServerPlayer also gets the
				// same position sent through f_8906_ with its current two rotation values, so its
				// heading is kept.
				_ent.m_6021_(target.m_20185_(), (target.m_20186_()), target.m_20189_());
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(target.m_20185_(), (target.m_20186_()),
							target.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
			}
			// The amplifier is addiTimer1 capped at 2 and truncated to int. addiTimer1 is only
			// raised later in this branch, so the value before this cast is used: a first cast
			// with 0 gives 0, and a fourth cast with 3 gives 2.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 100,
						(int) (Math.min(2, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1)),
						(false), (false)));
			// skill3Timer ends 30 ticks after this cast.
			double _setval36 = (30 + gametime);
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.skill3Timer = _setval36;
				capability.syncPlayerVariables(entity);
			});
			// The helper entity is created only on a ServerLevel, so a client-side call changes
			// timers and effects but spawns nothing.
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = new Flashs3Entity(AnimeassemblyModEntities.FLASHS_3.get(), _level);
				// Placed on the target, facing a random yaw taken from m_188501_ scaled by 360,
				// with pitch 0.
				entityToSpawn.m_7678_(target.m_20185_(), target.m_20186_(),
						target.m_20189_(), world.m_213780_().m_188501_() * 360, 0);
				if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
					_toTame.m_21828_(_owner);
				if (entityToSpawn instanceof Flashs3Entity) { // Changes the animation for mob only,
					// if it's an animatable entity
					((Flashs3Entity) entityToSpawn).setAnimation("flash_s3.animation");
				}
				if (entityToSpawn instanceof Mob _mobToAttack && target instanceof LivingEntity _targetEntity)
					_mobToAttack.m_6710_(_targetEntity);
				// Finalising before m_7967_ lets the entity set itself up with the local
				// difficulty at its block before it is added to the world.
				if (entityToSpawn instanceof Mob _mobToFinalize)
					_mobToFinalize.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
				world.m_7967_(entityToSpawn);
			}
			// Skill5Timer ends 90 ticks after this cast.
			double _setval47 = (90 + gametime);
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Skill5Timer = _setval47;
				capability.syncPlayerVariables(entity);
			});
			// The cooldown drops by 20 ticks per skill3Level and is then scaled by
			// CoolDownPercentProcedure. For example, level 2 with a factor of 1.0 gives (240 - 40)
			// * 1.0 = 200, so skill3CD = gametime + 200.
			double _setval50 = ((240 - 20 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Level)
					* CoolDownPercentProcedure.execute(entity) + gametime);
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.skill3CD = _setval50;
				capability.syncPlayerVariables(entity);
			});
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 30, 1, (true), (true)));
			// addiTimer1 counts successful casts and stops at 3. Together with the cap of 2 on the
			// amplifier above, repeated casts stop strengthening the effect after the third.
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1 < 3) {
				double _setval53 = ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1 + 1);
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.addiTimer1 = _setval53;
					capability.syncPlayerVariables(entity);
				});
			}
			// A skill1Timer still ahead of gametime means skill 1 is running. It is cut short
			// here: the timer is zeroed, STOPAABLE is removed, the stop sound plays and skill 1's
			// cooldown starts.
			if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - gametime) > 0) {
				double _setval56 = (0);
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill1Timer = _setval56;
					capability.syncPlayerVariables(entity);
				});
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(AnimeassemblyModMobEffects.STOPAABLE.get());
				if (world instanceof Level) {
					Level _level = (Level) world;
					// A server world plays the sound through m_5594_, and a client world plays it
					// locally through m_7785_, so both sides produce it.
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), (entity.m_20186_()), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:flash_stop")), SoundSource.PLAYERS, 1, 1);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:flash_stop")), SoundSource.PLAYERS, 1, 1, false);
					}
				}
				// The skill-1 cooldown drops by 18 ticks per level before scaling. For example,
				// level 1 with a factor of 1.0 gives 212 ticks after gametime.
				double _setval59 = ((230 - 18 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level)
						* CoolDownPercentProcedure.execute(entity) + gametime);
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill1CD = _setval59;
					capability.syncPlayerVariables(entity);
				});
			}
			// skill2Timer is zeroed on every successful skill-3 cast, whether or not skill 1 was
			// running.
			double _setval60 = (0);
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.skill2Timer = _setval60;
				capability.syncPlayerVariables(entity);
			});
			MinusManaProcedure.execute(entity);
		} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber == 2)) {
			// The 20 ticks of SUPER_ARMOR are applied on every skill-2 call, before and regardless
			// of the skill-1 check.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 20, 1, (true), (true)));
			// As in branch 3, this check compares the deadline with gametime, so only a skill-1
			// state that has not yet expired is ended.
			if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - gametime) > 0) {
				double _setval62 = (0);
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.lockview = _setval62;
					capability.syncPlayerVariables(entity);
				});
				if (world instanceof Level) {
					Level _level = (Level) world;
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), (entity.m_20186_()), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:flash_stop")), SoundSource.PLAYERS, 1, 1);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:flash_stop")), SoundSource.PLAYERS, 1, 1, false);
					}
				}
				// STOP lasts 2 ticks. STOPAABLE is then removed, so the earlier stoppable state
				// cannot trigger again.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), (int) (1 + 1), 1, (false), (false)));
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(AnimeassemblyModMobEffects.STOPAABLE.get());
				double _setval65 = ((230 - 18 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level)
						* CoolDownPercentProcedure.execute(entity) + gametime);
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill1CD = _setval65;
					capability.syncPlayerVariables(entity);
				});
				double _setval66 = (0);
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill1Timer = _setval66;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber == 1)) {
			// skill2Timer is cleared only when it is positive. This test compares the stored value
			// with zero, not with gametime.
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer > 0) {
				double _setval68 = (0);
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill2Timer = _setval68;
					capability.syncPlayerVariables(entity);
				});
			}
			// Here too the stored skill1Timer is compared with zero rather than with gametime, so
			// any positive value, even a deadline already passed, runs this block.
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer > 0) {
				// Both summons run before skill1Timer is zeroed and before the cooldown is set, so
				// they see the skill-1 state as it was during the cast.
				SummonFlashProcedure.execute(world, entity);
				SummonFlash2Procedure.execute(world, entity);
				double _setval70 = 2;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					// subskillnumber is set to 2 only on this path, after the two summon
					// procedures.
					capability.subskillnumber = _setval70;
					capability.syncPlayerVariables(entity);
				});
				double _setval71 = (0);
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.lockview = _setval71;
					capability.syncPlayerVariables(entity);
				});
				if (world instanceof Level) {
					Level _level = (Level) world;
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), (entity.m_20186_()), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:flash_stop")), SoundSource.PLAYERS, 1, 1);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:flash_stop")), SoundSource.PLAYERS, 1, 1, false);
					}
				}
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), (int) (1 + 1), 1, (false), (false)));
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(AnimeassemblyModMobEffects.STOPAABLE.get());
				// NO_SKILL_4 is removed only in branch 1, alongside the STOPAABLE removal shared
				// with the other branches.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(AnimeassemblyModMobEffects.NO_SKILL_4.get());
				double _setval72 = ((230 - 18 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level)
						* CoolDownPercentProcedure.execute(entity) + gametime);
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill1CD = _setval72;
					capability.syncPlayerVariables(entity);
				});
				double _setval75 = (0);
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill1Timer = _setval75;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber == 4)) {
			// This is the same zero-based test as branch 1. No sound is played here, and STOP
			// lasts 1 tick instead of 2.
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer > 0) {
				double _setval79 = (0);
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill1Timer = _setval79;
					capability.syncPlayerVariables(entity);
				});
				double _setval82 = ((230 - 18 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level)
						* CoolDownPercentProcedure.execute(entity) + gametime);
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill1CD = _setval82;
					capability.syncPlayerVariables(entity);
				});
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(AnimeassemblyModMobEffects.STOPAABLE.get());
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), (int) (1 + 0), 1, (false), (false)));
			}
			// Unlike branch 1, skill2Timer is zeroed on every skill-4 call, whether or not skill 1
			// was active.
			double _setval83 = (0);
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.skill2Timer = _setval83;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
