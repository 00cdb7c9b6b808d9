/*
 * Defines an item whose properties are fixed once in the constructor. Its m_7373_ override appends
 * constant text lines to the list it is given: stat lines first, then the Passive header and its
 * description.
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

public class ElectricKatanaItem extends Item {
	public ElectricKatanaItem() {
		super(new Item.Properties().m_41491_(AnimeassemblyModTabs.TAB_EQUIPMENT).m_41487_(1).m_41497_(Rarity.RARE));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		// Called first so any entries the superclass adds stay above these. The stack, level and
		// flag are never read, so every copy shows the same five lines, and nothing in this class
		// applies the listed bonuses.
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("\u00A7c+1 Attack Damage"));
		list.add(Component.m_237113_("\u00A7e+2 Attack Speed"));
		list.add(Component.m_237113_("\u00A7a+2 Luck"));
		list.add(Component.m_237113_("\u00A7d\u3010Passive\u3011"));
		list.add(Component.m_237113_("\u00A7dAdd 1 attack speed every time attack the target."));
	}
}
