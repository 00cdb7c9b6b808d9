/*
 * Defines an equipment item whose only behavior beyond the base Item is extra tooltip text listing
 * stats and a passive effect. Nothing in this class applies those effects.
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

public class RebirthChestplateItem extends Item {
	public RebirthChestplateItem() {
		// Places the item in the mod's equipment tab with RARE rarity and passes 1 to m_41487_,
		// where RedWandItem passes 64.
		super(new Item.Properties().m_41491_(AnimeassemblyModTabs.TAB_EQUIPMENT).m_41487_(1).m_41497_(Rarity.RARE));
	}

	/**
	 * Calls super first so the base lines stay ahead of the custom ones, then appends four fixed
	 * lines in display order.
	 */
	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		// This line has no § prefix, so it keeps the default tooltip style.
		list.add(Component.m_237113_("+1 Cool Down"));
		list.add(Component.m_237113_("\u00A77+30 Max Health"));
		// The bracketed header and the line after it share one § code, which groups the passive
		// text visually.
		list.add(Component.m_237113_("\u00A7d\u3010Passive\u3011"));
		list.add(Component.m_237113_("\u00A7dRebirth after 1.5s and heal 25% Max Health when dying. (CD:120s)"));
	}
}
