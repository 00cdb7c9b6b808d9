/*
 * Formats the time left on sSkillCD for display as (sSkillCD − gametime) × 0.05: one decimal below
 * 1, a rounded whole number otherwise.
 */
package net.mcreator.animeassembly.procedures;

import java.text.DecimalFormat;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class CDsmallProcedure {
	public static String execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return "";
		double gametime = 0;
		if (!world.m_5776_())
			gametime = 0;
		gametime = (double) world.m_6106_().m_6793_();
		if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AnimeassemblyModVariables.PlayerVariables()).sSkillCD - gametime) * 0.05) < 1) {
			// There is no clamp at zero here, so a passed cooldown shows as negative, e.g.
			// sSkillCD 990 at gametime 1000 gives "-0.5".
			return new DecimalFormat("#.#")
					.format((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables()).sSkillCD - gametime) * 0.05);
		}
		// For example, sSkillCD 1100 at gametime 1000 gives 100 × 0.05 = 5, returned as "5".
		return ("" + Math.round(
				(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables()).sSkillCD - gametime) * 0.05))
				.replace(".0", "");
	}
}
