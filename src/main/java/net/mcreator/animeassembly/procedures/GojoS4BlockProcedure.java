/*
 * On the server side only, each call raises skillVar1 in the entity's player-variables capability
 * by two. It then fills a disc of DOMAIN_VOID in the one layer at round(skill3Y - 1), taken from a
 * ball of radius skillVar1 - 1 centred on (x, y, z). Each call reaches two blocks further out than
 * the last. Existing DOMAIN_VOID and the excluded materials and blocks stay as they are.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModBlocks;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Material;

public class GojoS4BlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double w = 0;
		ItemStack wadawd = ItemStack.f_41583_;
		if (!world.m_5776_()) {
			{
				// If the capability is missing, the value read comes from a fresh PlayerVariables
				// and ifPresent skips the write. The counter then never grows between calls.
				double _setval = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVar1 + 2;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skillVar1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// For example, skillVar1 4 raised to 6 gives radius 5 and an 11-wide scan. A counter
			// of 1 gives radius 0, where 0/0 yields NaN and no cell passes.
			int horizontalRadiusSphere = (int) (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVar1 - 1;
			int verticalRadiusSphere = (int) (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVar1 - 1;
			int yIterationsSphere = verticalRadiusSphere;
			for (int i = -yIterationsSphere; i <= yIterationsSphere; i++) {
				for (int xi = -horizontalRadiusSphere; xi <= horizontalRadiusSphere; xi++) {
					for (int zi = -horizontalRadiusSphere; zi <= horizontalRadiusSphere; zi++) {
						// Rounding y + i and skill3Y - 1 lets fractional coordinates still select
						// a single integer layer within the scan.
						double distanceSq = (double) (xi * xi) / (horizontalRadiusSphere * horizontalRadiusSphere) + (double) (i * i) / (verticalRadiusSphere * verticalRadiusSphere)
								+ (double) (zi * zi) / (horizontalRadiusSphere * horizontalRadiusSphere);
						// only the floor layer just below the stored height
						if (distanceSq <= 1.0
								&& Math.round((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Y - 1) == Math.round(y + i)
								&& AnimeassemblyModBlocks.DOMAIN_VOID.get() != world.m_8055_(new BlockPos(x + xi, Math.round(y + i), z + zi)).m_60734_()
								&& world.m_8055_(new BlockPos(x + xi, Math.round(y + i), z + zi)).m_60767_() != Material.f_76300_
								&& world.m_8055_(new BlockPos(x + xi, Math.round(y + i), z + zi)).m_60767_() != Material.f_76302_
								&& world.m_8055_(new BlockPos(x + xi, Math.round(y + i), z + zi)).m_60767_() != Material.f_76282_
								&& Blocks.f_50272_ != world.m_8055_(new BlockPos(x + xi, Math.round(y + i), z + zi)).m_60734_()
								&& Blocks.f_50447_ != world.m_8055_(new BlockPos(x + xi, Math.round(y + i), z + zi)).m_60734_()
								&& Blocks.f_50448_ != world.m_8055_(new BlockPos(x + xi, Math.round(y + i), z + zi)).m_60734_()) {
							// The rounded height matches the one checked above, so the written
							// cell is the tested one.
							world.m_7731_(new BlockPos(x + xi, Math.round(y + i), z + zi), AnimeassemblyModBlocks.DOMAIN_VOID.get().m_49966_(), 3);
						}
					}
				}
			}
		}
	}
}
