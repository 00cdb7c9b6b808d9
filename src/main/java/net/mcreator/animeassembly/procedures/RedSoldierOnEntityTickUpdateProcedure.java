/*
 * Passes a non-null entity to SoldierWalkProcedure.execute and does nothing for null.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.world.entity.Entity;

public class RedSoldierOnEntityTickUpdateProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		SoldierWalkProcedure.execute(entity);
	}
}
