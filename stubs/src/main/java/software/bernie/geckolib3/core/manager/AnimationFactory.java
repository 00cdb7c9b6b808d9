// Stand-in for software.bernie.geckolib3.core.manager.AnimationFactory (host API not served by any registry): only what the mod calls.
package software.bernie.geckolib3.core.manager;

import software.bernie.geckolib3.core.IAnimatable;

import java.util.HashMap;
import java.util.Map;

// The animation data of each instance (by id) of one animatable; the controllers are registered on first use.
public class AnimationFactory {
	private final IAnimatable animatable;
	private final Map<Integer, AnimationData> data = new HashMap<>();

	public AnimationFactory(IAnimatable animatable) {
		this.animatable = animatable;
	}

	public AnimationData getOrCreateAnimationData(int uniqueID) {
		return data.computeIfAbsent(uniqueID, id -> {
			AnimationData d = new AnimationData();
			animatable.registerControllers(d);
			return d;
		});
	}
}
