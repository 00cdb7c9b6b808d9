/*
 * Applies a skill follow-up for an entity whose subskillnumber is 1, branching on skillnumber 4, 2
 * or 3. Each branch stores timers and cooldowns as the value read into gametime plus an offset, so
 * they are absolute deadlines rather than durations. Branches 4 and 2 first cut skill1Timer to
 * five past gametime when more than four remain. They then apply hidden mod effects and write
 * their timers and cooldowns into the player capability, syncing after every single field.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class BakugoAbilityProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double gametime = 0;
		boolean t = false;
		if (!world.m_5776_())
			t = false;
		gametime = world.m_6106_().m_6793_();
		// Reads go through orElse with a fresh PlayerVariables, so an entity without the
		// capability is checked against that object's defaults, while the ifPresent writes below
		// do nothing for it.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).subskillnumber == 1) {
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber == 4) {
				// Pulls a pending skill1Timer in: with gametime 1000 and skill1Timer 1040 the gap
				// is 40, above 4, so it becomes 1005; a gap of 4 or less is left alone.
				if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - gametime > 4) {
					double _setval = (double) (4 + 1 + gametime);
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill1Timer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof LivingEntity _entity) {
					// Duration 50 and amplifier 1; the two false flags make the effect non-ambient
					// and hide its particles.
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SKILLING.get(), 50, 1, false, false));
				}
				double _setval = (double) (50 + gametime);
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill4Timer = _setval;
					capability.syncPlayerVariables(entity);
				});
				// The base cooldown drops by 70 per skill4Level and is then scaled by
				// CoolDownPercentProcedure: level 2 with a factor of 1 gives (1200 - 140) * 1 =
				// 1060, so skill4CD is gametime + 1060.
				double _setval1 = (double) ((1200 - 70 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level) * CoolDownPercentProcedure.execute(entity) + gametime);
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill4CD = _setval1;
					capability.syncPlayerVariables(entity);
				});
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber == 2) {
				if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - gametime > 4) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(AnimeassemblyModMobEffects.STOPAABLE.get());
					double _setval = (double) (5 + gametime);
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill1Timer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Same scheme for skill2: level 3 with a factor of 1 gives (430 - 105) * 1 = 325
				// past gametime.
				double _setval = (double) ((430 - 35 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Level) * CoolDownPercentProcedure.execute(entity) + gametime);
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill2CD = _setval;
					capability.syncPlayerVariables(entity);
				});
				double _setval1 = (double) (19 + gametime);
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill2Timer = _setval1;
					capability.syncPlayerVariables(entity);
				});
				// STOP is applied for 15 and SKILLING for 16, each with amplifier 1 and hidden
				// particles.
				if (entity instanceof LivingEntity _entity) {
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 15, 1, false, false));
				}
				if (entity instanceof LivingEntity _entity) {
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SKILLING.get(), 16, 1, false, false));
				}
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber == 3) {
				// Skillnumber 3 only applies SKILLING for 20 and leaves every timer and cooldown
				// unchanged.
				if (entity instanceof LivingEntity _entity) {
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SKILLING.get(), 20, 1, false, false));
				}
			}
		}
	}
}
