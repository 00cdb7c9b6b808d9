/*
 * Sets openOverlay back to false and syncs it, undoing the key-pressed procedure; a null entity or
 * an absent capability leaves nothing changed.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;

public class DisplayAttributeOnKeyReleasedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			boolean _setval = (false);
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.openOverlay = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
