/*
 * Hands each call straight to SoldierWalkProcedure after a null check.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.world.entity.Entity;

public class BlueSoldierOnEntityTickUpdateProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		SoldierWalkProcedure.execute(entity);
	}
}
