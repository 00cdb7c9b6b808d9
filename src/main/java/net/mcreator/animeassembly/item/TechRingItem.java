/*
 * Defines an equipment item that appends constant tooltip lines: three stats and a passive with
 * its description. The text describes effects that this class does not apply.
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

public class TechRingItem extends Item {
	public TechRingItem() {
		super(new Item.Properties().m_41491_(AnimeassemblyModTabs.TAB_EQUIPMENT).m_41487_(1).m_41497_(Rarity.RARE));
	}

	/**
	 * Calls super, then adds five fixed lines in code order; each stack shows identical text.
	 */
	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		// Each stat line opens with a § style code that sets its look.
		list.add(Component.m_237113_("\u00A7e+3 Attack Speed"));
		list.add(Component.m_237113_("\u00A7a+2 Luck"));
		list.add(Component.m_237113_("\u00A75+5 Skill Damage"));
		// The passive header and its description share one § code.
		list.add(Component.m_237113_("\u00A7d\u3010Passive\u3011"));
		list.add(Component.m_237113_("\u00A7dGive external damage when attacking target. (CD:5s)."));
	}
}
