/*
 * Defines an equipment item whose override adds two stat lines and a passive description to the
 * tooltip. The text itself changes no stats.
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

public class SorcererHatItem extends Item {
	public SorcererHatItem() {
		super(new Item.Properties().m_41491_(AnimeassemblyModTabs.TAB_EQUIPMENT).m_41487_(1).m_41497_(Rarity.RARE));
	}

	/**
	 * Calls super, then appends four constant lines in the order written; every stack shows the
	 * same text.
	 */
	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		// The § prefix sets this line's style, so editing the number leaves its look unchanged.
		list.add(Component.m_237113_("\u00A75+5 Skill Damage"));
		list.add(Component.m_237113_("\u00A79+3 Toughness"));
		// The header and the description share one § code.
		list.add(Component.m_237113_("\u00A7d\u3010Passive\u3011"));
		list.add(Component.m_237113_("\u00A7dAdd 20% skill damage."));
	}
}
