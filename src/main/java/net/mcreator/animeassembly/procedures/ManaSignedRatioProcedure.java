/*
 * Maps current Mana against the MANA attribute's value onto -1 to 1 as 2·(Mana/max) - 1: empty
 * gives -1, half gives 0, full gives 1, and 25 of 100 gives -0.5. The entity must be living with
 * that attribute.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ManaSignedRatioProcedure {
	public static double execute(Entity entityiterator) {
		if (entityiterator == null)
			return 0;
		return 2 * ((entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Mana
				/ ((LivingEntity) entityiterator).m_21051_(AnimeassemblyModAttributes.MANA.get()).m_22135_())
				- 1;
	}
}
