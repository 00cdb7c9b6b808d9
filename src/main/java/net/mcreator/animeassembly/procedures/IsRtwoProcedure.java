/*
 * Returns true only when the entity's player-variables capability has addiTimer2 equal to 1 and
 * its name field equals "wonderwoman". A null entity gives false.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;

public class IsRtwoProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// If the capability is absent, a fresh PlayerVariables object supplies the field values,
		// so the result then rests on that object's defaults.
		if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer2 == 1)
				&& ("wonderwoman")
						.equals((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name))
			return true;
		return false;
	}
}
