/*
 * Offers a no-argument execute whose empty body does nothing when called.
 */
package net.mcreator.animeassembly.procedures;

public class SaitamaBaseAttributeProcedure {
	public static void execute() {
	}
}
