// Stand-in for software.bernie.geckolib3.util.GeckoLibUtil (host API not served by any registry): only what the mod calls.
package software.bernie.geckolib3.util;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

import java.util.List;

public class GeckoLibUtil {
	public static AnimationFactory createFactory(IAnimatable animatable) {
		return new AnimationFactory(animatable);
	}

	// host: one animation tick of an instance: the clock advances one tick and each controller's
	// predicate is asked with an AnimationEvent, then the controller advances its animation
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static <T extends IAnimatable> void tickAnimations(T animatable, int id, float limbSwing, float limbSwingAmount, float partialTick, boolean moving, List<Object> extraData) {
		AnimationData data = animatable.getFactory().getOrCreateAnimationData(id);
		data.tick += 1;
		for (AnimationController c : data.getAnimationControllers().values())
			c.process(new AnimationEvent(animatable, limbSwing, limbSwingAmount, partialTick, moving, extraData), data.tick);
	}
}
