/*
 * Runs the cover skill chosen by the skillnumber value in the player-variables capability, and
 * offsets every timer and cooldown it writes from the current game time. It first derives a unit
 * horizontal direction from the look vector and flags the cover animation, then branches. Slot 1
 * stores that direction and, if TestIfAisRPlayerProcedure passes, starts a short timed action with
 * a level-scaled cooldown. Slot 2 stores direction and yaw, slot 3 stacks a damage buff and starts
 * a timed wind state, and slot 4 applies one brief effect. Mana is deducted at the end for every
 * slot except 1, which deducts it itself.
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
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class AisCoverProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double gametime = 0;
		double zdir = 0;
		double xdir = 0;
		// Read once so that every timer and cooldown below is offset from the same tick.
		gametime = world.m_6106_().m_6793_();
		// horizontal look direction, normalized
		xdir = entity.m_20154_().f_82479_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
		// Example: look vector x 0.6, z 0.3 gives length 0.671, so xdir 0.894 and zdir 0.447.
		// Looking straight up or down makes the length 0, so the direction is taken from the yaw instead.
		zdir = entity.m_20154_().f_82481_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
		if (Double.isNaN(xdir) || Double.isNaN(zdir)) {
			// Yaw fallback: a yaw of 0 gives xdir 0 and zdir 1, and a yaw of 90 gives xdir -1 and
			// zdir 0, so the result stays on the same unit circle as the normalized look vector.
			xdir = -Math.sin(Math.toRadians(entity.m_146908_()));
			zdir = Math.cos(Math.toRadians(entity.m_146908_()));
		}
		{
			// Set on every call, whatever the skill number and whether the skill 1 test below
			// passes.
			boolean _setval = true;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.animateCover = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Without the capability, orElse supplies a fresh PlayerVariables, and its default skill
		// number decides the branch.
		if (((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber == 1) {
			{
				// Stored before the test, so skill1X and skill1Z change even when the test fails.
				double _setval = xdir;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill1X = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = zdir;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill1Z = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (TestIfAisRPlayerProcedure.execute(world, entity)) {
				{
					boolean _setval = true;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.animated = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Mana is spent here only on success; the check at the end skips slot 1, so a
				// failed test costs nothing.
				MinusManaProcedure.execute(entity);
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 2, 10, false, false));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.NO_SKILL_1.get(), 10, 1, false, false));
				{
					// skill1Timer marks 10 ticks past the current game time, the same length as
					// the NO_SKILL_1 effect applied just above.
					double _setval = 10 + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill1Timer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Cooldown end tick is (105 - 13 * skill1Level) * CoolDownPercentProcedure +
					// gametime. Example: level 2 with a percent of 1 gives 79 ticks past now, and
					// a percent of 0.8 gives 63.2.
					double _setval = (105 - 13 * ((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level)
							* CoolDownPercentProcedure.execute(entity) + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill1CD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				GeoItemAnimationProcedure.execute(entity, (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_), "desperate_s1", "main");
			} else if (!TestIfAisRPlayerProcedure.execute(world, entity)) {
				{
					// The failure path only clears animated and writes no timer or cooldown.
					boolean _setval = false;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.animated = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else if (((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber == 2) {
			// Keeps only the y component of m_20184_ and zeroes x and z; nothing here moves the
			// entity along the stored movX and movZ.
			entity.m_20256_(new Vec3(0, (entity.m_20184_().m_7098_()), 0));
			{
				double _setval = xdir;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.movX = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = entity.m_146908_();
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.yaw = _setval;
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
		} else {
			if (((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber == 3) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SKILL_DAMAGE_UP.get(), 100, (int) Math.min(
							((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(AnimeassemblyModMobEffects.SKILL_DAMAGE_UP.get())) ? _livEnt.m_21124_(AnimeassemblyModMobEffects.SKILL_DAMAGE_UP.get()).m_19564_() : 0) + 1, 6), false, false));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 2, 1, false, false));
				WindshieldProcedure.execute(world, entity);
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.WIND_EFFECT.get(), 220, 1, false, false));
				{
					// skill3Timer ends 115 ticks from now, the same length as the SUPER_ARMOR
					// effect applied next, while WIND_EFFECT lasts 220.
					double _setval = 115 + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill3Timer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 115, 1, true, true));
				if (entity instanceof Player _player) {
					// Only players get this flag and the m_6885_ call; other living entities still
					// get the effects and timers.
					_player.m_150110_().f_35934_ = true;
					_player.m_6885_();
				}
				if (world instanceof Level _level) {
					// Both branches play the same sound event with the same 0.5 and 1.2 arguments,
					// and the branch taken depends on m_5776_. A LevelAccessor that is not a Level
					// plays nothing.
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.elytra.flying")), SoundSource.PLAYERS, (float) 0.5, (float) 1.2);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.elytra.flying")), SoundSource.PLAYERS, (float) 0.5, (float) 1.2, false);
					}
				}
				{
					// Skill 3 cooldown is (480 - 28 * skill3Level) * percent + gametime; level 3
					// with a percent of 1 gives 396 ticks.
					double _setval = (480 - 28 * ((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Level)
							* CoolDownPercentProcedure.execute(entity) + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill3CD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				if (((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber == 4) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 1, 1, false, false));
				}
			}
		}
		// Any skill number other than 1, including one matched by no branch above, still costs
		// mana here.
		if (((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber != 1) {
			MinusManaProcedure.execute(entity);
		}
	}
}
