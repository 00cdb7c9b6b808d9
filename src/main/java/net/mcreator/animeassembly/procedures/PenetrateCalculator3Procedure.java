/*
 * Computes the same capped multiplier as PenetrateCalculationProcedure, but every input (the
 * defence, toughness and damage variables and the penetrate attribute) comes from the owner of a
 * tamed animal, so the value reflects the owner's stats rather than the pet's.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;

public class PenetrateCalculator3Procedure {
	/**
	 * Precondition: the entity must be a TamableAnimal with a loaded owner, or the owner
	 * expression is null and the chained call throws. The owner is looked up afresh for each of
	 * the six reads. A null entity returns 0.
	 */
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		// Same multiplier as PenetrateCalculationProcedure, computed from the tamed entity's owner
		return (1 + -1
				* Math.max((Math.min(((entity instanceof TamableAnimal _tamEnt ? _tamEnt.getOwner() : null)
						.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).defence, 36)
						- (entity instanceof TamableAnimal _tamEnt1 ? _tamEnt1.getOwner() : null).getAttribute(AnimeassemblyModAttributes.PENETRATE.get()).getValue()) / 5,
						Math.min(((entity instanceof TamableAnimal _tamEnt2 ? _tamEnt2.getOwner() : null)
								.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).defence, 36)
								- (entity instanceof TamableAnimal _tamEnt3 ? _tamEnt3.getOwner() : null).getAttribute(AnimeassemblyModAttributes.PENETRATE.get()).getValue()
								- 4 * ((entity instanceof TamableAnimal _tamEnt4 ? _tamEnt4.getOwner() : null)
										.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage
										/ (Math.min(((entity instanceof TamableAnimal _tamEnt5 ? _tamEnt5.getOwner() : null)
												.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).defencetough, 26)
												+ 8))
				/ 25);
	}
}
