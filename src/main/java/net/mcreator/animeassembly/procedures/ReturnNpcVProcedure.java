/*
 * Labels the watchV player variable with "V: " and at most two decimals, dropping zeros: 4.10
 * gives "V: 4.1"; a null entity returns the empty string.
 */
package net.mcreator.animeassembly.procedures;

import java.text.DecimalFormat;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnNpcVProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "V: " + new DecimalFormat("##.##").format((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).watchV);
	}
}
