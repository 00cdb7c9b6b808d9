/*
 * Returns the constant plus-sign string; takes no input and keeps no state.
 */
package net.mcreator.animeassembly.procedures;

public class PlusProcedure {

	public static String execute() {
		return "+";
	}
}
