/*
 * Builds display text for the remaining go-home time from gohometimer minus the current game time.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class GoHomeValueProcedure {
	public static String execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return "";
		double gametime = 0;
		boolean dd = false;
		gametime = world.m_6106_().m_6793_();
		if (!world.m_5776_()) {
			dd = true;
		}
		// Remaining ticks times 140 × 0.05 (= 7) are rounded up, and ".0" is stripped from the
		// text; 100 ticks left gives 700.0, shown as "700".
		return ("" + Math.ceil((140
				* (((((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).gohometimer)) - gametime))
				* 0.05))).replace(".0", "");
	}
}
