package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Starts Gilgamesh's animated skills. Skills 1 and 2 are cast whole by GilgameshCoverProcedure,
 * which clears animated, so only 3 and 4 get here. Each stores its cooldown and its timer as
 * absolute game times; GilgameshSkillDetailProcedure then plays the skill from the timer: skill 3
 * channels while 65 < skill3Timer - gametime < 85, skill 4 runs from 80 remaining down to 1.
 */
public class GilgameshAbilityProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double gametime = 0;
		gametime = world.m_6106_().m_6793_();
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber == 3) {
			{
				// Level 5 at percent 1 gives gametime + 350.
				double _setval = (500 - 30 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Level)
						* CoolDownPercentProcedure.execute(entity) + gametime;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill3CD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 85 + gametime;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill3Timer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The channel keeps the caster busy for its whole length.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SKILLING.get(), 20, 1, false, false));
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber == 4) {
			{
				// Level 5 at percent 1 gives gametime + 825.
				double _setval = (1200 - 75 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level)
						* CoolDownPercentProcedure.execute(entity) + gametime;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill4CD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 80 + gametime;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill4Timer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// SKILLING covers the whole ultimate; SUPER_ARMOR is granted by the skill itself at 46.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SKILLING.get(), 80, 1, false, false));
		}
	}
}
