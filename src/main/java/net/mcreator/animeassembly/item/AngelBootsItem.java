/*
 * Defines a rare equipment item whose one override appends three stat lines, a passive heading and
 * a passive description to the list it receives.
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

public class AngelBootsItem extends Item {
	public AngelBootsItem() {
		super(new Item.Properties().m_41491_(AnimeassemblyModTabs.TAB_EQUIPMENT).m_41487_(1).m_41497_(Rarity.RARE));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		// Calling the superclass first keeps any base lines on top; each added line starts with a
		// Minecraft § formatting code that colours that line alone.
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("§c+2.5 Attack Damage"));
		list.add(Component.m_237113_("§e+3 Attack Speed"));
		list.add(Component.m_237113_("§a+1.5 Luck"));
		list.add(Component.m_237113_("§d【Passive】"));
		list.add(Component.m_237113_("§dAdd 0.02 movement speed."));
	}
}
