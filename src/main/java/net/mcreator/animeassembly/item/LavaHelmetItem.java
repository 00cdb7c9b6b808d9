/*
 * Declares an item with properties fixed at construction. Its m_7373_ override adds three stat
 * lines, a Passive header and one passive description to the list it is given.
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

public class LavaHelmetItem extends Item {
	public LavaHelmetItem() {
		super(new Item.Properties().m_41491_(AnimeassemblyModTabs.TAB_EQUIPMENT).m_41487_(1).m_41497_(Rarity.RARE));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		// Called first so superclass entries precede these. Every copy shows identical lines
		// because no argument is read; the burn and fire resistance named last are not applied
		// here.
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("\u00A71+4.5 Armor"));
		list.add(Component.m_237113_("\u00A77+18 Max Health"));
		list.add(Component.m_237113_("\u00A7c+1.5 Attack Damage"));
		list.add(Component.m_237113_("\u00A7d\u3010Passive\u3011"));
		list.add(Component.m_237113_("\u00A7dBurn the enemies around you and add fire resistance."));
	}
}
