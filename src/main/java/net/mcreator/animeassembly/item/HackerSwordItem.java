/*
 * Defines an item with constructor-fixed properties. Its m_7373_ override appends three stat
 * lines, a Passive header and one passive description to the list it receives.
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

public class HackerSwordItem extends Item {
	public HackerSwordItem() {
		super(new Item.Properties().m_41491_(AnimeassemblyModTabs.TAB_EQUIPMENT).m_41487_(1).m_41497_(Rarity.RARE));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		// The superclass runs first. The stack, level and flag are ignored, so the text never
		// changes, and the effect removal, absorption and 13s cooldown are described only, not
		// tracked here.
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("\u00A71+4 Armor"));
		list.add(Component.m_237113_("\u00A7c+3.5 Attack Damage"));
		list.add(Component.m_237113_("+1 Cool Down"));
		list.add(Component.m_237113_("\u00A7d\u3010Passive\u3011"));
		list.add(Component.m_237113_("\u00A7dCancel all the benefical effect on the enemy you attacked and give you 8 absorbtions. (CD:13s)"));
	}
}
