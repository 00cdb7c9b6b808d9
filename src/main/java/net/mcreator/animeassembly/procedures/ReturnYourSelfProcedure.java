/*
 * Returns the entity passed in, and returns null for null.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.world.entity.Entity;

public class ReturnYourSelfProcedure {
	public static Entity execute(Entity entity) {
		if (entity == null)
			return null;
		return entity;
	}
}
