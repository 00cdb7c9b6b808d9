/*
 * Declares an item with properties fixed at construction. Its m_7373_ override adds three stat
 * lines, a Passive header and one passive sentence to the supplied list, in that order.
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

public class ExplosiveChestplateItem extends Item {
	public ExplosiveChestplateItem() {
		super(new Item.Properties().m_41491_(AnimeassemblyModTabs.TAB_EQUIPMENT).m_41487_(1).m_41497_(Rarity.RARE));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		// Superclass entries come first. The appended text is constant and ignores the stack,
		// level and flag, and this class never applies the armor, health or explosion it
		// describes.
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("\u00A71+2.5 Armor"));
		list.add(Component.m_237113_("\u00A77+22 Max Health"));
		list.add(Component.m_237113_("\u00A79+2.5 Toughness"));
		list.add(Component.m_237113_("\u00A7d\u3010Passive\u3011"));
		list.add(Component.m_237113_("\u00A7dExplode and deal 20% max health damage to enemies around you when dying."));
	}
}
