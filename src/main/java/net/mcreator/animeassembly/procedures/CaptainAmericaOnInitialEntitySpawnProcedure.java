/*
 * Placeholder hook whose execute takes no arguments and does nothing.
 */
package net.mcreator.animeassembly.procedures;

public class CaptainAmericaOnInitialEntitySpawnProcedure {
	public static void execute() {
	}
}
