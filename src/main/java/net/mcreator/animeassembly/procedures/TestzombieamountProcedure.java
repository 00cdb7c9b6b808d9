/*
 * Sets a local counter to zero and has no other effect.
 */
package net.mcreator.animeassembly.procedures;

public class TestzombieamountProcedure {
	public static void execute() {
		double i = 0;
	}
}
