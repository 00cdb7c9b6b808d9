// Stand-in for software.bernie.geckolib3.core.manager.AnimationData (host API not served by any registry): only what the mod calls.
package software.bernie.geckolib3.core.manager;

import software.bernie.geckolib3.core.controller.AnimationController;

import java.util.LinkedHashMap;
import java.util.Map;

// The controllers of one animated instance, by name, and its animation clock (in ticks).
public class AnimationData {
	private final Map<String, AnimationController> controllers = new LinkedHashMap<>();
	public double tick;

	public AnimationController addAnimationController(AnimationController controller) {
		controllers.put(controller.getName(), controller);
		return controller;
	}

	public Map<String, AnimationController> getAnimationControllers() {
		return controllers;
	}
}
