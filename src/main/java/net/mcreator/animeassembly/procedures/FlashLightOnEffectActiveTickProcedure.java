/*
 * Exposes a no-argument execute method whose body is empty, so calling it changes no state.
 */
package net.mcreator.animeassembly.procedures;

public class FlashLightOnEffectActiveTickProcedure {
	public static void execute() {
	}
}
