/*
 * Declares an item with properties fixed at construction. Its m_7373_ override adds four stat
 * lines, a Passive header and one passive description to the list it is given, in that order.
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

public class PoisonBowItem extends Item {
	public PoisonBowItem() {
		super(new Item.Properties().m_41491_(AnimeassemblyModTabs.TAB_EQUIPMENT).m_41487_(1).m_41497_(Rarity.RARE));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		// Superclass entries stay first. The appended text ignores the stack, level and flag, so
		// it never changes, and the heal reduction and poison are not applied in this class.
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("\u00A7e+6 Attack Speed"));
		list.add(Component.m_237113_("+1 Cool Down"));
		list.add(Component.m_237113_("\u00A7a+1 Luck"));
		list.add(Component.m_237113_("\u00A72+0.005 Movement Speed"));
		list.add(Component.m_237113_("\u00A7d\u3010Passive\u3011"));
		list.add(Component.m_237113_("\u00A7dReduce 40% target's heal amount and poison the target."));
	}
}
