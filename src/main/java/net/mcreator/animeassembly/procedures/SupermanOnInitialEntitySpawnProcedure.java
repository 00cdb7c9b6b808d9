/*
 * Empty execute; calling it has no effect and returns nothing.
 */
package net.mcreator.animeassembly.procedures;

public class SupermanOnInitialEntitySpawnProcedure {
	public static void execute() {
	}
}
