/*
 * Returns a damage multiplier from the entity's stored defence (capped at 36), toughness (capped
 * at 26), damage and penetrate attribute; the caps are the only difference from
 * PenetrateCalculation4Procedure.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class PenetrateCalculationProcedure {
	/**
	 * Example: defence 20, penetrate 0, damage 8 and toughness 2 give max(20/5 = 4, 20 - 32/10 =
	 * 16.8) = 16.8, so the result is 1 - 16.8/25 = 0.328. A null entity returns 0.
	 */
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		// Armor-style damage multiplier with capped defence and toughness, lowered by the penetrate attribute
		return (1 + -1
				* Math.max((Math.min((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).defence, 36)
						- ((LivingEntity) entity).getAttribute(AnimeassemblyModAttributes.PENETRATE.get()).getValue()) / 5,
						Math.min((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).defence, 36)
								- ((LivingEntity) entity).getAttribute(AnimeassemblyModAttributes.PENETRATE.get()).getValue()
								- 4 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage
										/ (Math.min((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).defencetough, 26)
												+ 8))
				/ 25);
	}
}
