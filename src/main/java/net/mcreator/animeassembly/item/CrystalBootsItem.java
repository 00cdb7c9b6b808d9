/*
 * Defines a rare equipment item whose only behaviour is appending toughness, cool-down and
 * skill-damage lines and a passive description to the list it receives.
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

public class CrystalBootsItem extends Item {
	public CrystalBootsItem() {
		super(new Item.Properties().m_41491_(AnimeassemblyModTabs.TAB_EQUIPMENT).m_41487_(1).m_41497_(Rarity.RARE));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		// The superclass runs before these additions so its lines stay on top; the 0.02 speed in
		// the passive text is a string, not a value applied here.
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("§9+3 Toughness"));
		list.add(Component.m_237113_("+1.5 Cool Down"));
		list.add(Component.m_237113_("§5+3.5 Skill Damage"));
		list.add(Component.m_237113_("§d【Passive】"));
		list.add(Component.m_237113_("§dAdd 0.02 movement speed."));
	}
}
