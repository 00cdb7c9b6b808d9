/*
 * Labels the watchG player variable with "G: " through the "##.##" pattern, which does not cap
 * integer digits: 100.0 gives "G: 100", 7.126 gives "G: 7.13".
 */
package net.mcreator.animeassembly.procedures;

import java.text.DecimalFormat;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnNpcGProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "G: " + new DecimalFormat("##.##").format((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).watchG);
	}
}
