/*
 * Returns false while the entity's persistent skilltimerbetween value is at least 1. A missing key
 * reads as 0 and gives true, and a null entity gives false.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.world.entity.Entity;

public class IfmobskillingProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity.getPersistentData().getDouble("skilltimerbetween") >= 1) {
			return false;
		}
		return true;
	}
}
