/*
 * Defines a rare equipment item whose one override appends attack, cool-down and skill-damage
 * lines plus a passive description to the list it receives.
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

public class DeathScytheItem extends Item {
	public DeathScytheItem() {
		super(new Item.Properties().m_41491_(AnimeassemblyModTabs.TAB_EQUIPMENT).m_41487_(1).m_41497_(Rarity.RARE));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		// The superclass call keeps base lines above these; the 9% health threshold appears only
		// as text, and no health check is made in this class.
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("§c+2.5 Attack Damage"));
		list.add(Component.m_237113_("+1.5 Cool Down"));
		list.add(Component.m_237113_("§5+2 Skill Damage"));
		list.add(Component.m_237113_("§d【Passive】"));
		list.add(Component.m_237113_("§dKill the enemy current health less than 9%."));
	}
}
