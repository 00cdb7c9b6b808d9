/*
 * Defines an equipment item that appends constant tooltip text: armor and health stat lines, then
 * a passive header and its description. This class applies none of those effects.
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

public class SpartanHelmetItem extends Item {
	public SpartanHelmetItem() {
		super(new Item.Properties().m_41491_(AnimeassemblyModTabs.TAB_EQUIPMENT).m_41487_(1).m_41497_(Rarity.RARE));
	}

	/**
	 * Super runs before the additions, so base lines come first and these four follow in code
	 * order.
	 */
	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		// Each stat line starts with its own § style code.
		list.add(Component.m_237113_("\u00A71+5 Armor"));
		list.add(Component.m_237113_("\u00A77+20 Max Health"));
		// The passive header and its description share one § code, which sets them apart from the
		// stat lines.
		list.add(Component.m_237113_("\u00A7d\u3010Passive\u3011"));
		list.add(Component.m_237113_("\u00A7dWeak the enemy nearby and give you 4 absorbtions every 3 seconds."));
	}
}
