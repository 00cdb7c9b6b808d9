/*
 * Defines a rare equipment item whose override appends armor, toughness, health and penetrate
 * lines and a passive section, five stat-and-heading groups in all, to the list it receives.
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

public class DragonSlayerHelmetItem extends Item {
	public DragonSlayerHelmetItem() {
		super(new Item.Properties().m_41491_(AnimeassemblyModTabs.TAB_EQUIPMENT).m_41487_(1).m_41497_(Rarity.RARE));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		// Base lines are added before these; the out-of-battle regeneration and its 10s are
		// described in text only, and this class tracks no combat state or timer.
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("§1+3.5 Armor"));
		list.add(Component.m_237113_("§9+3.5 Toughness"));
		list.add(Component.m_237113_("§7+14 Max Health"));
		list.add(Component.m_237113_("§5+2.5 Penetrate"));
		list.add(Component.m_237113_("§d【Passive】"));
		list.add(Component.m_237113_("§dRegenerate yourself when get out of battle (10s)."));
	}
}
