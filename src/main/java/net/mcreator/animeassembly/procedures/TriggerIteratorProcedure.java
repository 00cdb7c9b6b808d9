/*
 * Passes the iterated entity and the world to TriggerProcedure.execute; the outer entity is only
 * null-checked and is never forwarded.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class TriggerIteratorProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity entityiterator) {
		if (entity == null || entityiterator == null)
			return;
		Entity entf = null;
		entf = entityiterator;
		TriggerProcedure.execute(world, entityiterator);
	}
}
