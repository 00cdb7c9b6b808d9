/*
 * Defines a rare equipment item whose override adds toughness, mana and health lines plus a
 * passive description to the list it is given.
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

public class CosmoHelmetItem extends Item {
	public CosmoHelmetItem() {
		super(new Item.Properties().m_41491_(AnimeassemblyModTabs.TAB_EQUIPMENT).m_41487_(1).m_41497_(Rarity.RARE));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		// Base lines come first; the 8% in the passive line is display text, and this class
		// performs no damage reflection itself.
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("§9+3 Toughness"));
		list.add(Component.m_237113_("§b+70 Mana"));
		list.add(Component.m_237113_("§7+26 Max Health"));
		list.add(Component.m_237113_("§d【Passive】"));
		list.add(Component.m_237113_("§dReflect 8% damages caused by the enemy."));
	}
}
