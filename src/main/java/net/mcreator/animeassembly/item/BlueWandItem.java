/*
 * Defines an item with no overrides; its constructor only passes CreativeModeTab.f_40753_, 64 and
 * Rarity.COMMON into its properties.
 */
package net.mcreator.animeassembly.item;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class BlueWandItem extends Item {
	public BlueWandItem() {
		super(new Item.Properties().m_41491_(CreativeModeTab.f_40753_).m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
