package net.mcreator.animeassembly.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.material.Material;

public class IfFindGrassProcedure {
	/**
	 * True when the entity stands beside a bush: some block of the 3x2x3 box around its feet (one
	 * block each way sideways, feet and head height) is a plant or replaceable plant, such as grass
	 * or a fern. IfInvisibleProcedure keeps a skilling entity hidden there.
	 */
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		boolean found = false;
		for (int dx = -1; dx <= 1 && !found; dx++) {
			for (int dy = 0; dy <= 1 && !found; dy++) {
				for (int dz = -1; dz <= 1 && !found; dz++) {
					BlockPos _pos = new BlockPos(entity.m_20185_() + dx, entity.m_20186_() + dy, entity.m_20189_() + dz);
					if (world.m_8055_(_pos).m_60767_() == Material.f_76300_ || world.m_8055_(_pos).m_60767_() == Material.f_76302_)
						found = true;
				}
			}
		}
		return found;
	}
}
