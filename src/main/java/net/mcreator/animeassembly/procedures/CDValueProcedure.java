/*
 * Formats the time left on skill1CD for display as (skill1CD − gametime) × 0.05, clamped at zero:
 * one decimal below 1, a rounded whole number otherwise.
 */
package net.mcreator.animeassembly.procedures;

import java.text.DecimalFormat;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class CDValueProcedure {
	public static String execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return "";
		double gametime = 0;
		if (!world.m_5776_())
			gametime = 0;
		gametime = (double) world.m_6106_().m_6793_();
		// The 0.05 scale comes before the < 1 test, so skill1CD 1010 at gametime 1000 gives 0.5
		// and returns "0.5"; a negative gap is clamped to 0.0 and formats as "0".
		if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1CD - gametime) * 0.05) < 1) {
			return new DecimalFormat("#.#")
					.format(Math.max((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1CD - gametime) * 0.05, 0.0));
		}
		// For example, skill1CD 1100 at gametime 1000 gives 100 × 0.05 = 5, returned as "5".
		return "" + Math.max(Math.round((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1CD - gametime) * 0.05), 0L);
	}
}
