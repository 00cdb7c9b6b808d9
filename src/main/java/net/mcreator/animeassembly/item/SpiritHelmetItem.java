/*
 * Defines an equipment item that adds three stat lines, a passive header and two passive
 * description lines to its tooltip. Nothing in this class applies the described effects.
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

public class SpiritHelmetItem extends Item {
	public SpiritHelmetItem() {
		super(new Item.Properties().m_41491_(AnimeassemblyModTabs.TAB_EQUIPMENT).m_41487_(1).m_41497_(Rarity.RARE));
	}

	/**
	 * Base lines are added by super first. The six lines after them are constant and ignore the
	 * stack, world and flag.
	 */
	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		// The § plus code character at the start of each line sets that line's style.
		list.add(Component.m_237113_("\u00A77+16 Max Health"));
		list.add(Component.m_237113_("\u00A72+0.005 Movement Speed"));
		list.add(Component.m_237113_("\u00A79+5 Toughness"));
		// The header and both description lines below it use the same § code, so they read as one
		// group.
		list.add(Component.m_237113_("\u00A7d\u3010Passive\u3011"));
		list.add(Component.m_237113_("\u00A7dDecrease 20% basic attack damage when enemy hit you."));
		list.add(Component.m_237113_("\u00A7d-20% crit rate on enemies hit you."));
	}
}
