/*
 * Defines an item with the same properties and the same constant UseAnim.BLOCK override as
 * SenbonZakuraItem.
 */
package net.mcreator.animeassembly.item;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;

public class SenbonZakuraPinkItem extends Item {
	public SenbonZakuraPinkItem() {
		super(new Item.Properties().m_41491_(CreativeModeTab.f_40757_).m_41487_(1).m_41497_(Rarity.RARE));
	}

	/**
	 * The result ignores the given stack, so every copy reports BLOCK.
	 */
	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.BLOCK;
	}
}
