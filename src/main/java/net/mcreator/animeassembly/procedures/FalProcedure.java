/*
 * Always returns false, for callers that need a never-true condition.
 */
package net.mcreator.animeassembly.procedures;

public class FalProcedure {
	public static boolean execute() {
		return false;
	}
}
