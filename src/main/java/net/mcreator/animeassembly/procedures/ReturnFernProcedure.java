/*
 * Builds a new FernEntity of the registered FERN type in the given world and returns it without
 * adding it to the world; a world that is not a Level gives null.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.entity.FernEntity;
import net.mcreator.animeassembly.init.AnimeassemblyModEntities;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class ReturnFernProcedure {
	public static Entity execute(LevelAccessor world) {
		 Entity e = null;
		e = world instanceof Level _level ? new FernEntity((EntityType<FernEntity>) AnimeassemblyModEntities.FERN.get(), _level) : null;
		return e;
	}
}
