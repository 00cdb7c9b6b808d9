/*
 * Declares an item with constructor-fixed properties. Its m_7373_ override adds three stat lines,
 * a Passive header and one passive description, in that order, to the given list.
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

public class MagicalBranchItem extends Item {
	public MagicalBranchItem() {
		super(new Item.Properties().m_41491_(AnimeassemblyModTabs.TAB_EQUIPMENT).m_41487_(1).m_41497_(Rarity.RARE));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		// Inherited entries come first. No argument is consulted, so the text never varies per
		// copy, and the mana, recovery and ally buffs listed are not granted by this class.
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("\u00A7b+100 Mana"));
		list.add(Component.m_237113_("\u00A73+5 Mana Recover"));
		list.add(Component.m_237113_("\u00A75+2.5 Skill Damage"));
		list.add(Component.m_237113_("\u00A7d\u3010Passive\u3011"));
		list.add(Component.m_237113_("\u00A7dAdd some benefical effects and regeneration to the allies around you."));
	}
}
