/*
 * Declares an item with constructor-fixed properties. Its m_7373_ override adds four stat lines, a
 * Passive header and one passive description, in order, to the supplied list.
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

public class NecroHoodItem extends Item {
	public NecroHoodItem() {
		super(new Item.Properties().m_41491_(AnimeassemblyModTabs.TAB_EQUIPMENT).m_41487_(1).m_41497_(Rarity.RARE));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		// Superclass entries lead. The stack, level and flag are never read, so the text is
		// identical for every copy. The 40% heal and 20% skill damage reductions and their 4s
		// duration are display text only.
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("\u00A7b+100 Mana"));
		list.add(Component.m_237113_("\u00A73+4 Mana Recover"));
		list.add(Component.m_237113_("\u00A77+16 Max Health"));
		list.add(Component.m_237113_("\u00A79+4 Toughness"));
		list.add(Component.m_237113_("\u00A7d\u3010Passive\u3011"));
		list.add(Component.m_237113_("\u00A7dReduce 40% heal effect and 20% skill damage on the enemy attack you (4s)."));
	}
}
