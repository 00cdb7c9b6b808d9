/*
 * execute has an empty body, so calling it changes no state.
 */
package net.mcreator.animeassembly.procedures;

public class AisOnInitialEntitySpawnProcedure {
	public static void execute() {

	}
}
