/*
 * Does nothing: execute takes no arguments and has an empty body.
 */
package net.mcreator.animeassembly.procedures;

public class KotorimobOnInitialEntitySpawnProcedure {
	public static void execute() {

	}
}
