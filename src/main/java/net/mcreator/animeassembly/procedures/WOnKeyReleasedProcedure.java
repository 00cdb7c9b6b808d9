/*
 * Placeholder release handler that does nothing when called.
 */
package net.mcreator.animeassembly.procedures;

public class WOnKeyReleasedProcedure {
	public static void execute() {
	}
}
