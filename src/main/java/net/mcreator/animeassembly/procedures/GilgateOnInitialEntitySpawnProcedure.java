/*
 * Does nothing when called.
 */
package net.mcreator.animeassembly.procedures;

public class GilgateOnInitialEntitySpawnProcedure {
	public static void execute() {
	}
}
