// Stand-in for net.minecraft.world.level.block.state.BlockState (host API not served by any registry): only what the mod calls.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Material;

public class BlockState {
	private final Block block;

	public BlockState(Block block) {
		this.block = block;
	}

	// getBlock
	public Block m_60734_() {
		return block;
	}

	// getMaterial
	public Material m_60767_() {
		return block.properties().material;
	}

	// getMaterial
	public Material getMaterial() {
		return m_60767_();
	}

	// canOcclude
	public boolean m_60815_() {
		return block.properties().canOcclude;
	}

	// host: whether this is air (not stored in a level's block map)
	public boolean isAir() {
		return block.properties().material == Material.AIR;
	}

	// host: whether rays of the given kind stop here (OUTLINE: any non-air block, COLLIDER: blocks with collision)
	public boolean blocks(boolean collider) {
		return !isAir() && (!collider || block.properties().hasCollision);
	}
}
