/*
 * Defines an item whose constructor fixes its properties. Its m_7373_ override appends three stat
 * lines, a Passive header and a passive sentence, in that order, to the supplied list.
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

public class IceBattleAxeItem extends Item {
	public IceBattleAxeItem() {
		super(new Item.Properties().m_41491_(AnimeassemblyModTabs.TAB_EQUIPMENT).m_41487_(1).m_41497_(Rarity.RARE));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		// Inherited lines stay first. The stack, level and flag go unread, so the text is
		// constant, and the slowing effect is not applied by this class.
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("\u00A7c+2.5 Attack Damage"));
		list.add(Component.m_237113_("\u00A77+13 Max Health"));
		list.add(Component.m_237113_("\u00A79+3 Toughness"));
		list.add(Component.m_237113_("\u00A7d\u3010Passive\u3011"));
		list.add(Component.m_237113_("\u00A7dSlow down the enemy you attacked."));
	}
}
