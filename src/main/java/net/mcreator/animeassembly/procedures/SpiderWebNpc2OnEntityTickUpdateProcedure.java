/*
 * Calls only EntTimerProcedure for the entity, after a null check.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SpiderWebNpc2OnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		EntTimerProcedure.execute(world, entity);
	}
}
