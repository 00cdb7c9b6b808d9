/*
 * Defines a rare equipment item whose one override appends armor, health and toughness lines and a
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

public class CavalierCuirassItem extends Item {
	public CavalierCuirassItem() {
		super(new Item.Properties().m_41491_(AnimeassemblyModTabs.TAB_EQUIPMENT).m_41487_(1).m_41497_(Rarity.RARE));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		// The superclass call runs first so its lines precede these; the percentage and the 25s in
		// the passive text are display strings only, with no timer or healing in this class.
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("§1+2.5 Armor"));
		list.add(Component.m_237113_("§7+20 Max Health"));
		list.add(Component.m_237113_("§9+2.5 Toughness"));
		list.add(Component.m_237113_("§d【Passive】"));
		list.add(Component.m_237113_("§dReduce the enemies' attack speed and regenerate 10% Max Health (25s)."));
	}
}
