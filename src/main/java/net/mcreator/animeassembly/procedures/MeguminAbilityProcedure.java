/*
 * Runs one activation of a character's skill, choosing the path from the entity's skillnumber
 * capability value and keeping all state in that capability's timer fields, compared against
 * gametime. Skill 1 starts a timed state on the first call and shortens it on a later call. Skill
 * 4 works in two phases: a first call records aim data, spawns a MEGUMIN_DOWN_CIRCLE and sets
 * skill4Timer 100 ahead. A later call, made while more than 20 remain, plays the follow-up sound
 * and cuts the timer to 19 ahead. Reads fall back to a fresh PlayerVariables when the capability
 * is absent, while writes through ifPresent are then skipped.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModEntities;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class MeguminAbilityProcedure {
	/**
	 * A null entity returns at once, before any world or capability access.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double i = 0;
		double gametime = 0;
		// Every timer below is stored as an absolute gametime value, so "remaining" is always
		// computed as timer minus gametime.
		gametime = world.m_6106_().m_6793_();
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber == 1) {
			{
				// Writes the entity's own current values back into its fields, so nothing changes
				// value here; the same block repeats in the skill 4 start path.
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
			// A skill1Timer one or more ahead of gametime is treated as running. A nonzero timer
			// less than one ahead matches neither branch, so the call then changes nothing
			// further.
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - (gametime) >= 1) {
				{
					// Pulls a running timer in to three ahead of gametime, whatever was left; e.g.
					// 60 remaining becomes 3.
					double _setval = gametime + 3;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill1Timer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Passes STOPAABLE to m_21195_ only for living entities, right after the timer is
				// shortened.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(AnimeassemblyModMobEffects.STOPAABLE.get());
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer == 0) {
				{
					// The start duration grows with skill1Level: at level 2 the timer becomes
					// gametime + 100 + 40 = gametime + 140.
					double _setval = gametime + 100 + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level * 20;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill1Timer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The MobEffectInstance is 50 ticks at amplifier 1, with the ambient and visible
				// flags both true.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOPAABLE.get(), 50, 1, true, true));
				{
					// skill1CD is set from the same gametime, so it is fixed at 50 ahead
					// regardless of skill1Level.
					double _setval = gametime + 50;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill1CD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber == 4) {
			// More than 20 remaining is the second-phase trigger; a timer set to gametime + 100 by
			// the start path qualifies until 20 or fewer are left.
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - (gametime) > 20) {
				// The outer check already requires the world not to satisfy m_5776_, so the
				// meguminexp sound is played one block above the entity.
				if (!world.m_5776_() && world instanceof Level level) {
					if (!level.m_5776_()) {
						level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:meguminexp")), SoundSource.PLAYERS, 1, 1);
					} else {
						level.m_7785_(entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:meguminexp")), SoundSource.PLAYERS, 1, 1, false);
					}
				}
				{
					// Setting skill4Timer to 19 ahead leaves 19 remaining, which fails the > 20
					// test, so a repeat call cannot rerun this phase.
					double _setval = gametime + 19;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill4Timer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// lockview ends at the same moment as the shortened skill4Timer.
					double _setval = gametime + 19;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.lockview = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer == 0) {
				// skill4Timer equal to 0 means the skill is idle, so this path starts it; the
				// meguminbgm sound plays at the entity's own height.
				if (!world.m_5776_() && world instanceof Level level) {
					if (!level.m_5776_()) {
						level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:meguminbgm")), SoundSource.PLAYERS, 1, 1);
					} else {
						level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:meguminbgm")), SoundSource.PLAYERS, 1, 1, false);
					}
				}
				{
					// Stores the entity's current m_146908_ value in yaw alongside the lockview
					// deadline set next.
					double _setval = (entity.m_146908_());
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.yaw = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = gametime + 100;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.lockview = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// If skill 1 has more than one left, it is cut to one ahead; e.g. 30 remaining
				// becomes 1.
				if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - (gametime) > 1) {
					{
						double _setval = gametime + 1;
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skill1Timer = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					// The three ClipContext traces are identical: from m_20299_(1) toward the
					// m_20252_(1) vector scaled by 40, against block outlines, ignoring fluids.
					// This one keeps the hit block's X.
					double _setval = (entity.f_19853_
							.m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(40)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
							.m_82425_().m_123341_());
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill1X = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Y is the hit block's Y plus one, capped at the entity's Y plus one; e.g. hit
					// Y 70 with entity Y 64 gives min(71, 65) = 65.
					double _setval = Math.min((entity.f_19853_
							.m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(40)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
							.m_82425_().m_123342_() + 1), (entity.m_20186_() + 1));
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill1Y = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Z comes from the same trace, so skill1X, skill1Y and skill1Z describe one
					// target point.
					double _setval = (entity.f_19853_
							.m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(40)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
							.m_82425_().m_123343_());
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill1Z = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				i = 0;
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
				// The m_20256_ call gets Vec3.ZERO, and the m_6021_ blocks pass the entity's
				// current coordinates, each run once before and once after the spawn.
				entity.m_20256_(Vec3.ZERO);
				{
					Entity _ent = entity;
					_ent.m_6021_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
				}
				// Spawning needs a ServerLevel; on any other world no MEGUMIN_DOWN_CIRCLE is
				// created, yet the timers below are still set.
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = AnimeassemblyModEntities.MEGUMIN_DOWN_CIRCLE.get().m_20615_(_level);
					// Placed 0.1 above the entity's Y, with its first angle taken from the world's
					// random source scaled by 360.
					entityToSpawn.m_7678_(entity.m_20185_(), entity.m_20186_() + 0.1, entity.m_20189_(), (float) (world.m_213780_().m_188501_() * 360), 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
					if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
						_toTame.m_21828_(_owner);
					entityToSpawn.m_20242_(true);
					// The spawned entity's persistent data starts with additimer1 0 and Timer 97.
					entityToSpawn.getPersistentData().m_128347_("additimer1", 0);
					entityToSpawn.getPersistentData().m_128347_("Timer", 97);
					_level.m_7967_(entityToSpawn);
				}
				{
					Entity _ent = entity;
					_ent.m_6021_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
				}
				// Both effect durations shrink with skill2Level and the (int) cast truncates; at
				// level 2 NO_SKILL_1 lasts 90 - 20 = 70 and NO_SKILL_4 lasts 65 - 18 = 47.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(
							new MobEffectInstance(AnimeassemblyModMobEffects.NO_SKILL_1.get(), (int) (90 - (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Level * 10),
									1, false, false));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(
							new MobEffectInstance(AnimeassemblyModMobEffects.NO_SKILL_4.get(), (int) (65 - (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Level * 9),
									1, false, false));
				{
					// skill4CD uses the same formula as the NO_SKILL_4 duration, so at skill2Level
					// 2 it lands 47 past gametime.
					double _setval = gametime + 65 - (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Level * 9;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill4CD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Set last, to 100 ahead, which makes any later call with more than 20
					// remaining take the second phase.
					double _setval = gametime + 100;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill4Timer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
