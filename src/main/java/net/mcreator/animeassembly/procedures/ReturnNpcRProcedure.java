/*
 * Labels the watchR player variable with "R: "; the pattern requires no integer digit, so 0.5
 * gives "R: .5", while 2.5 gives "R: 2.5".
 */
package net.mcreator.animeassembly.procedures;

import java.text.DecimalFormat;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnNpcRProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "R: " + new DecimalFormat("##.##").format((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).watchR);
	}
}
