/*
 * Builds a new GilgameshEntity of the registered GILGAMESH type in the given world and returns it
 * without adding it to the world; if the world is not a Level, the result is null.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.entity.GilgameshEntity;
import net.mcreator.animeassembly.init.AnimeassemblyModEntities;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class ReturnGilgameshProcedure {
	public static Entity execute(LevelAccessor world) {
		 Entity e = null;
		e = world instanceof Level _level ? new GilgameshEntity((EntityType<GilgameshEntity>) AnimeassemblyModEntities.GILGAMESH.get(), _level) : null;
		return e;
	}
}
