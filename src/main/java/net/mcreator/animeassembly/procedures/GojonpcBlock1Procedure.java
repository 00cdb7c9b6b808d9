/*
 * On the server side only, each call adds 2 to the counter "var1" in the entity's persistent data.
 * It then fills with DOMAIN_VOID a disc of radius var1 - 1 around (x, y, z), in the one layer just
 * under the entity's current m_20186_() height. Since the height is read live rather than stored,
 * the layer follows the entity between calls. Existing DOMAIN_VOID and the excluded materials and
 * blocks stay untouched.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Material;

public class GojonpcBlock1Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		ItemStack wadawd = ItemStack.f_41583_;
		if (!world.m_5776_()) {
			// The persistent-data write always takes effect, so the radius below always grows.
			// Var1 0 becomes 2 and gives radius 1, then 4 gives radius 3.
			entity.getPersistentData().m_128347_("var1", (entity.getPersistentData().m_128459_("var1") + 2));
			int horizontalRadiusSphere = (int) entity.getPersistentData().m_128459_("var1") - 1;
			int verticalRadiusSphere = (int) entity.getPersistentData().m_128459_("var1") - 1;
			int yIterationsSphere = verticalRadiusSphere;
			for (int i = -yIterationsSphere; i <= yIterationsSphere; i++) {
				for (int xi = -horizontalRadiusSphere; xi <= horizontalRadiusSphere; xi++) {
					for (int zi = -horizontalRadiusSphere; zi <= horizontalRadiusSphere; zi++) {
						// A radius of 0 (var1 at 1) makes each ratio 0/0 = NaN, so nothing is
						// placed. Otherwise both heights are rounded, which picks exactly one i.
						double distanceSq = (double) (xi * xi) / (horizontalRadiusSphere * horizontalRadiusSphere) + (double) (i * i) / (verticalRadiusSphere * verticalRadiusSphere)
								+ (double) (zi * zi) / (horizontalRadiusSphere * horizontalRadiusSphere);
						// only the floor layer just below the entity
						if (distanceSq <= 1.0 && Math.round(entity.m_20186_() - 1) == Math.round(y + i)
								&& AnimeassemblyModBlocks.DOMAIN_VOID.get() != world.m_8055_(new BlockPos(x + xi, Math.round(y + i), z + zi)).m_60734_()
								&& world.m_8055_(new BlockPos(x + xi, Math.round(y + i), z + zi)).m_60767_() != Material.f_76300_
								&& world.m_8055_(new BlockPos(x + xi, Math.round(y + i), z + zi)).m_60767_() != Material.f_76302_
								&& world.m_8055_(new BlockPos(x + xi, Math.round(y + i), z + zi)).m_60767_() != Material.f_76282_
								&& Blocks.f_50272_ != world.m_8055_(new BlockPos(x + xi, Math.round(y + i), z + zi)).m_60734_()
								&& Blocks.f_50447_ != world.m_8055_(new BlockPos(x + xi, Math.round(y + i), z + zi)).m_60734_()
								&& Blocks.f_50448_ != world.m_8055_(new BlockPos(x + xi, Math.round(y + i), z + zi)).m_60734_()) {
							// The rounded height here is the one that was tested above.
							world.m_7731_(new BlockPos(x + xi, Math.round(y + i), z + zi), AnimeassemblyModBlocks.DOMAIN_VOID.get().m_49966_(), 3);
						}
					}
				}
			}
		}
	}
}
