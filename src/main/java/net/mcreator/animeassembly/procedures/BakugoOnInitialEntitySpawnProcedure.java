/*
 * Defines an argument-free execute hook whose body does nothing.
 */
package net.mcreator.animeassembly.procedures;

public class BakugoOnInitialEntitySpawnProcedure {
	public static void execute() {
	}
}
