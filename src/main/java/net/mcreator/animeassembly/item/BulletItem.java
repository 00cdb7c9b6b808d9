/*
 * Turns a right-click into a single projectile shot that runs only on the server. m_7203_ begins
 * using the item and returns the held stack. The per-tick use callback then spawns the
 * BulletEntity, calls m_41622_ on the stack, forbids pickup and ends the use.
 */
package net.mcreator.animeassembly.item;

import net.mcreator.animeassembly.entity.BulletEntity;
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
 * Ranged item that fires a BulletEntity; its stack is also what the gun projectiles show. Right-
 * click starts using the item; its first use tick shoots the BulletEntity and stops using it.
 */
public class BulletItem extends Item {
	public BulletItem() {
		super(new Item.Properties().m_41491_(CreativeModeTab.f_40757_).m_41503_(100));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		entity.m_6672_(hand);
		return new InteractionResultHolder<>(InteractionResult.SUCCESS, entity.m_21120_(hand));
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.NONE;
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		return 72000;
	}

	@Override
	public void m_5929_(Level world, LivingEntity entity, ItemStack itemstack, int count) {
		// The world test skips the client copy of the callback. The ServerPlayer pattern skips any
		// other living user and binds the player used below.
		if (!world.m_5776_() && entity instanceof ServerPlayer player) {
			BulletEntity entityarrow = BulletEntity.shoot(world, player, world.m_213780_(), 1f, 0, 0);
			itemstack.m_41622_(1, player, e -> e.m_21190_(player.m_7655_()));
			// Set once shoot has returned, so the spawned projectile can never be picked up.
			entityarrow.f_36705_ = AbstractArrow.Pickup.DISALLOWED;
			// Without ending use here, every later use tick would fire another bullet.
			player.m_5810_();
		}
	}
}
