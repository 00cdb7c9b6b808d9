/*
 * Returns the time left on skill5CD as a whole-number string: skill5CD minus the world's gametime,
 * rounded and clamped at zero, with no scaling, e.g. skill5CD 1200 at gametime 1000 gives "200".
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class CD5Procedure {
	public static String execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return "";
		double gametime = 0;
		if (!world.m_5776_())
			gametime = 0;
		gametime = (double) world.m_6106_().m_6793_();
		return ("" + Math.max(0L,
				Math.round(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables()).skill5CD - gametime)))
				.replace(".0", "");
	}
}
