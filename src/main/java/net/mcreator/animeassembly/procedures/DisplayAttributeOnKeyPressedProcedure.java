/*
 * Sets the player capability's openOverlay flag to true and syncs it, pairing with the
 * key-released procedure that sets it back to false.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;

public class DisplayAttributeOnKeyPressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			boolean _setval = (true);
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.openOverlay = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
