/*
 * Defines an item with properties fixed at construction. Its m_7373_ override appends three stat
 * lines, a Passive header and one passive description to the given list.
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

public class HolyRunesItem extends Item {
	public HolyRunesItem() {
		super(new Item.Properties().m_41491_(AnimeassemblyModTabs.TAB_EQUIPMENT).m_41487_(1).m_41497_(Rarity.RARE));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		// Runs first so inherited entries lead. The text is the same for every copy; the
		// six-second cleanse and reveal are only described, with no timer kept in this class.
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("\u00A77+6 Max Health"));
		list.add(Component.m_237113_("\u00A7d+2 Penetrate"));
		list.add(Component.m_237113_("\u00A75+4 Skill Damage"));
		list.add(Component.m_237113_("\u00A7d\u3010Passive\u3011"));
		list.add(Component.m_237113_("\u00A7dRemove negative effect and reveal nearby enemy characters and traps every 6 second."));
	}
}
