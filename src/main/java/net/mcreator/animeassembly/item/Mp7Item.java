/*
 * Plain item: its constructor sets a creative tab constant, m_41487_(1) and Rarity.RARE, and
 * nothing else is overridden.
 */
package net.mcreator.animeassembly.item;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Homura's submachine gun, held during her skill.
 */
public class Mp7Item extends Item {
	public Mp7Item() {
		super(new Item.Properties().m_41491_(CreativeModeTab.f_40757_).m_41487_(1).m_41497_(Rarity.RARE));
	}
}
