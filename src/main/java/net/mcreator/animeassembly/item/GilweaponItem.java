/*
 * Rare, single-stack item whose use action passes the world, the player and the held stack to
 * GilweaponRightclickedProcedure and then returns the default use result.
 */
package net.mcreator.animeassembly.item;

import net.mcreator.animeassembly.procedures.GilweaponRightclickedProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

/**
 * Gilgamesh's weapon; the right-click starts his fifth skill unless his third skill is running.
 */
public class GilweaponItem extends Item {
	public GilweaponItem() {
		super(new Item.Properties().m_41491_(CreativeModeTab.f_40757_).m_41487_(1).m_41497_(Rarity.RARE));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> retval = super.m_7203_(world, entity, hand);
		// The stack comes from the default result, so the procedure gets the stack in the used
		// hand.
		ItemStack itemstack = retval.m_19095_();
		// Runs on both sides, since nothing here checks for the client; the returned result does
		// not depend on it.
		GilweaponRightclickedProcedure.execute(world, entity, itemstack);
		return retval;
	}
}
