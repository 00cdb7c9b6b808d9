/*
 * Has no observable effect: execute only initialises two local doubles to zero.
 */
package net.mcreator.animeassembly.procedures;

public class WolverineCoverProcedure {
	public static void execute() {
		double zdir = 0;
		double xdir = 0;
	}
}
