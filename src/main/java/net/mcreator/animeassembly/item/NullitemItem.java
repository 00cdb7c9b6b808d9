/*
 * Item with no overrides; the constructor passes null to m_41491_ rather than a tab, with
 * Rarity.COMMON.
 */
package net.mcreator.animeassembly.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Placeholder item with no behaviour.
 */
public class NullitemItem extends Item {
	public NullitemItem() {
		super(new Item.Properties().m_41491_(null).m_41487_(1).m_41497_(Rarity.COMMON));
	}
}
