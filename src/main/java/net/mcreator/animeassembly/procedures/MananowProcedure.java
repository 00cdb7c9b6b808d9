/*
 * Formats the entity's current Mana with the pattern "##.#", so at most one decimal digit shows.
 * Under DecimalFormat's default HALF_EVEN rounding, 110.25 becomes "110.2". A null entity gives
 * "".
 */
package net.mcreator.animeassembly.procedures;

import java.text.DecimalFormat;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;

public class MananowProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return new DecimalFormat("##.#").format((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Mana);
	}
}
