/*
 * Starts a character's ability based on two player variables: subskillnumber (1 or 2) picks the
 * set, and skillnumber (1 to 4) picks the skill within it. Other combinations do nothing. Each
 * branch writes deadlines into the player-variables capability as absolute game ticks (gametime
 * plus a duration), applies timed mob effects, and may lock rotation, replace velocity or play a
 * sound. Skills 1 and 2 of the first set also store a unit horizontal look direction in movX and
 * movZ. Each capability write syncs the variables, and the deadlines are then compared against
 * game time elsewhere.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class SupermanAbilityProcedure {
	/**
	 * Returns early on a null entity. Game time is read once, so every deadline written in one
	 * call shares the same base tick.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double gametime = 0;
		double zdir = 0;
		double xdir = 0;
		// Game time is stored as a double, so the deadlines added to it below are doubles too.
		gametime = world.getLevelData().getGameTime();
		// horizontal look direction, normalised
		xdir = entity.getLookAngle().x / Math.sqrt(Math.pow(entity.getLookAngle().x, 2) + Math.pow(entity.getLookAngle().z, 2));
		// Example: look (0.6, -0.5, 0.8) has horizontal length 1.0, so xdir 0.6 and zdir 0.8, with
		// pitch dropped. Looking straight up or down makes both parts 0, so both results are 0/0,
		// and the facing yaw gives the direction instead.
		zdir = entity.getLookAngle().z / Math.sqrt(Math.pow(entity.getLookAngle().x, 2) + Math.pow(entity.getLookAngle().z, 2));
		if (Double.isNaN(xdir) || Double.isNaN(zdir)) {
			// Yaw fallback, for example: yaw 90 gives sin 1 and cos 0, so the direction is (-1,
			// 0). Yaw 0 gives (0, 1), which is +Z.
			xdir = -Math.sin(Math.toRadians(entity.getYRot()));
			zdir = Math.cos(Math.toRadians(entity.getYRot()));
		}
		// Each read looks the capability up again. If it is absent, orElse returns a fresh default
		// PlayerVariables to read from, and the later ifPresent writes are silently skipped.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).subskillnumber == 1) {
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber == 1) {
				{
					Entity _ent = entity;
					// setDeltaMovement replaces the whole velocity vector. Any horizontal speed is
					// cancelled, and the entity gets 0.25 upward at the start of the skill.
					_ent.setDeltaMovement(new Vec3(0, 0.25, 0));
				}
				{
					Entity _ent = entity;
					// Rotation is set to its own value, and the previous-tick fields are copied
					// from it. This removes interpolation from the last frame and turns body and
					// head to the current yaw.
					_ent.setYRot(entity.getYRot());
					_ent.setXRot(entity.getXRot());
					_ent.setYBodyRot(_ent.getYRot());
					_ent.setYHeadRot(_ent.getYRot());
					_ent.yRotO = _ent.getYRot();
					_ent.xRotO = _ent.getXRot();
					if (_ent instanceof LivingEntity _entity) {
						_entity.yBodyRotO = _entity.getYRot();
						_entity.yHeadRotO = _entity.getYRot();
					}
				}
				{
					// movX and movZ keep the unit horizontal direction as it was at cast time.
					// Each field write is a separate capability update with its own sync.
					double _setval = xdir;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.movX = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = zdir;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.movZ = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = entity.getYRot();
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.yaw = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// The view lock lasts 18 ticks while skill1Timer lasts 30, so the lock ends 12
					// ticks before the skill timer.
					double _setval = 18 + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.lockview = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (30) + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill1Timer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Cooldown is (300 - 26 * skill1Level) * CoolDownPercentProcedure's value,
					// added to game time. For example, level 2 with a factor of 1 gives 248 ticks.
					double _setval = ((300 - ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level * 26)) * CoolDownPercentProcedure.execute(entity)) + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill1CD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Duration is in ticks, and amplifier 1 means level II. Super armor is flagged
				// ambient and visible, while the resistance below has both flags false.
				if (entity instanceof LivingEntity _entity)
					_entity.addEffect(new MobEffectInstance((AnimeassemblyModMobEffects.SUPER_ARMOR.get()), 30, 1, (true), (true)));
				if (entity instanceof LivingEntity _entity)
					_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 30, 1, (false), (false)));
				{
					// addiTimer1 is set to 0 in this branch and to 1 in the skill 2 branch.
					double _setval = (0);
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.addiTimer1 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber == 2) {
				// The upward push happens only on the ground. In the air the current velocity is
				// left untouched.
				if ((entity.isOnGround())) {
					{
						Entity _ent = entity;
						_ent.setDeltaMovement(new Vec3(0, 0.3, 0));
					}
				}
				{
					Entity _ent = entity;
					_ent.setYRot(entity.getYRot());
					_ent.setXRot(entity.getXRot());
					_ent.setYBodyRot(_ent.getYRot());
					_ent.setYHeadRot(_ent.getYRot());
					_ent.yRotO = _ent.getYRot();
					_ent.xRotO = _ent.getXRot();
					if (_ent instanceof LivingEntity _entity) {
						_entity.yBodyRotO = _entity.getYRot();
						_entity.yHeadRotO = _entity.getYRot();
					}
				}
				{
					double _setval = xdir;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.movX = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = zdir;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.movZ = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// skill2Timer runs 20 ticks, the same length as the three effects applied
					// below.
					double _setval = (20) + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill2Timer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Cooldown is (260 - 15 * skill2Level) times the factor. For example, level 2
					// with a factor of 1 gives 230 ticks.
					double _setval = ((260 - ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Level * 15)) * CoolDownPercentProcedure.execute(entity)) + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill2CD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof LivingEntity _entity)
					_entity.addEffect(new MobEffectInstance((AnimeassemblyModMobEffects.SKILLING.get()), 20, 1, (false), (false)));
				if (entity instanceof LivingEntity _entity)
					_entity.addEffect(new MobEffectInstance((AnimeassemblyModMobEffects.SUPER_ARMOR.get()), 20, 1, (true), (true)));
				if (entity instanceof LivingEntity _entity)
					_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 20, 1, (false), (false)));
				{
					double _setval = (1);
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.addiTimer1 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber == 3) {
				// Skill 3 neither stores movX/movZ nor aligns rotation, unlike skills 1 and 2.
				if (entity instanceof LivingEntity _entity)
					_entity.addEffect(new MobEffectInstance((AnimeassemblyModMobEffects.SKILLING.get()), 30, 1, (false), (false)));
				SmoothLookLimitProcedure.execute(world, 120, 30);
				{
					double _setval = (30) + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill3Timer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof LivingEntity _entity)
					_entity.addEffect(new MobEffectInstance((AnimeassemblyModMobEffects.SUPER_ARMOR.get()), 30, 1, (true), (true)));
				if (entity instanceof LivingEntity _entity)
					_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 30, 0, (false), (false)));
				// skill1Timer is written as gametime + 30 and set back to 0 by TimerProcedure once it
				// has run out, so this test holds while skill 1 is not running.
				if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer <= 1) {
					{
						Entity _ent = entity;
						_ent.setDeltaMovement(new Vec3(0, 0.5, 0));
					}
				}
				{
					// Cooldown is (220 - 15 * skill3Level) times the factor. For example, level 3
					// with a factor of 1 gives 175 ticks.
					double _setval = ((220 - ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Level * 15)) * CoolDownPercentProcedure.execute(entity)) + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill3CD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber == 4) {
				// Skill 4 uses 50 ticks for every effect and for its timer, the longest of the
				// four skills.
				if (entity instanceof LivingEntity _entity)
					_entity.addEffect(new MobEffectInstance((AnimeassemblyModMobEffects.SUPER_ARMOR.get()), 50, 1, (true), (true)));
				{
					Entity _ent = entity;
					_ent.setYRot(entity.getYRot());
					_ent.setXRot(entity.getXRot());
					_ent.setYBodyRot(_ent.getYRot());
					_ent.setYHeadRot(_ent.getYRot());
					_ent.yRotO = _ent.getYRot();
					_ent.xRotO = _ent.getXRot();
					if (_ent instanceof LivingEntity _entity) {
						_entity.yBodyRotO = _entity.getYRot();
						_entity.yHeadRotO = _entity.getYRot();
					}
				}
				if (entity instanceof LivingEntity _entity)
					_entity.addEffect(new MobEffectInstance((AnimeassemblyModMobEffects.SKILLING.get()), 50, 1, (false), (false)));
				// Amplifier 3 is resistance level IV. In vanilla each level cuts damage by 20
				// percent, so this blocks 80 percent for 50 ticks.
				if (entity instanceof LivingEntity _entity)
					_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 50, 3, (false), (false)));
				{
					Entity _ent = entity;
					// The 1.25 upward launch is applied whether or not the entity is on the
					// ground, and it also zeroes horizontal speed.
					_ent.setDeltaMovement(new Vec3(0, 1.25, 0));
				}
				{
					double _setval = (50) + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill4Timer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Cooldown is (1200 - 75 * skill4Level) times the factor. For example, level 4
					// with a factor of 1 gives 900 ticks.
					double _setval = ((1200 - ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level * 75)) * CoolDownPercentProcedure.execute(entity)) + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill4CD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).subskillnumber == 2) {
			// The second set handles only skills 2 and 3. Other skill numbers fall through with no
			// effect.
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber == 2) {
				{
					// Only a 10-tick skill2Timer and the rotation snap are applied here. skill2CD
					// and effects are left as they were.
					double _setval = (10) + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill2Timer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					Entity _ent = entity;
					_ent.setYRot(entity.getYRot());
					_ent.setXRot(entity.getXRot());
					_ent.setYBodyRot(_ent.getYRot());
					_ent.setYHeadRot(_ent.getYRot());
					_ent.yRotO = _ent.getYRot();
					_ent.xRotO = _ent.getXRot();
					if (_ent instanceof LivingEntity _entity) {
						_entity.yBodyRotO = _entity.getYRot();
						_entity.yHeadRotO = _entity.getYRot();
					}
				}
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber == 3) {
				// The sound plays only on the server. A null player in playSound sends it to every
				// nearby client, including the caster's.
				if (!world.isClientSide() && world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, new BlockPos(entity.getX(), entity.getY(), entity.getZ()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:freezebreath")), SoundSource.PLAYERS, 1, 1);
					} else {
						_level.playLocalSound(entity.getX(), entity.getY(), entity.getZ(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:freezebreath")),
								SoundSource.PLAYERS, 1, 1, false);
					}
				}
				{
					// skill3Timer uses the same 30-tick length as the matching skill 3 of the
					// first set.
					double _setval = (30) + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill3Timer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// From here on the branch matches skill 3 of the first set (look limit, effects,
				// lift, cooldown), with the sound above as the only addition.
				SmoothLookLimitProcedure.execute(world, 120, 30);
				if (entity instanceof LivingEntity _entity)
					_entity.addEffect(new MobEffectInstance((AnimeassemblyModMobEffects.SKILLING.get()), 30, 1, (false), (false)));
				if (entity instanceof LivingEntity _entity)
					_entity.addEffect(new MobEffectInstance((AnimeassemblyModMobEffects.SUPER_ARMOR.get()), 30, 1, (true), (true)));
				if (entity instanceof LivingEntity _entity)
					_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 30, 0, (false), (false)));
				// Same test as in the first sub-skill: skill 1 is not running (skill1Timer back at
				// 0).
				if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer <= 1) {
					{
						Entity _ent = entity;
						_ent.setDeltaMovement(new Vec3(0, 0.5, 0));
					}
				}
				{
					// Same formula as the first set's skill 3, written to the same skill3CD field,
					// so both sets share one cooldown deadline.
					double _setval = ((220 - ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Level * 15)) * CoolDownPercentProcedure.execute(entity)) + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill3CD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
