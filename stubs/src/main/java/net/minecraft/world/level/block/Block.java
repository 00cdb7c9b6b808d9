// Stand-in for net.minecraft.world.level.block.Block (host API not served by any registry): only what the mod calls.
package net.minecraft.world.level.block;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class Block implements net.minecraft.world.level.ItemLike {
	private static final List<BlockState> STATE_IDS = new ArrayList<>();
	private final BlockBehaviour.Properties properties;
	private final BlockState defaultState;
	private Item item;

	public Block(BlockBehaviour.Properties properties) {
		this.properties = properties;
		this.defaultState = new BlockState(this);
		synchronized (STATE_IDS) {
			STATE_IDS.add(defaultState);
		}
	}

	// getId: the numeric id of a block state
	public static int m_49956_(BlockState state) {
		synchronized (STATE_IDS) {
			int i = STATE_IDS.indexOf(state);
			return Math.max(i, 0);
		}
	}

	// defaultBlockState
	public BlockState m_49966_() {
		return defaultState;
	}

	// asItem: the block's item, or the empty stack's item (air) when it has none
	@Override
	public Item m_5456_() {
		return item != null ? item : ItemStack.f_41583_.m_41720_();
	}

	// entityInside: called for each entity whose box is inside this block after the entity's tick
	public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity) {
	}

	// host: the item that places this block (set by BlockItem)
	public void setItem(Item item) {
		this.item = item;
	}

	// host: the block's properties
	public BlockBehaviour.Properties properties() {
		return properties;
	}
}
