/*
 * Defines an equipment item built with AnimeassemblyModTabs.TAB_EQUIPMENT and Rarity.RARE, whose
 * only behaviour is appending fixed description lines to the list it is given.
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

public class AncientLegacyItem extends Item {
	public AncientLegacyItem() {
		super(new Item.Properties().m_41491_(AnimeassemblyModTabs.TAB_EQUIPMENT).m_41487_(1).m_41497_(Rarity.RARE));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		// The superclass call comes first so its lines stay above these; the stat figures below
		// are display text only, and nothing in this class applies them.
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("§7+11 Max Health"));
		list.add(Component.m_237113_("§3+2 Mana Recover"));
		list.add(Component.m_237113_("§5+6 Skill Damage"));
		list.add(Component.m_237113_("§d【Passive】"));
		list.add(Component.m_237113_("§dDeal damages to enemies around the target."));
	}
}
