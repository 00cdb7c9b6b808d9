/*
 * Returns the constant false whatever the game state is.
 */
package net.mcreator.animeassembly.procedures;

public class ReturnFalseProcedure {
	public static boolean execute() {
		return false;
	}
}
