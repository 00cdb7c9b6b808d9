/*
 * Has a single execute method with no parameters and an empty body.
 */
package net.mcreator.animeassembly.procedures;

public class AOnKeyReleasedProcedure {
	public static void execute() {
	}
}
