/*
 * Declares a plain item with no overrides, set apart only by its constructor arguments: a vanilla
 * tab, 64 and Rarity.COMMON.
 */
package net.mcreator.animeassembly.item;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class FaceWandItem extends Item {
	public FaceWandItem() {
		super(new Item.Properties().m_41491_(CreativeModeTab.f_40753_).m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
