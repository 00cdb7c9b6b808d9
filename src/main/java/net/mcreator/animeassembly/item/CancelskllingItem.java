/*
 * Adds only a right-click hook on top of a plain Item: m_7203_ keeps the default result and then
 * calls CancelskllingRightclickedProcedure with the world and the player.
 */
package net.mcreator.animeassembly.item;

import net.mcreator.animeassembly.procedures.CancelskllingRightclickedProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

/**
 * The right-click switches skill cancelling on or off for the world.
 */
public class CancelskllingItem extends Item {
	public CancelskllingItem() {
		super(new Item.Properties().m_41491_(CreativeModeTab.f_40753_).m_41487_(1).m_41497_(Rarity.COMMON));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> retval = super.m_7203_(world, entity, hand);
		ItemStack itemstack = retval.m_19095_();
		// Runs after the default handling on either side, since neither side is checked; the
		// holder returned is the one from super.
		CancelskllingRightclickedProcedure.execute(world, entity);
		return retval;
	}
}
