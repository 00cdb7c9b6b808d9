/*
 * Declares an item whose constructor fixes its properties. Its m_7373_ override adds three stat
 * lines, a Passive header and a passive sentence, in that order, to the given list.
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

public class GreatSwordItem extends Item {
	public GreatSwordItem() {
		super(new Item.Properties().m_41491_(AnimeassemblyModTabs.TAB_EQUIPMENT).m_41487_(1).m_41497_(Rarity.RARE));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		// Inherited entries come first. The text is constant for every copy because no argument is
		// read, and the area damage it mentions is not dealt by this class.
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("\u00A7c+4 Attack Damage"));
		list.add(Component.m_237113_("\u00A77+12 Max Health"));
		list.add(Component.m_237113_("\u00A78+0.5 Reach Distance"));
		list.add(Component.m_237113_("\u00A7d\u3010Passive\u3011"));
		list.add(Component.m_237113_("\u00A7dDeal damage to the enemies around the target (Not for Archer)."));
	}
}
