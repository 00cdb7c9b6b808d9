/*
 * Defines a rare equipment item whose override appends attack, speed and health lines and a
 * passive section to the list it is given.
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

public class EchoRifleItem extends Item {
	public EchoRifleItem() {
		super(new Item.Properties().m_41491_(AnimeassemblyModTabs.TAB_EQUIPMENT).m_41487_(1).m_41497_(Rarity.RARE));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		// The superclass adds its lines before these; the archer-only splash damage and its 4s
		// cooldown are stated in text only, with no cooldown tracked in this class.
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("§c+3 Attack Damage"));
		list.add(Component.m_237113_("§e+2 Attack Speed"));
		list.add(Component.m_237113_("§7+14 Max Health"));
		list.add(Component.m_237113_("§d【Passive】"));
		list.add(Component.m_237113_("§dDeal damage to enemies around the attack target (Only for archer) (CD:4s)."));
	}
}
