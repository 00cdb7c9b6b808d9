/*
 * Starts one of four skill activations for an entity, but only when its player-variables
 * capability has subskillnumber 1, with skillnumber picking the branch. It first works out a
 * unit-length horizontal direction from the entity. The chosen branch then plays a sound and
 * applies effects, and writes a cooldown, a timer, the movX/movZ direction and, for skills 3 and
 * 4, yaw into the capability. Cooldowns and timers are stored as gametime plus a duration, not as
 * bare durations. When the capability is absent, reads fall back to a fresh PlayerVariables and
 * writes through ifPresent are skipped.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class WolverineAbilityProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity returns before anything is read or written; world is not checked and is
		// used unconditionally when gametime is read.
		if (entity == null)
			return;
		double zdir = 0;
		double xdir = 0;
		double gametime = 0;
		// horizontal look direction, normalized
		xdir = entity.m_20154_().f_82479_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
		// Both components are divided by the same length, so (xdir, zdir) always has length 1 when
		// it is defined; for example, components 3 and 4 give a length of 5 and a direction of
		// (0.6, 0.8).
		zdir = entity.m_20154_().f_82481_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
		// If both components are zero the division is 0/0, which gives NaN, so the direction is
		// rebuilt from m_146908_ taken as degrees; a value of 90 gives xdir = -1 and zdir ≈ 0.
		if (Double.isNaN(xdir) || Double.isNaN(zdir)) {
			xdir = -Math.sin(Math.toRadians(entity.m_146908_()));
			zdir = Math.cos(Math.toRadians(entity.m_146908_()));
		}
		// Every cooldown and timer below is an offset from this one gametime reading, taken before
		// any branch runs.
		gametime = world.m_6106_().m_6793_();
		// Any subskillnumber other than 1 leaves the entity unchanged. Each read builds a new
		// default PlayerVariables when the capability is missing, so a missing capability reads as
		// default values instead of failing.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).subskillnumber == 1) {
			// skillnumber values 1 to 4 each have a branch; any other value falls through with
			// nothing done.
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber == 1) {
				// The sound plays only when world.m_5776_() is false, and the null first argument
				// passes no entity to m_5594_.
				if (!world.m_5776_()) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:claws1")), SoundSource.PLAYERS, 1, 1);
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:claws1")), SoundSource.PLAYERS, 1,
									1, false);
						}
					}
				}
				// The effect lasts 7 with amplifier 100, the same 7 later added to gametime for
				// skill1Timer; the two false flags are passed for both options.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 7, 100, false, false));
				{
					// The whole difference is scaled, not just the level term: with skill1Level 2
					// the base is 200 - 30 = 170, and a CoolDownPercentProcedure result of 0.8
					// makes skill1CD gametime + 136.
					final double _setval = gametime + (200 - 15 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level)
							* CoolDownPercentProcedure.execute(entity);
					// Each field write calls syncPlayerVariables on its own, so one activation
					// syncs once per field it sets.
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill1CD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					final double _setval = gametime + 7;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill1Timer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// movX and movZ receive the unit direction computed once at the start, so they
					// do not follow later changes to the entity during the skill.
					final double _setval = xdir;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.movX = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					final double _setval = zdir;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.movZ = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Writes the current m_146908_ and m_146909_ values back through the setters
					// and into f_19859_ and f_19860_, and for living entities into f_20884_ and
					// f_20886_, so all of these match after the block.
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
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber == 2) {
				// Same condition as skill 1, with a vanilla sound id at volume 0.8 and pitch 0.7.
				if (!world.m_5776_()) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.horse.jump")), SoundSource.PLAYERS, (float) 0.8, (float) 0.7);
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
									(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.horse.jump")), SoundSource.PLAYERS, (float) 0.8, (float) 0.7, false);
						}
					}
				}
				{
					final double _setval = xdir;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.movX = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					final double _setval = zdir;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.movZ = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Skill 2 has a base of 240 falling by 15 per level; at skill2Level 4 that is
					// 180 before CoolDownPercentProcedure scales it.
					final double _setval = gametime + (240 - 15 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Level)
							* CoolDownPercentProcedure.execute(entity);
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill2CD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// skill2Timer runs 15 past gametime; this branch applies no effect, so the
					// timer alone marks the activation.
					final double _setval = gametime + 15;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill2Timer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber == 3) {
				{
					final double _setval = xdir;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.movX = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					final double _setval = zdir;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.movZ = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Skills 3 and 4 also store m_146908_ as yaw, next to the movX/movZ direction.
					final double _setval = entity.m_146908_();
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.yaw = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// SUPER_SKILL and SKILLING both last 25, matching the skill3Timer offset, with
				// amplifier 1.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_SKILL.get(), 25, 1, false, false));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SKILLING.get(), 25, 1, false, false));
				{
					// Skill 3 has a base of 300 falling by 20 per level; at skill3Level 3 that is
					// 240 before scaling.
					final double _setval = gametime + (300 - 20 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Level)
							* CoolDownPercentProcedure.execute(entity);
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill3CD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					final double _setval = gametime + 25;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill3Timer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber == 4) {
				{
					// In skill 4 the values are aligned before the effects and sound, whereas
					// skill 1 does this last.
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
				// Here SUPER_SKILL passes true for both flags while SKILLING passes false; both
				// last 20, matching skill4Timer.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_SKILL.get(), 20, 1, true, true));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SKILLING.get(), 20, 1, false, false));
				if (!world.m_5776_()) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:claws1")), SoundSource.PLAYERS, 1, (float) 0.8);
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:claws1")), SoundSource.PLAYERS, 1,
									(float) 0.8, false);
						}
					}
				}
				{
					// Skill 4 has a base of 1000 falling by 70 per level; at skill4Level 5 that is
					// 650, and above level 14 the base turns negative, so with a positive
					// percentage skill4CD falls before gametime.
					final double _setval = gametime + (1000 - 70 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level)
							* CoolDownPercentProcedure.execute(entity);
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill4CD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					final double _setval = gametime + 20;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill4Timer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					final double _setval = xdir;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.movX = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					final double _setval = zdir;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.movZ = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					final double _setval = entity.m_146908_();
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.yaw = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
