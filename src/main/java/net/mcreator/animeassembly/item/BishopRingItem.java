/*
 * Defines a rare equipment item whose override adds mana, mana-recover and skill-damage lines plus
 * a passive description to the list it receives.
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

public class BishopRingItem extends Item {
	public BishopRingItem() {
		super(new Item.Properties().m_41491_(AnimeassemblyModTabs.TAB_EQUIPMENT).m_41487_(1).m_41497_(Rarity.RARE));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		// Base lines are added before these; each line's leading § code sets its colour only, and
		// the figures shown are display text that this class never applies.
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("§b+130 Mana"));
		list.add(Component.m_237113_("§3+3 Mana Recover"));
		list.add(Component.m_237113_("§5+2 Skill Damage"));
		list.add(Component.m_237113_("§d【Passive】"));
		list.add(Component.m_237113_("§dAccelerate 4 mana recovering."));
	}
}
