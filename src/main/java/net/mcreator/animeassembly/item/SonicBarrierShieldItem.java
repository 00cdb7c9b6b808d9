/*
 * Defines an equipment item that only appends a fixed tooltip: three stat lines, then a passive
 * header and its text. The effects it describes are not applied in this class.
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

public class SonicBarrierShieldItem extends Item {
	public SonicBarrierShieldItem() {
		super(new Item.Properties().m_41491_(AnimeassemblyModTabs.TAB_EQUIPMENT).m_41487_(1).m_41497_(Rarity.RARE));
	}

	/**
	 * Adds lines after super's, so base text always comes first. The output never depends on the
	 * stack, world or flag.
	 */
	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		// Each stat line opens with § and a code character that sets its style.
		list.add(Component.m_237113_("\u00A77+13 Max Health"));
		list.add(Component.m_237113_("\u00A75+2.5 Skill Damage"));
		list.add(Component.m_237113_("\u00A79+3 Toughness"));
		// The header and the passive line share a § code, which groups them visually beneath the
		// stats.
		list.add(Component.m_237113_("\u00A7d\u3010Passive\u3011"));
		list.add(Component.m_237113_("\u00A7dImmune attack 1 time and get 80% resistance 1.5 seconds. (CD:50s)"));
	}
}
