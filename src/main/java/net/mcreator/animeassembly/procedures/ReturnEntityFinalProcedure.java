/*
 * Returns the given entity unchanged, so a null argument gives null.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.world.entity.Entity;

public class ReturnEntityFinalProcedure {
	public static Entity execute(Entity entity) {
		if (entity == null)
			return null;
		return entity;
	}
}
