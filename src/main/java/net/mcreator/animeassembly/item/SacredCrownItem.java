/*
 * Defines an equipment item that adds fixed tooltip lines: four stat lines, then a passive header
 * and its description. The text only describes the effects, and nothing in this class applies
 * them.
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

public class SacredCrownItem extends Item {
	public SacredCrownItem() {
		super(new Item.Properties().m_41491_(AnimeassemblyModTabs.TAB_EQUIPMENT).m_41487_(1).m_41497_(Rarity.RARE));
	}

	/**
	 * The lines never depend on the stack, world or flag, so every copy of the item shows the same
	 * tooltip.
	 */
	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		// Each stat line starts with § and a code character that sets that line's style, so a
		// stat's look changes only by editing its code character.
		list.add(Component.m_237113_("\u00A7b+30 Mana"));
		list.add(Component.m_237113_("\u00A77+13 Max Health"));
		list.add(Component.m_237113_("\u00A73+3 Mana Recover"));
		list.add(Component.m_237113_("\u00A75+3 Skill Damage"));
		// The header and the description below it share one § code, which keeps them visually
		// grouped.
		list.add(Component.m_237113_("\u00A7d\u3010Passive\u3011"));
		list.add(Component.m_237113_("\u00A7dAdd 32 absorbtions when your current health less than 40%. (35s)"));
	}
}
