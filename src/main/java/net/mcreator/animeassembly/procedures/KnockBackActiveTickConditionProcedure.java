/*
 * Returns true only when the duration is strictly positive.
 */
package net.mcreator.animeassembly.procedures;

public class KnockBackActiveTickConditionProcedure {
	public static boolean execute(double duration) {
		if (duration > 0.0) {
			return true;
		}
		return false;
	}
}
