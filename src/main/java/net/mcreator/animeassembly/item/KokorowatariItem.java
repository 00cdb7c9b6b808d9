package net.mcreator.animeassembly.item;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Shinobu's sword; KokorowatariReachDistProcedure lengthens its reach in the main hand.
 */
public class KokorowatariItem extends Item {
	public KokorowatariItem() {
		super(new Item.Properties().m_41491_(CreativeModeTab.f_40757_).m_41487_(1).m_41497_(Rarity.RARE));
	}
}
