/*
 * Equipment-tab item whose only behaviour is adding two coloured bonus lines to its tooltip.
 */
package net.mcreator.animeassembly.item;

import java.util.List;

import net.mcreator.animeassembly.init.AnimeassemblyModTabs;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

/**
 * Shop equipment: skill damage and mana.
 */
public class MagicGirlWandItem extends Item {
	public MagicGirlWandItem() {
		super(new Item.Properties().m_41491_(AnimeassemblyModTabs.TAB_EQUIPMENT).m_41487_(1).m_41497_(Rarity.RARE));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		// Calling the parent first keeps any lines it adds above these two.
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("\u00A75+8 Skill Damage"));
		list.add(Component.m_237113_("\u00A7b+50 Mana"));
	}
}
