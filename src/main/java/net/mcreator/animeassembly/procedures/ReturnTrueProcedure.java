/*
 * Always returns true, whatever the game state.
 */
package net.mcreator.animeassembly.procedures;

public class ReturnTrueProcedure {
	public static boolean execute() {
		return true;
	}
}
