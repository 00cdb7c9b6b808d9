/*
 * A condition that takes no input and always returns true.
 */
package net.mcreator.animeassembly.procedures;

public class AisVTransparentEntityModelConditionProcedure {

	public static boolean execute() {
		return true;
	}
}
