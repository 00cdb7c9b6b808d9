/*
 * Defines a rare equipment item whose override adds attack, speed and blood-drain lines and a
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

public class DemonBowItem extends Item {
	public DemonBowItem() {
		super(new Item.Properties().m_41491_(AnimeassemblyModTabs.TAB_EQUIPMENT).m_41487_(1).m_41497_(Rarity.RARE));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		// The superclass adds its lines first; the 2.5% max-health bonus and the 0.15s in the
		// passive line are display text that nothing in this class computes.
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("§c+2 Attack Damage"));
		list.add(Component.m_237113_("§e+4 Attack Speed"));
		list.add(Component.m_237113_("§4+0.5 Blood Drain"));
		list.add(Component.m_237113_("§d【Passive】"));
		list.add(Component.m_237113_("§dIncrease your hitting damage by target's 2.5% max health(0.15s)."));
	}
}
