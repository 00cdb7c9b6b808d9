/*
 * Builds a new ZoroEntity in the given level and returns it.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.entity.ZoroEntity;
import net.mcreator.animeassembly.init.AnimeassemblyModEntities;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class ReturnZoroProcedure {
	public static Entity execute(LevelAccessor world) {
		// Returns null when the accessor is not a Level, so callers must check for null before
		// using the result.
		return world instanceof Level _level ? new ZoroEntity((EntityType) AnimeassemblyModEntities.ZORO.get(), _level) : null;
	}
}
