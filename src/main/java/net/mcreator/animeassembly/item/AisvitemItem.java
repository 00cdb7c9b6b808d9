/*
 * Defines a plain item with no overrides; its constructor only passes null, 1 and Rarity.COMMON
 * into its properties.
 */
package net.mcreator.animeassembly.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class AisvitemItem extends Item {
	public AisvitemItem() {
		super(new Item.Properties().m_41491_(null).m_41487_(1).m_41497_(Rarity.COMMON));
	}
}
