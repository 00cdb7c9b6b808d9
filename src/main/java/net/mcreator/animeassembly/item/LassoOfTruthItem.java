/*
 * Item with no behaviour of its own: the constructor only sets a creative tab constant,
 * m_41487_(1) and Rarity.RARE.
 */
package net.mcreator.animeassembly.item;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Wonder Woman's lasso.
 */
public class LassoOfTruthItem extends Item {
	public LassoOfTruthItem() {
		super(new Item.Properties().m_41491_(CreativeModeTab.f_40757_).m_41487_(1).m_41497_(Rarity.RARE));
	}
}
