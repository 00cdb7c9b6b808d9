/*
 * Static no-argument procedure whose body only declares a local zero value.
 */
package net.mcreator.animeassembly.procedures;

public class YonduAbilityProcedure {
	public static void execute() {
		double gametime = 0;
	}
}
