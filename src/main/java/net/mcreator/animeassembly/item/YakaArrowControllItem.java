/*
 * Routes the two player actions on this rare, stack-of-one item to separate procedures. A
 * right-click calls YakaArrowControllerRightclickedProcedure with the player only. A swing calls
 * YakaArrowControllerEntitySwingsItemProcedure with the level, the swinger and the stack.
 */
package net.mcreator.animeassembly.item;

import net.mcreator.animeassembly.procedures.YakaArrowControllerEntitySwingsItemProcedure;
import net.mcreator.animeassembly.procedures.YakaArrowControllerRightclickedProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

/**
 * Yondu's arrow control: swinging summons or steers the arrow, the right-click lengthens its
 * reach.
 */
public class YakaArrowControllItem extends Item {
	public YakaArrowControllItem() {
		super(new Item.Properties().m_41491_(CreativeModeTab.f_40757_).m_41487_(1).m_41497_(Rarity.RARE));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> retval = super.m_7203_(world, entity, hand);
		ItemStack itemstack = retval.m_19095_();
		// The default use result is computed first and returned unchanged, so the procedure never
		// alters the outcome of the click.
		YakaArrowControllerRightclickedProcedure.execute(entity);
		return retval;
	}

	@Override
	public boolean onEntitySwing(ItemStack itemstack, LivingEntity entity) {
		boolean retval = super.onEntitySwing(itemstack, entity);
		// This path also receives the swung stack, which the right-click path does not; the
		// default swing result is kept.
		YakaArrowControllerEntitySwingsItemProcedure.execute(entity.f_19853_, entity, itemstack);
		return retval;
	}
}
