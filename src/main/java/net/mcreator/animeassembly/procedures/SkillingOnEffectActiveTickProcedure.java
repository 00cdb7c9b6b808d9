/*
 * Defines an execute hook whose body is empty, so calling it has no effect.
 */
package net.mcreator.animeassembly.procedures;

public class SkillingOnEffectActiveTickProcedure {
	public static void execute() {
	}
}
