/*
 * Offers a no-argument execute whose empty body has no effect.
 */
package net.mcreator.animeassembly.procedures;

public class SOnKeyReleasedProcedure {
	public static void execute() {
	}
}
