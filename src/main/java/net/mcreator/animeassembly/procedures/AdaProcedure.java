/*
 * Assigns AnimeassemblyModVariables.showGecko to itself, so the shared value stays as it was.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;

public class AdaProcedure {
	public static void execute() {
		AnimeassemblyModVariables.showGecko = AnimeassemblyModVariables.showGecko;
	}
}
