/*
 * Formats the skill 3 cooldown left, in seconds, as a display string. Ticks left are skill3CD
 * minus game time, times 0.05. Under one second, the value is clamped at 0 and shown with one
 * decimal, so 10 ticks gives "0.5" and an expired cooldown gives "0". Otherwise it is rounded to
 * whole seconds, so 130 ticks gives "7".
 */
package net.mcreator.animeassembly.procedures;

import java.text.DecimalFormat;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class CD3Procedure {
	public static String execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return "";
		double gametime = 0;
		if (!world.m_5776_())
			gametime = (0);
		// This game-time read replaces the value set in the branch above, so both sides use the
		// world clock.
		gametime = (world.m_6106_().m_6793_());
		if ((((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3CD - gametime) * 0.05) < 1) {
			return ("" + new DecimalFormat("#.#").format(Math
					.max(((((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3CD) - gametime) * 0.05),
							0)));
		} else {
			return ("" + Math
					.max(Math.round((((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3CD
							- gametime) * 0.05)), 0));
		}
	}
}
