/*
 * Ranged item whose click is gated by one procedure and whose shot is followed by another. The
 * click asks HandCannonCanUseRangedItemsProcedure whether the player may fire; on false it fails
 * at once, otherwise it starts using the hand's stack. The server side of the use tick then spawns
 * the HandCannonEntity, takes 1 durability, and runs HandCannonCanUseRangedItemProcedure before
 * ending the use.
 */
package net.mcreator.animeassembly.item;

import net.mcreator.animeassembly.entity.HandCannonEntity;
import net.mcreator.animeassembly.procedures.HandCannonCanUseRangedItemProcedure;
import net.mcreator.animeassembly.procedures.HandCannonCanUseRangedItemsProcedure;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

/**
 * Bakugo's hand cannon: usable while the attack cooldown is over and he is not dizzy; each shot
 * runs the blast procedure. Right-click starts using the item; its first use tick shoots the
 * HandCannonEntity and stops using it.
 */
public class HandCannonItem extends Item {
	public HandCannonItem() {
		super(new Item.Properties().m_41491_(CreativeModeTab.f_40757_).m_41503_(100));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// On FAIL the item is never put into use, so no use tick follows and nothing is fired.
		if (!HandCannonCanUseRangedItemsProcedure.execute(entity))
			return new InteractionResultHolder<>(InteractionResult.FAIL, entity.m_21120_(hand));
		entity.m_6672_(hand);
		return new InteractionResultHolder<>(InteractionResult.SUCCESS, entity.m_21120_(hand));
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.NONE;
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		// 72000 ticks is only an upper bound on the use, since the first tick ends it.
		return 72000;
	}

	@Override
	public void m_5929_(Level world, LivingEntity entity, ItemStack itemstack, int count) {
		// Only the server spawns projectiles, and only for players; on the client, or for other
		// living users, the tick does nothing.
		if (!world.m_5776_() && entity instanceof ServerPlayer player) {
			HandCannonEntity entityarrow = HandCannonEntity.shoot(world, player, world.m_213780_(), 1f, 0, 0);
			// Takes 1 of the 100 durability points; if the stack breaks, the break event is
			// broadcast for the hand that held it.
			itemstack.m_41622_(1, player, e -> e.m_21190_(player.m_7655_()));
			// Disallowing pickup keeps the landed projectile from being collected as an item.
			entityarrow.f_36705_ = AbstractArrow.Pickup.DISALLOWED;
			// Runs after the projectile exists and the durability is charged, with the same stack
			// that just lost a point.
			HandCannonCanUseRangedItemProcedure.execute(world, player, itemstack);
			// Ending the use here limits each successful click to a single shot.
			player.m_5810_();
		}
	}
}
