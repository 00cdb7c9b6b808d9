/*
 * Adds GeckoLib animation to a plain Item through one controller that always loops idle.
 * registerControllers installs it, idlePredicate chooses the animation, and getFactory returns the
 * factory created with this item.
 */
package net.mcreator.animeassembly.item;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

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
 * Desperate as it looks during the first skill. GeckoLib item drawn with Desperate1ItemModel.
 */
public class Desperate1Item extends Item implements IAnimatable {
	/**
	 * Built once per item object with this as owner, and returned as is by getFactory.
	 */
	private final AnimationFactory factory = GeckoLibUtil.createFactory(this);

	public Desperate1Item() {
		super(new Item.Properties().m_41491_(CreativeModeTab.f_40757_).m_41487_(1).m_41497_(Rarity.RARE));
	}

	/**
	 * Plays the model's looping "idle" animation.
	 */
	private PlayState idlePredicate(AnimationEvent<Desperate1Item> event) {
		event.getController().setAnimation(new AnimationBuilder().addAnimation("idle", ILoopType.EDefaultLoopTypes.LOOP));
		// CONTINUE keeps the idle animation running rather than stopping the controller.
		return PlayState.CONTINUE;
	}

	@Override
	public void registerControllers(AnimationData data) {
		// A zero transition length makes idle start immediately, without blending.
		data.addAnimationController(new AnimationController<>(this, "idleController", 0, this::idlePredicate));
	}

	@Override
	public AnimationFactory getFactory() {
		return this.factory;
	}
}
