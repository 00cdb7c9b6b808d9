/*
 * Reports whether the entity's player-variables capability has openOverlay set. It returns false
 * for a null entity and reads a fresh PlayerVariables when the capability is absent.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;

public class AttributeDisplayDisplayOverlayIngameProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AnimeassemblyModVariables.PlayerVariables())).openOverlay) {
			return true;
		}
		return false;
	}
}
