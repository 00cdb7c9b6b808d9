/*
 * Holds an execute method that takes no arguments and does nothing when called.
 */
package net.mcreator.animeassembly.procedures;

public class RenderSkillProcedure {
	public static void execute() {
	}
}
