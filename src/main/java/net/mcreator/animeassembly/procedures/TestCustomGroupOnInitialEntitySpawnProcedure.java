/*
 * Forwards the world and entity to TestGroup2OnInitialEntitySpawnProcedure, returning early when
 * the entity is null.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class TestCustomGroupOnInitialEntitySpawnProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		TestGroup2OnInitialEntitySpawnProcedure.execute(world, entity);
	}
}
