/*
 * Combines a right-click hook with a GeckoLib idle loop. m_7203_ first takes Item's default
 * result, then runs CaptainAmericaShieldRightclickedProcedure with the world and the player, and
 * returns that default result. One controller always plays the looping idle animation, and
 * getFactory returns the factory created with this item.
 */
package net.mcreator.animeassembly.item;

import net.mcreator.animeassembly.procedures.CaptainAmericaShieldRightclickedProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.builder.ILoopType;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;
import software.bernie.geckolib3.util.GeckoLibUtil;

/**
 * Captain America's shield; its right-click starts his fifth skill. GeckoLib item drawn with
 * CaptainAmericaShieldItemModel.
 */
public class CaptainAmericaShieldItem extends Item implements IAnimatable {
	/**
	 * Built once with this item as owner, so GeckoLib always reads the same factory through
	 * getFactory.
	 */
	private final AnimationFactory factory = GeckoLibUtil.createFactory(this);

	public CaptainAmericaShieldItem() {
		super(new Item.Properties().m_41491_(CreativeModeTab.f_40757_).m_41487_(1).m_41497_(Rarity.RARE));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// Taken before the procedure runs and returned untouched, so the procedure's work cannot
		// change the result.
		InteractionResultHolder<ItemStack> retval = super.m_7203_(world, entity, hand);
		ItemStack itemstack = retval.m_19095_();
		// There is no client or server check here, so the procedure runs on every side that calls
		// m_7203_.
		CaptainAmericaShieldRightclickedProcedure.execute(world, entity);
		return retval;
	}

	/**
	 * Plays the model's looping "idle" animation.
	 */
	private PlayState idlePredicate(AnimationEvent<CaptainAmericaShieldItem> event) {
		event.getController().setAnimation(new AnimationBuilder().addAnimation("idle", ILoopType.EDefaultLoopTypes.LOOP));
		// CONTINUE keeps the idle animation playing instead of stopping it.
		return PlayState.CONTINUE;
	}

	@Override
	public void registerControllers(AnimationData data) {
		// A transition length of 0 drops straight into idle, with no blend.
		data.addAnimationController(new AnimationController<>(this, "idleController", 0, this::idlePredicate));
	}

	@Override
	public AnimationFactory getFactory() {
		return this.factory;
	}
}
