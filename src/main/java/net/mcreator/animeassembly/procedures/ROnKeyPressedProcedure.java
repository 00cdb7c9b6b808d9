/*
 * Starts skill 1 by setting skillnumber and donsan to 1 in the synced player capability. This
 * requires skill1Level above 0, skill1CD exactly 0, and neither the SKILLING nor the NO_SKILL_1
 * effect active.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ROnKeyPressedProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// When the capability is missing, values are read from a fresh PlayerVariables fallback,
		// but the writes below use ifPresent, so nothing is stored in that case.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level > 0
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1CD == 0
				&& !((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_((MobEffect) AnimeassemblyModMobEffects.SKILLING.get()))
						|| (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_((MobEffect) AnimeassemblyModMobEffects.NO_SKILL_1.get())))) {
			{
				double _setval = 1;
				// Each field is written and synced on its own, so one key press triggers two sync
				// calls, with skillnumber set before donsan.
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
