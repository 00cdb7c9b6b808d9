/*
 * Runs a skill action for an entity whose state lives in the mod's player-variables capability. It
 * sets animateCover and may set subskillnumber; then, when skillnumber is 2 and skill1Timer or
 * skill3Timer is positive, Skill5Timer picks one of two branches. Both branches align the entity's
 * angle fields, store yaw and a horizontal direction, apply an effect and set skill2Timer and
 * skill2CD from gametime. The second branch also sets Skill5Timer, plays a sound and, on a
 * ServerLevel, spawns a GROUND_WEB entity ahead of the entity. Every capability field write is
 * followed by its own syncPlayerVariables call.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModEntities;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class SpidermanCoverProcedure {
	/**
	 * Returns at once for a null entity; world is used without a check, so it must be non-null.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double gametime = 0;
		double zdir = 0;
		double xdir = 0;
		// gametime is read once here and is the base that every timer and cooldown below is offset
		// from.
		gametime = world.m_6106_().m_6793_();
		// horizontal look direction, normalized in the XZ plane
		xdir = (entity.m_20154_().f_82479_)
				/ Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
		// Example: a look vector with x 3 and z 4 has horizontal length 5, giving xdir 0.6 and
		// zdir 0.8.
		zdir = (entity.m_20154_().f_82481_)
				/ Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
		// When both horizontal components are 0 the divisions are 0/0 and give NaN, so the
		// direction is rebuilt from the m_146908_ angle in degrees; an angle of 0 gives xdir 0 and
		// zdir 1.
		if (Double.isNaN(xdir) || Double.isNaN(zdir)) {
			xdir = -Math.sin(Math.toRadians(entity.m_146908_()));
			zdir = Math.cos(Math.toRadians(entity.m_146908_()));
		}
		{
			// animateCover is set on every call, before any skill condition is checked.
			boolean _setval = true;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.animateCover = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Reads use orElse with a fresh PlayerVariables, so an entity without the capability is
		// judged by that object's initial fields while the ifPresent writes are skipped.
		if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AnimeassemblyModVariables.PlayerVariables())).Skill5Timer) > 0
				&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber) == 2) {
			{
				double _setval = (double) (2);
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.subskillnumber = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Same write as the block above but for skillnumber 4; together they set subskillnumber to
		// 2 when Skill5Timer is positive and skillnumber is 2 or 4, and leave it unchanged
		// otherwise.
		if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AnimeassemblyModVariables.PlayerVariables())).Skill5Timer) > 0
				&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber) == 4) {
			{
				double _setval = (double) (2);
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.subskillnumber = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The main action needs skillnumber 2 and a positive skill1Timer or skill3Timer.
		if ((((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer) > 0
				|| ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer) > 0)
				&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber) == 2) {
			// Skill5Timer exactly 0 takes this branch; any other value, negative included, goes to
			// the else branch, which also needs skill1Timer above 0, so with only skill3Timer
			// running and a nonzero Skill5Timer nothing more happens.
			if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AnimeassemblyModVariables.PlayerVariables())).Skill5Timer) == 0) {
				{
					boolean _setval = false;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.animated = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					// Writes the current m_146908_ and m_146909_ values back through their setters
					// and copies them into f_19859_, f_19860_ and, for living entities, f_20884_
					// and f_20886_, so all these fields hold the same angles.
					Entity _ent = entity;
					_ent.m_146922_((entity.m_146908_()));
					_ent.m_146926_((entity.m_146909_()));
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
					// yaw, movX and movZ store the angle and the unit direction computed at entry.
					double _setval = (double) ((entity.m_146908_()));
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.yaw = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					double _setval = (double) (xdir);
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.movX = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					double _setval = (double) (zdir);
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.movZ = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				// Applies MobEffects.f_19597_ for 5 ticks at amplifier 1 with both flags false;
				// only a LivingEntity receives it.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 5, 1, false, false));
				{
					// skill2Timer becomes gametime plus 6, e.g. 1006 when gametime is 1000.
					double _setval = (double) (6 + gametime);
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.skill2Timer = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					// skill2CD is gametime plus (160 minus 13 per skill2Level) times the factor
					// returned by CoolDownPercentProcedure; at level 2, factor 1 and gametime 1000
					// that is 1000 + 134 = 1134. Multiplication binds first, so gametime itself is
					// not scaled.
					double _setval = (double) ((160 - 13
							* ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Level))
							* (CoolDownPercentProcedure.execute(entity)) + gametime);
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.skill2CD = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			} else {
				// Reached only with a nonzero Skill5Timer, and acts only while skill1Timer is
				// positive.
				if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer) > 0) {
					{
						boolean _setval = false;
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.animated = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						Entity _ent = entity;
						_ent.m_146922_((entity.m_146908_()));
						_ent.m_146926_((entity.m_146909_()));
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
						// Skill5Timer becomes gametime plus 20, e.g. 1020 at gametime 1000; a
						// positive value also lets the checks at the top set subskillnumber to 2
						// on later calls with skillnumber 2.
						double _setval = (double) (20 + gametime);
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.Skill5Timer = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					// Applies f_19591_ for 20 ticks and f_19620_ for 8 ticks, both at amplifier 1,
					// to living entities only.
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 20, 1, false, false));
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 8, 1, false, false));
					{
						// Repeats the angle copy after the effects are applied.
						Entity _ent = entity;
						_ent.m_146922_((entity.m_146908_()));
						_ent.m_146926_((entity.m_146909_()));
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
						double _setval = (double) ((entity.m_146908_()));
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.yaw = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						double _setval = (double) (xdir);
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.movX = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						double _setval = (double) (zdir);
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.movZ = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					// When m_5776_() is false the sound goes through m_5594_ with a null player;
					// otherwise m_7785_ plays it at the entity's position with its last flag
					// false; both use 0.9f and 1.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:webnet")), SoundSource.PLAYERS, 0.9f,
									1);
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:webnet")), SoundSource.PLAYERS, 0.9f,
									1, false);
						}
					}
					{
						// Same timer and cooldown formulas as the other branch, computed here
						// after the sound.
						double _setval = (double) (6 + gametime);
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.skill2Timer = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						double _setval = (double) ((160 - 13
								* ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Level))
								* (CoolDownPercentProcedure.execute(entity)) + gametime);
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.skill2CD = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						// Spawning happens only on a ServerLevel; on any other level type this
						// block does nothing.
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = AnimeassemblyModEntities.GROUND_WEB.get().m_20615_(_level);
							// Places the web 2 blocks along the direction and 1 below: from (10,
							// 64, 10) with xdir 0.6 and zdir 0.8 it lands at (11.2, 63, 11.6),
							// turned by m_188501_() times 360 with the second angle 0.
							entityToSpawn.m_7678_((entity.m_20185_()) + 2 * xdir, (entity.m_20186_()) - 1, (entity.m_20189_()) + 2 * zdir,
									world.m_213780_().m_188501_() * 360F, 0);
							// Mob setup and taming run only if the created type is a Mob or
							// TamableAnimal; taming also needs the caster to be a Player.
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
								_toTame.m_21828_(_owner);
							double _setval = (double) (89);
							// Stores 89 under the key Timer in the spawned entity's persistent
							// data.
							entityToSpawn.getPersistentData().m_128347_("Timer", _setval);
							if (entityToSpawn instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 2, 1, false, false));
							// Vec3(0, -5, 0) is passed to m_20256_ before m_7967_ adds the entity,
							// so the value is in place when it joins the level.
							entityToSpawn.m_20256_(new Vec3(0, -5, 0));
							_level.m_7967_(entityToSpawn);
						}
					}
				}
			}
		}
		if (!world.m_5776_())
			gametime = world.m_6106_().m_6793_();
	}
}
