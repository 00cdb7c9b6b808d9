/*
 * Defines a rare equipment item whose override appends health, blood-drain and skill-damage lines
 * and a passive section to the list it is given.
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

public class DarkRunesItem extends Item {
	public DarkRunesItem() {
		super(new Item.Properties().m_41491_(AnimeassemblyModTabs.TAB_EQUIPMENT).m_41487_(1).m_41497_(Rarity.RARE));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		// Superclass lines come first; the 40% heal reduction and wither in the passive text are
		// described only, since this class applies no effect.
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("§7+6 Max Health"));
		list.add(Component.m_237113_("§4+0.5 Blood Drain"));
		list.add(Component.m_237113_("§5+5 Skill Damage"));
		list.add(Component.m_237113_("§d【Passive】"));
		list.add(Component.m_237113_("§dReduce 40% heal amount and wither the target."));
	}
}
