/*
 * Reads the Mana player variable cast to int, so any fraction is truncated toward zero; a null
 * entity gives 0, and a missing capability gives the default instance's value.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnManaProcedure {
	public static int execute(Entity entity) {
		if (entity == null)
			return 0;
		return (int) (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Mana;
	}
}
