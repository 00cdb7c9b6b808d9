// Stand-in for net.minecraft.world.item.BlockItem (host API not served by any registry): only what the mod calls.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {

	// also gives the block its item (Block.asItem)
	public BlockItem(Block block, Item.Properties properties) {
		super(properties);
		block.setItem(this);
	}

	// getDescriptionId: block.<namespace>.<path>
	public String m_5524_() {
		return "block" + super.m_5524_().substring(4);
	}
}
