/*
 * Fills a flat disc of DOMAIN_LIGHT blocks around the given position, on the server only, and adds
 * 2 to the entity's persistent "var1" value on each call. The disc comes from an ellipsoid sized
 * by the entity's skillVar1 minus one. Only the layer whose rounded height equals the entity's
 * rounded height minus one is kept. DOMAIN_LIGHT blocks and the listed materials and block types
 * are left untouched.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModBlocks;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Material;

public class GojonpcBlock3Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// On the client side nothing happens. On the server, var1 goes up by 2 even when no block
		// is placed.
		if (!world.m_5776_()) {
			entity.getPersistentData().m_128347_("var1", entity.getPersistentData().m_128459_("var1") + 2);
			{
				// If skillVar1 is absent, a fresh PlayerVariables supplies it. When skillVar1 is
				// 1, both sizes are 0, so each term is 0/0, which is NaN, and nothing is placed.
				// Below 1 the loops do not run. When skillVar1 is 4, the radius is 3 and a
				// matching offset of 0 keeps x²/9 + z²/9 <= 1, so (2,2) at 8/9 is filled and (3,1)
				// at 10/9 is not.
				int _radius = (int) (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVar1 - 1;
				int _height = (int) (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVar1 - 1;
				// only the ring at the entity's feet level is filled
				for (int _y = -_height; _y <= _height; _y++)
					for (int _x = -_radius; _x <= _radius; _x++)
						for (int _z = -_radius; _z <= _radius; _z++)
							if (((_x * _x) / ((double) (_radius * _radius)) + (_y * _y) / ((double) (_height * _height)) + (_z * _z) / ((double) (_radius * _radius)) <= 1)
									&& Math.round(entity.m_20186_() - 1) == Math.round((y + _y))
									&& AnimeassemblyModBlocks.DOMAIN_LIGHT.get() != world.m_8055_(new BlockPos(x + _x, Math.round(y + _y), z + _z)).m_60734_()
									&& world.m_8055_(new BlockPos(x + _x, Math.round(y + _y), z + _z)).m_60767_() != Material.f_76300_
									&& world.m_8055_(new BlockPos(x + _x, Math.round(y + _y), z + _z)).m_60767_() != Material.f_76302_
									&& world.m_8055_(new BlockPos(x + _x, Math.round(y + _y), z + _z)).m_60767_() != Material.f_76282_
									&& Blocks.f_50272_ != world.m_8055_(new BlockPos(x + _x, Math.round(y + _y), z + _z)).m_60734_()
									&& Blocks.f_50447_ != world.m_8055_(new BlockPos(x + _x, Math.round(y + _y), z + _z)).m_60734_()
									&& Blocks.f_50448_ != world.m_8055_(new BlockPos(x + _x, Math.round(y + _y), z + _z)).m_60734_())
								world.m_7731_(new BlockPos(x + _x, Math.round(y + _y), z + _z), AnimeassemblyModBlocks.DOMAIN_LIGHT.get().m_49966_(), 3);
			}
		}
	}
}
