package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.entity.NarutoEntity;
import net.mcreator.animeassembly.init.AnimeassemblyModEntities;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class ReturnNarutoProcedure {
	public static Entity execute(LevelAccessor world) {
		return world instanceof Level _level ? new NarutoEntity(AnimeassemblyModEntities.NARUTO.get(), _level) : null;
	}
}
