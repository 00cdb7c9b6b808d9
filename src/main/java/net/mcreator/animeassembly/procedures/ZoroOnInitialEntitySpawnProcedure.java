/*
 * Declares a spawn procedure whose execute method does nothing.
 */
package net.mcreator.animeassembly.procedures;

public class ZoroOnInitialEntitySpawnProcedure {
	public static void execute() {
	}
}
