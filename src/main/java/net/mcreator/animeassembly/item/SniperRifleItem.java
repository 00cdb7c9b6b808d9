/*
 * Defines an equipment item that adds a fixed tooltip of stat lines plus a passive description
 * after the base text. The listed effects are text only here.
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

public class SniperRifleItem extends Item {
	public SniperRifleItem() {
		super(new Item.Properties().m_41491_(AnimeassemblyModTabs.TAB_EQUIPMENT).m_41487_(1).m_41497_(Rarity.RARE));
	}

	/**
	 * Appends five lines after super's output; their order in the code is the order shown.
	 */
	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		// The § prefix and the code character after it set this line's style; the rest is shown as
		// written.
		list.add(Component.m_237113_("\u00A7c+3.5 Attack Damage"));
		list.add(Component.m_237113_("\u00A7d+3 Penetrate"));
		list.add(Component.m_237113_("\u00A78+1 Reach Distance"));
		// The header and the final line share one § code, which sets the passive apart from the
		// stats.
		list.add(Component.m_237113_("\u00A7d\u3010Passive\u3011"));
		list.add(Component.m_237113_("\u00A7dAdd first projectile's attack range. (CD:6s)"));
	}
}
