/*
 * Defines a rare equipment item whose only behaviour is appending cool-down, armor and health
 * lines and a passive description to the list it is given.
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

public class DwarfLeggingsItem extends Item {
	public DwarfLeggingsItem() {
		super(new Item.Properties().m_41491_(AnimeassemblyModTabs.TAB_EQUIPMENT).m_41487_(1).m_41497_(Rarity.RARE));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		// The superclass runs first so its lines lead; the 12% absorption every 7 seconds is
		// display text only, and no tick or timer exists in this class.
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("+1 Cool Down"));
		list.add(Component.m_237113_("§1+3 Armor"));
		list.add(Component.m_237113_("§7+28 Max Health"));
		list.add(Component.m_237113_("§d【Passive】"));
		list.add(Component.m_237113_("§dGive 12% Max Health Absorbtion every 7 second when not in battle."));
	}
}
