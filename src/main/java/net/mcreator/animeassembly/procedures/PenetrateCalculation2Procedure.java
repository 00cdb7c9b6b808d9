/*
 * Computes a damage multiplier from one entity's own player variables (defence, defencetough and
 * damage) and its PENETRATE attribute, using the armor formula's shape but capping defence at 36
 * and defencetough at 26.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class PenetrateCalculation2Procedure {
	public static double execute(Entity sourceentity) {
		// A null entity yields a multiplier of 0.
		if (sourceentity == null)
			return 0;
		// With e = min(defence, 36) - penetrate, the result is 1 - max(e / 5, e - 4 * damage /
		// (min(defencetough, 26) + 8)) / 25. For defence 20, penetrate 5, damage 10 and
		// defencetough 0: e is 15, the terms are 3 and 15 - 40 / 8 = 10, so the result is 1 - 10 /
		// 25 = 0.6. The entity must be a LivingEntity with a PENETRATE attribute instance, because
		// it is cast and read without checks.
		return 1
				- (Math.max((Math.min((sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).defence, 36)
						- ((LivingEntity) sourceentity).m_21051_(AnimeassemblyModAttributes.PENETRATE.get()).m_22135_()) / 5,
						Math.min((sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).defence, 36)
								- ((LivingEntity) sourceentity).m_21051_(AnimeassemblyModAttributes.PENETRATE.get()).m_22135_()
								- 4 * (sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage
										/ (Math.min((sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new AnimeassemblyModVariables.PlayerVariables())).defencetough, 26)
												+ 8)))
						/ 25;
	}
}
