/*
 * Labels the watchC player variable with "C: ", keeping at most two fraction digits and dropping
 * trailing zeros: 3.14159 gives "C: 3.14", 5.0 gives "C: 5"; a null entity gives "".
 */
package net.mcreator.animeassembly.procedures;

import java.text.DecimalFormat;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnNpcCProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "C: " + new DecimalFormat("##.##").format((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).watchC);
	}
}
