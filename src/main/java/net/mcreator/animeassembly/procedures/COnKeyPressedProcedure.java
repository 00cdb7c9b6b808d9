/*
 * Arms skill 3 when its key goes down by setting skillnumber to 3 and donsan to 1, each synced. It
 * does this only when skill3Level is above 0, skill3CD is 0 and the entity has neither the
 * SKILLING nor the NO_SKILL_3 effect. COnKeyReleasedProcedure fires the skill only when it finds
 * both values and resets donsan on every release.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class COnKeyPressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// skill3CD must be exactly 0, so any other value, negative ones included, blocks arming.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AnimeassemblyModVariables.PlayerVariables()).skill3Level > 0)
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables()).skill3CD == 0)
				&& (!((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(AnimeassemblyModMobEffects.SKILLING.get())))
						&& !(entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(AnimeassemblyModMobEffects.NO_SKILL_3.get())))) {
			{
				double _setval = 3;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skillnumber = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 1;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.donsan = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
