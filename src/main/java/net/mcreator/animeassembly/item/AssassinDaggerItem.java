/*
 * Defines a rare equipment item whose override appends four stat lines and a passive section to
 * the list it is given, and changes no state.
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

public class AssassinDaggerItem extends Item {
	public AssassinDaggerItem() {
		super(new Item.Properties().m_41491_(AnimeassemblyModTabs.TAB_EQUIPMENT).m_41487_(1).m_41497_(Rarity.RARE));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		// The superclass runs first so its own lines come before these; the luck and speed figures
		// are text only and are applied nowhere in this class.
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("§e+2 Attack Speed"));
		list.add(Component.m_237113_("§6+0.3 Critical Damage"));
		list.add(Component.m_237113_("§a+2 Luck"));
		list.add(Component.m_237113_("§2+0.01 Movement Speed"));
		// The heading line splits the stat block from the passive description that follows it.
		list.add(Component.m_237113_("§d【Passive】"));
		list.add(Component.m_237113_("§dAdd 2 luck when attacking the target."));
	}
}
