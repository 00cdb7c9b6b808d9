/*
 * Item whose only behaviour is a swing hook that passes the swinging entity's f_19853_ to
 * OverEntitySwingsItemProcedure.
 */
package net.mcreator.animeassembly.item;

import net.mcreator.animeassembly.procedures.OverEntitySwingsItemProcedure;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;

/**
 * Swinging it ends the game for every player.
 */
public class OverItem extends Item {
	public OverItem() {
		super(new Item.Properties().m_41491_(CreativeModeTab.f_40753_).m_41487_(1).m_41497_(Rarity.COMMON));
	}

	@Override
	public boolean onEntitySwing(ItemStack itemstack, LivingEntity entity) {
		boolean retval = super.onEntitySwing(itemstack, entity);
		// Runs after the parent's swing handling, whatever that returned, and the parent's result
		// is passed back unchanged.
		OverEntitySwingsItemProcedure.execute(entity.f_19853_);
		return retval;
	}
}
