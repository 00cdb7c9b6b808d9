/*
 * Forwards every swing of the held item to StartEntitySwingsItemProcedure, passing the swinger's
 * level and the swinger, after the default swing handling runs. The default return value is kept,
 * so the hook adds behaviour without changing whether the swing goes ahead.
 */
package net.mcreator.animeassembly.item;

import net.mcreator.animeassembly.procedures.StartEntitySwingsItemProcedure;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;

/**
 * Swinging it marks its holder ready; the game starts when every player is ready.
 */
public class StartItem extends Item {
	public StartItem() {
		super(new Item.Properties().m_41491_(CreativeModeTab.f_40753_).m_41487_(1).m_41497_(Rarity.COMMON));
	}

	@Override
	public boolean onEntitySwing(ItemStack itemstack, LivingEntity entity) {
		boolean retval = super.onEntitySwing(itemstack, entity);
		StartEntitySwingsItemProcedure.execute(entity.f_19853_, entity);
		return retval;
	}
}
