/*
 * On the server side only, each call adds one to "skill2y" in the entity's persistent data. It
 * then fills two layers of a radius-14 ball around (x, y, z) with DOMAIN_VOID. The layers are
 * placed relative to the entity's live m_20186_() height, so they close in by one block per call
 * and meet after fifteen increments. Cells closer than 12.5 to the entity's
 * m_20185_/m_20186_/m_20189_ position are skipped, as are the excluded materials and blocks.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Material;

public class GojonpcBlock2Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!world.m_5776_()) {
			// For example, with the entity height at 64 and skill2y raised to 1, the layers are
			// y+i = 49 and 77. When skill2y reaches 15, both fall on 63.
			entity.getPersistentData().m_128347_("skill2y", (entity.getPersistentData().m_128459_("skill2y") + 1));
			int horizontalRadiusSphere = 14;
			int verticalRadiusSphere = 14;
			int yIterationsSphere = verticalRadiusSphere;
			for (int i = -yIterationsSphere; i <= yIterationsSphere; i++) {
				for (int xi = -horizontalRadiusSphere; xi <= horizontalRadiusSphere; xi++) {
					for (int zi = -horizontalRadiusSphere; zi <= horizontalRadiusSphere; zi++) {
						// The layer comparison uses exact double equality without rounding. A
						// layer matches only if the entity's height and y differ by a whole
						// number.
						double distanceSq = (double) (xi * xi) / (horizontalRadiusSphere * horizontalRadiusSphere) + (double) (i * i) / (verticalRadiusSphere * verticalRadiusSphere)
								+ (double) (zi * zi) / (horizontalRadiusSphere * horizontalRadiusSphere);
						// only the two moving layers, outside the inner radius around the entity
						if (distanceSq <= 1.0
								&& (entity.m_20186_() - 1 - (15 - entity.getPersistentData().m_128459_("skill2y")) == y + i
										|| entity.m_20186_() - 1 + 15 - entity.getPersistentData().m_128459_("skill2y") == y + i)
								&& AnimeassemblyModBlocks.DOMAIN_VOID.get() != world.m_8055_(new BlockPos(x + xi, y + i, z + zi)).m_60734_()
								&& 12.5 <= Math.sqrt(Math.pow(x + xi - entity.m_20185_(), 2) + Math.pow(y + i - entity.m_20186_(), 2) + Math.pow(z + zi - entity.m_20189_(), 2))
								&& world.m_8055_(new BlockPos(x + xi, y + i, z + zi)).m_60767_() != Material.f_76302_
								&& world.m_8055_(new BlockPos(x + xi, y + i, z + zi)).m_60767_() != Material.f_76282_
								&& Blocks.f_50272_ != world.m_8055_(new BlockPos(x + xi, y + i, z + zi)).m_60734_()
								&& Blocks.f_50447_ != world.m_8055_(new BlockPos(x + xi, y + i, z + zi)).m_60734_()
								&& Blocks.f_50448_ != world.m_8055_(new BlockPos(x + xi, y + i, z + zi)).m_60734_()
								&& world.m_8055_(new BlockPos(x + xi, y + i, z + zi)).m_60767_() != Material.f_76300_) {
							// Cells already holding DOMAIN_VOID fail the test, so repeated calls
							// leave them as they are.
							world.m_7731_(new BlockPos(x + xi, y + i, z + zi), AnimeassemblyModBlocks.DOMAIN_VOID.get().m_49966_(), 3);
						}
					}
				}
			}
		}
	}
}
