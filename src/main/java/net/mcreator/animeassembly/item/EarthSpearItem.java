/*
 * Defines a rare equipment item whose override adds attack, mana and penetrate lines plus a
 * passive description to the list it receives.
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

public class EarthSpearItem extends Item {
	public EarthSpearItem() {
		super(new Item.Properties().m_41491_(AnimeassemblyModTabs.TAB_EQUIPMENT).m_41487_(1).m_41497_(Rarity.RARE));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		// Superclass lines come first; the armor reduction capped at 3 in the passive text is a
		// description only, and this class keeps no per-target count.
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("§c+2.5 Attack Damage"));
		list.add(Component.m_237113_("§b+130 Mana"));
		list.add(Component.m_237113_("§5+2 Penetrate"));
		list.add(Component.m_237113_("§d【Passive】"));
		list.add(Component.m_237113_("§dMinus 1 armor point(Max to 3) every time you attack the target."));
	}
}
