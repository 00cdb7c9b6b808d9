/*
 * Returns "ManaRecover:" followed by the entity's ManaRecover value, read from a fresh
 * PlayerVariables if the capability is absent, or "" for a null entity.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;

public class ManaRecoverValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "ManaRecover:" + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).ManaRecover;
	}
}
