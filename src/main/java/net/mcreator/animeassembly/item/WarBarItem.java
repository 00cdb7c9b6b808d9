/*
 * Defines a vanilla-tab item with two overrides. A client-only m_5812_ returns true for every
 * stack, and m_7203_ runs the base handling and then WarBarRightclickedProcedure with the world,
 * player and resulting stack.
 */
package net.mcreator.animeassembly.item;

import net.mcreator.animeassembly.procedures.WarBarRightclickedProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class WarBarItem extends Item {
	public WarBarItem() {
		super(new Item.Properties().m_41491_(CreativeModeTab.f_40753_).m_41487_(1).m_41497_(Rarity.COMMON));
	}

	/**
	 * The annotation keeps this override on the client side only. Its answer is constant and
	 * ignores the stack.
	 */
	@Override
	@OnlyIn(Dist.CLIENT)
	public boolean m_5812_(ItemStack itemstack) {
		return true;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// Super's result is kept and returned unchanged, so the procedure cannot alter the
		// reported interaction outcome.
		InteractionResultHolder<ItemStack> retval = super.m_7203_(world, entity, hand);
		// The stack is taken from super's result, so the procedure receives exactly the stack the
		// base handling returns.
		ItemStack itemstack = retval.m_19095_();
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		WarBarRightclickedProcedure.execute(world, entity, itemstack);
		return retval;
	}
}
