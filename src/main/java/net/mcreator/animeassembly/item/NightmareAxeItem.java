/*
 * Defines an item whose properties are fixed in the constructor. Its m_7373_ override appends
 * three stat lines, a Passive header and a passive sentence, in that order, to the given list.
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

public class NightmareAxeItem extends Item {
	public NightmareAxeItem() {
		super(new Item.Properties().m_41491_(AnimeassemblyModTabs.TAB_EQUIPMENT).m_41487_(1).m_41497_(Rarity.RARE));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		// Called first so inherited lines precede these. No argument is read and no hit count is
		// kept here, so the three-hit bonus in the last line is description only.
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("\u00A71+3 Armor"));
		list.add(Component.m_237113_("\u00A7c+2 Attack Damage"));
		list.add(Component.m_237113_("\u00A77+13 Max Health"));
		list.add(Component.m_237113_("\u00A7d\u3010Passive\u3011"));
		list.add(Component.m_237113_("\u00A7dAdd 4 attack damage after attacking target for 3 times."));
	}
}
