/*
 * A plain rare item that stacks to one, with no use or swing handling of its own.
 */
package net.mcreator.animeassembly.item;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Gilgamesh's sword of rupture.
 */
public class SwordofRuptureItem extends Item {
	public SwordofRuptureItem() {
		super(new Item.Properties().m_41491_(CreativeModeTab.f_40757_).m_41487_(1).m_41497_(Rarity.RARE));
	}
}
