/*
 * Returns a damage multiplier from the entity's own stored defence, defence toughness and damage
 * values, with the penetrate attribute subtracted from defence and no caps applied.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class PenetrateCalculation4Procedure {
	/**
	 * Example: defence 20, penetrate 5, damage 10 and toughness 2 give max(15/5, 15 - 40/10) = 11,
	 * so 1 - 11/25 = 0.56. A missing capability falls back to a fresh PlayerVariables.
	 */
	public static double execute(Entity sourceentity) {
		// A null entity yields 0, not the neutral 1; a non-living entity fails the LivingEntity
		// cast.
		if (sourceentity == null)
			return 0;
		// Armor-style damage multiplier, with defence lowered by the penetrate attribute
		return 1 + (-1
				* Math.max(((sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).defence
						- ((LivingEntity) sourceentity).getAttribute(AnimeassemblyModAttributes.PENETRATE.get()).getValue())
						/ 5,
						(sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).defence
								- ((LivingEntity) sourceentity).getAttribute(AnimeassemblyModAttributes.PENETRATE.get()).getValue()
								- 4 * (sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage
										/ ((sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).defencetough + 8)))
				/ 25;
	}
}
