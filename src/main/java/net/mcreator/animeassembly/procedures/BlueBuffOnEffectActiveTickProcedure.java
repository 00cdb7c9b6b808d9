/*
 * Shortens the four skill cooldowns kept in the player variables capability, based on the
 * BLUE_BUFF effect on the entity. For each of skill1CD through skill4CD that is above zero, it
 * subtracts 0.1 times the value m_19564_ returns for the effect instance, capped at 1. It then
 * writes the new value back and syncs the capability to the entity. Reads fall back to a fresh
 * PlayerVariables when the capability is absent; in that case ifPresent skips the write.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class BlueBuffOnEffectActiveTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Only positive cooldowns are reduced, and the result is not clamped at zero, so a
		// cooldown of 0.05 reduced by 0.1 ends at -0.05.
		if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1CD > 0) {
			{
				// Worked example: m_19564_ returns 3, so 3·0.1 = 0.3 and min(0.3, 1) = 0.3, and a
				// skill1CD of 5 becomes 4.7. From 10 upward the cap keeps the step at 1. Without
				// the effect the step is 0.
				double _setval = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1CD)
						- Math.min(((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(AnimeassemblyModMobEffects.BLUE_BUFF.get())) ? _livEnt
								.m_21124_(AnimeassemblyModMobEffects.BLUE_BUFF.get()).m_19564_() : 0) * 0.1,
								1);
				// Each block syncs on its own, so one call can sync up to four times.
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill1CD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The next three blocks repeat these steps for skill2CD, skill3CD and skill4CD, each
		// reading the capability afresh.
		if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AnimeassemblyModVariables.PlayerVariables()).skill2CD > 0) {
			{
				double _setval = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables()).skill2CD)
						- Math.min(((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(AnimeassemblyModMobEffects.BLUE_BUFF.get())) ? _livEnt
								.m_21124_(AnimeassemblyModMobEffects.BLUE_BUFF.get()).m_19564_() : 0) * 0.1,
								1);
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill2CD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AnimeassemblyModVariables.PlayerVariables()).skill3CD > 0) {
			{
				double _setval = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables()).skill3CD)
						- Math.min(((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(AnimeassemblyModMobEffects.BLUE_BUFF.get())) ? _livEnt
								.m_21124_(AnimeassemblyModMobEffects.BLUE_BUFF.get()).m_19564_() : 0) * 0.1,
								1);
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill3CD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4CD > 0) {
			{
				double _setval = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4CD)
						- Math.min(((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(AnimeassemblyModMobEffects.BLUE_BUFF.get())) ? _livEnt
								.m_21124_(AnimeassemblyModMobEffects.BLUE_BUFF.get()).m_19564_() : 0) * 0.1,
								1);
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill4CD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
