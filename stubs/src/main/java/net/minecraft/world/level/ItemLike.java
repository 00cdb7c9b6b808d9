// Stand-in for net.minecraft.world.level.ItemLike (host API not served by any registry): only what the mod calls.
package net.minecraft.world.level;

import net.minecraft.world.item.Item;

public interface ItemLike {
	// asItem (an Item is its own item; Block answers its block item)
	default Item m_5456_() {
		return (Item) this;
	}
}
