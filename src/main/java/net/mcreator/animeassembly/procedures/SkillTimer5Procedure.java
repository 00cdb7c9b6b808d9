/*
 * Formats how much of Skill5Timer is left as text: Skill5Timer minus the world's
 * m_6106_().m_6793_() value, floored at 0 and rounded, or an empty string for a null entity. For
 * example, 1200 and 1150 give "50", and a timer already passed gives "0".
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SkillTimer5Procedure {
	public static String execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return "";
		double gametime = 0;
		if (!world.m_5776_())
			gametime = 0;
		gametime = (double) world.m_6106_().m_6793_();
		return ("" + Math.round(Math.max(0,
				(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Skill5Timer
						- gametime))).replace(".0", "");
	}
}
