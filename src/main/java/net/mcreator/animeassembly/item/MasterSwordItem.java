/*
 * Defines an item whose properties are set once at construction. Its m_7373_ override appends
 * three stat lines, a Passive header and one passive sentence to the list it receives.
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

public class MasterSwordItem extends Item {
	public MasterSwordItem() {
		super(new Item.Properties().m_41491_(AnimeassemblyModTabs.TAB_EQUIPMENT).m_41487_(1).m_41497_(Rarity.RARE));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		// Runs before the additions so inherited lines stay on top. The lines are constant for
		// every copy, and this class does not apply the speed-up described last.
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("\u00A7e+2 Attack Speed"));
		list.add(Component.m_237113_("\u00A7c+3 Attack Damage"));
		list.add(Component.m_237113_("\u00A74+2 Blood Drain"));
		list.add(Component.m_237113_("\u00A7d\u3010Passive\u3011"));
		list.add(Component.m_237113_("\u00A7dSpeed up when attacking to enemy."));
	}
}
