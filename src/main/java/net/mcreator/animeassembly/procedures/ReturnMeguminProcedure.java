/*
 * Builds a new MeguminEntity of the registered MEGUMIN type on the given level; an accessor that
 * is not a Level yields null instead.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.entity.MeguminEntity;
import net.mcreator.animeassembly.init.AnimeassemblyModEntities;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class ReturnMeguminProcedure {
	public static Entity execute(LevelAccessor world) {
		return world instanceof Level _level ? new MeguminEntity(AnimeassemblyModEntities.MEGUMIN.get(), _level) : null;
	}
}
