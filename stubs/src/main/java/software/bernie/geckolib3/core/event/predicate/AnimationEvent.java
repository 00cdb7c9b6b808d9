// Stand-in for software.bernie.geckolib3.core.event.predicate.AnimationEvent (host API not served by any registry): only what the mod calls.
package software.bernie.geckolib3.core.event.predicate;

import software.bernie.geckolib3.core.controller.AnimationController;

import java.util.List;

public class AnimationEvent<T extends software.bernie.geckolib3.core.IAnimatable> {
	private final float limbSwing, limbSwingAmount, partialTick;
	private final boolean isMoving;
	private final List<Object> extraData;
	private AnimationController<T> controller;

	/**
	 * The animatable argument is not kept and there is no getAnimatable, unlike GeckoLib's
	 * AnimationEvent, which holds it for predicates to read.
	 */
	public AnimationEvent(T animatable, float limbSwing, float limbSwingAmount, float partialTick, boolean isMoving, List<Object> extraData) {
		this.limbSwing = limbSwing;
		this.limbSwingAmount = limbSwingAmount;
		this.partialTick = partialTick;
		this.isMoving = isMoving;
		this.extraData = extraData;
	}

	public float getLimbSwing() {
		return limbSwing;
	}

	public float getLimbSwingAmount() {
		return limbSwingAmount;
	}

	public float getPartialTick() {
		return partialTick;
	}

	public boolean isMoving() {
		return isMoving;
	}

	public AnimationController<T> getController() {
		return controller;
	}

	public void setController(AnimationController<T> controller) {
		this.controller = controller;
	}

	public List<Object> getExtraData() {
		return extraData;
	}
}
