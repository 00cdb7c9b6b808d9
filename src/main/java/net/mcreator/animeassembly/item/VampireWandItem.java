/*
 * Defines an equipment item whose override adds two stat lines plus a passive header and
 * description to the tooltip. The listed effects are descriptive text only here.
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

public class VampireWandItem extends Item {
	public VampireWandItem() {
		super(new Item.Properties().m_41491_(AnimeassemblyModTabs.TAB_EQUIPMENT).m_41487_(1).m_41497_(Rarity.RARE));
	}

	/**
	 * Base lines come first through super. The four additions are constant and never read the
	 * stack, world or flag.
	 */
	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		// The § prefix and the character after it set this line's style.
		list.add(Component.m_237113_("\u00A74+2 Blood Drain"));
		list.add(Component.m_237113_("\u00A75+4.5 Skill Damage"));
		// The header and the passive line share one § code, which marks them apart from the stats.
		list.add(Component.m_237113_("\u00A7d\u3010Passive\u3011"));
		list.add(Component.m_237113_("\u00A7dRegenrate 6% target's HP when using skills to attack it. (CD:10s)"));
	}
}
