/*
 * Arms skill 2 when its key is pressed. If skill2Level is above 0, skill2CD is 0 and the entity
 * has neither SKILLING nor NO_SKILL_2, it sets skillnumber to 2 and donsan to 1.
 * GOnKeyReleasedProcedure requires exactly donsan == 1 and skillnumber == 2 before casting, which
 * are the values set here.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class GOnKeyPressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// This press check does not test DIZZY, SILENT or mana; the release handler adds those
		// checks.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Level > 0
				&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()))
						.skill2CD == 0
						&& (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_((MobEffect) AnimeassemblyModMobEffects.SKILLING.get()) : false))
								&& !((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_((MobEffect) AnimeassemblyModMobEffects.NO_SKILL_2.get()) : false))))) {
			{
				double _setval = 2;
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
