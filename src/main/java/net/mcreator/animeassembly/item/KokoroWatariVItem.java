/*
 * Defines a plain item with no behaviour of its own, created with the f_40757_ tab, m_41487_(1)
 * and Rarity.RARE.
 */
package net.mcreator.animeassembly.item;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Kokorowatari as it looks during a skill.
 */
public class KokoroWatariVItem extends Item {
	public KokoroWatariVItem() {
		super(new Item.Properties().m_41491_(CreativeModeTab.f_40757_).m_41487_(1).m_41497_(Rarity.RARE));
	}
}
