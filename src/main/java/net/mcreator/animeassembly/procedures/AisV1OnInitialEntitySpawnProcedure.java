/*
 * A spawn hook that takes no input and does nothing.
 */
package net.mcreator.animeassembly.procedures;

public class AisV1OnInitialEntitySpawnProcedure {

	public static void execute() {
	}
}
