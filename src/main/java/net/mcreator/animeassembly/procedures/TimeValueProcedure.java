/*
 * Returns "" until Gamestart is set; otherwise it returns the ticks since Time as round(ticks / 2)
 * / 10, so 101 ticks give round(50.5) = 51, shown as "5.1".
 */
package net.mcreator.animeassembly.procedures;

import java.text.DecimalFormat;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.level.LevelAccessor;

public class TimeValueProcedure {
	public static String execute(LevelAccessor world) {
		double gametime = 0;
		gametime = world.m_6106_().m_6793_();
		return AnimeassemblyModVariables.WorldVariables.get(world).Gamestart
				? new DecimalFormat("#.#").format(Math.round(0.5 * (gametime - AnimeassemblyModVariables.WorldVariables.get(world).Time)) * 0.1)
				: "";
	}
}
