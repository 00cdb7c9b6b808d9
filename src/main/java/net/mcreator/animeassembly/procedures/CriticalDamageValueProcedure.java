/*
 * Builds a label of 1.75 plus the stored CriiticalDamage bonus, so a bonus of 0.5 yields
 * "CriticalDamage:2.25"; a null entity yields an empty string.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;

public class CriticalDamageValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "CriticalDamage:" + (1.75 + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).CriiticalDamage);
	}
}
