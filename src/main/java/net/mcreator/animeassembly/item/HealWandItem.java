/*
 * Declares an item whose properties are fixed once in the constructor. Its m_7373_ override adds
 * four stat lines, a Passive header and a passive sentence, in order, to the supplied list.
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

public class HealWandItem extends Item {
	public HealWandItem() {
		super(new Item.Properties().m_41491_(AnimeassemblyModTabs.TAB_EQUIPMENT).m_41487_(1).m_41497_(Rarity.RARE));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		// Superclass lines stay on top. All appended strings are constant and no argument is
		// consulted; the 20% heal increase is display text that this class never applies.
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("\u00A71+2 Armor"));
		list.add(Component.m_237113_("\u00A73+4 Mana Recover"));
		list.add(Component.m_237113_("\u00A77+10 Max Health"));
		list.add(Component.m_237113_("\u00A75+2 Skill Damage"));
		list.add(Component.m_237113_("\u00A7d\u3010Passive\u3011"));
		list.add(Component.m_237113_("\u00A7dHeal amount increase 20%."));
	}
}
