/*
 * Declares an item with no behaviour beyond its constructor properties: the mod's equipment tab,
 * 64 and Rarity.COMMON.
 */
package net.mcreator.animeassembly.item;

import net.mcreator.animeassembly.init.AnimeassemblyModTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class HunterKnifeItem extends Item {
	public HunterKnifeItem() {
		super(new Item.Properties().m_41491_(AnimeassemblyModTabs.TAB_EQUIPMENT).m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
