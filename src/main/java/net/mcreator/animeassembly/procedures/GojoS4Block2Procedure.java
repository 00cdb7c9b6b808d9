/*
 * On the server side only (when world.m_5776_() is false), each call raises skill2Y in the
 * entity's player-variables capability by one. It then fills two horizontal layers of a radius-14
 * ball around (x, y, z) with DOMAIN_VOID. The layer heights come from the stored skill3Y and the
 * new skill2Y, so repeated calls move the lower layer up and the upper layer down by one block
 * until they meet. Cells within 12.5 blocks of the stored point (skill3X, skill3Y, skill3Z) are
 * left untouched, as are the listed materials and blocks.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModBlocks;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Material;

public class GojoS4Block2Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double w = 0;
		if (!world.m_5776_()) {
			{
				// The read falls back to a fresh PlayerVariables when the capability is absent,
				// but the write happens only inside ifPresent. An entity without the capability
				// therefore never advances, and the loop keeps reading fallback values.
				double _setval = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Y + 1;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill2Y = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// A fixed radius of 14 scans a 29 by 29 by 29 cube, and the ratio test keeps cells
			// with xi²+i²+zi² of at most 196.
			int horizontalRadiusSphere = 14;
			int verticalRadiusSphere = 14;
			int yIterationsSphere = verticalRadiusSphere;
			for (int i = -yIterationsSphere; i <= yIterationsSphere; i++) {
				for (int xi = -horizontalRadiusSphere; xi <= horizontalRadiusSphere; xi++) {
					for (int zi = -horizontalRadiusSphere; zi <= horizontalRadiusSphere; zi++) {
						// For the layer test: with skill3Y 64 and skill2Y 1 the layers sit at y+i
						// = 49 and 77, and at skill2Y 15 both reach 63. The comparison is exact,
						// so a layer matches only when y differs from these heights by a whole
						// number.
						double distanceSq = (double) (xi * xi) / (horizontalRadiusSphere * horizontalRadiusSphere) + (double) (i * i) / (verticalRadiusSphere * verticalRadiusSphere)
								+ (double) (zi * zi) / (horizontalRadiusSphere * horizontalRadiusSphere);
						// only the two moving layers, outside the inner radius around the stored centre
						if (distanceSq <= 1.0
								&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Y - 1
										- (15 - (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Y) == y + i
										|| (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Y - 1 + 15
												- (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Y == y + i)
								&& AnimeassemblyModBlocks.DOMAIN_VOID.get() != world.m_8055_(new BlockPos(x + xi, y + i, z + zi)).m_60734_()
								&& 12.5 <= Math.sqrt(Math.pow(x + xi - (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3X, 2)
										+ Math.pow(y + i - (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Y, 2)
										+ Math.pow(z + zi - (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Z, 2))
								&& world.m_8055_(new BlockPos(x + xi, y + i, z + zi)).m_60767_() != Material.f_76302_
								&& world.m_8055_(new BlockPos(x + xi, y + i, z + zi)).m_60767_() != Material.f_76282_
								&& Blocks.f_50272_ != world.m_8055_(new BlockPos(x + xi, y + i, z + zi)).m_60734_()
								&& Blocks.f_50447_ != world.m_8055_(new BlockPos(x + xi, y + i, z + zi)).m_60734_()
								&& Blocks.f_50448_ != world.m_8055_(new BlockPos(x + xi, y + i, z + zi)).m_60734_()
								&& world.m_8055_(new BlockPos(x + xi, y + i, z + zi)).m_60767_() != Material.f_76300_) {
							// Cells already holding DOMAIN_VOID fail the test above, so later
							// calls do not place them again.
							world.m_7731_(new BlockPos(x + xi, y + i, z + zi), AnimeassemblyModBlocks.DOMAIN_VOID.get().m_49966_(), 3);
						}
					}
				}
			}
		}
	}
}
