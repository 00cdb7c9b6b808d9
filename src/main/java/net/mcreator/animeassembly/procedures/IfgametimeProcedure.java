/*
 * Turns the world's Gamestart flag into the text "true" or "false" rather than returning a
 * boolean.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.level.LevelAccessor;

public class IfgametimeProcedure {
	public static String execute(LevelAccessor world) {
		return AnimeassemblyModVariables.WorldVariables.get(world).Gamestart ? "true" : "false";
	}
}
