/*
 * Builds a display string of "CoolDown:" followed by the player's CooldownCD, or an empty string
 * when there is no entity.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;

public class CoolDownValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return (("CoolDown:" + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).CooldownCD));
	}
}
