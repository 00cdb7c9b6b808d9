/*
 * Does nothing: execute takes no arguments and returns immediately.
 */
package net.mcreator.animeassembly.procedures;

public class FlashOnInitialEntitySpawnProcedure {
	public static void execute() {
	}
}
