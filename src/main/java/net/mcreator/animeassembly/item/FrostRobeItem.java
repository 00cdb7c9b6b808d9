/*
 * Defines an item with properties fixed at construction. Its m_7373_ override appends three stat
 * lines, a Passive header and one passive description to the supplied list.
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

public class FrostRobeItem extends Item {
	public FrostRobeItem() {
		super(new Item.Properties().m_41491_(AnimeassemblyModTabs.TAB_EQUIPMENT).m_41487_(1).m_41497_(Rarity.RARE));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		// Called first so inherited lines precede the mod's. Nothing here reads the stack, level
		// or flag, and nothing applies the slow, freeze or resistance described in the last line.
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("\u00A71+2 Armor"));
		list.add(Component.m_237113_("\u00A77+18 Max Health"));
		list.add(Component.m_237113_("\u00A79+4 Toughness"));
		list.add(Component.m_237113_("\u00A7d\u3010Passive\u3011"));
		list.add(Component.m_237113_("\u00A7dSlow down enemies around you and freeze them and add 20% resistance."));
	}
}
