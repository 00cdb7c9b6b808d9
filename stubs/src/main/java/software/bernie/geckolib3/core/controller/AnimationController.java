// Stand-in for software.bernie.geckolib3.core.controller.AnimationController (host API not served by any registry): only what the mod calls.
package software.bernie.geckolib3.core.controller;

import net.minecraftforge.launcher.HostLog;
import software.bernie.geckolib3.core.AnimationState;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;

import java.util.ArrayDeque;
import java.util.Deque;

// Plays the animations its predicate asks for: a new builder (or a reload) queues its animations and starts
// a transition of transitionLength ticks; a running animation lasts DEFAULT_ANIMATION_TICKS ticks (the host has no
// animation files, so every animation is taken to last as long), then loops or goes on to
// the next one; when the queue is done, or the predicate answers STOP, the controller is Stopped.
public class AnimationController<T extends IAnimatable> {
	private static final double DEFAULT_ANIMATION_TICKS = 20;
	private final String name;
	private final double transitionLength;
	private final IAnimationPredicate<T> predicate;
	private AnimationState animationState = AnimationState.Stopped;
	private AnimationBuilder currentBuilder;
	private AnimationBuilder.RawAnimation currentAnimation;
	private final Deque<AnimationBuilder.RawAnimation> queue = new ArrayDeque<>();
	private boolean needsReload, justStopped;
	private double tickOffset, tick;

	public AnimationController(T animatable, String name, float transitionLengthTicks, IAnimationPredicate<T> predicate) {
		this.name = name;
		this.transitionLength = transitionLengthTicks;
		this.predicate = predicate;
	}

	public String getName() {
		return name;
	}

	public AnimationState getAnimationState() {
		return animationState;
	}

	public void markNeedsReload() {
		needsReload = true;
	}

	public void clearAnimationCache() {
		currentBuilder = null;
	}

	public void setAnimation(AnimationBuilder builder) {
		if (builder == null || builder.getRawAnimationList().isEmpty()) {
			animationState = AnimationState.Stopped;
			return;
		}
		if (needsReload || currentBuilder == null || !builder.getRawAnimationList().equals(currentBuilder.getRawAnimationList())) {
			currentBuilder = builder;
			queue.clear();
			queue.addAll(builder.getRawAnimationList());
			currentAnimation = queue.poll();
			tickOffset = tick;
			animationState = AnimationState.Transitioning;
			needsReload = false;
			HostLog.record("animation " + name + " -> " + builder);
		}
	}

	// host: one animation step at the given animation clock: asks the predicate, then advances
	public void process(AnimationEvent<T> event, double tick) {
		this.tick = tick;
		event.setController(this);
		if (predicate.test(event) == PlayState.STOP) {
			animationState = AnimationState.Stopped;
			justStopped = true;
			return;
		}
		if (justStopped && animationState == AnimationState.Stopped && currentAnimation != null)
			needsReload = true;
		justStopped = false;
		if (animationState == AnimationState.Transitioning && tick - tickOffset >= transitionLength) {
			animationState = AnimationState.Running;
			tickOffset = tick;
		}
		if (animationState == AnimationState.Running && currentAnimation != null && tick - tickOffset >= DEFAULT_ANIMATION_TICKS) {
			if (currentAnimation.loopType().isRepeatingAfterEnd()) {
				tickOffset = tick;
			} else if (!queue.isEmpty()) {
				currentAnimation = queue.poll();
				tickOffset = tick;
			} else {
				animationState = AnimationState.Stopped;
			}
		}
	}

	public interface IAnimationPredicate<P extends IAnimatable> {
		PlayState test(AnimationEvent<P> event);
	}
}
