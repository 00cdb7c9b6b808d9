// Stand-in for software.bernie.geckolib3.core.builder.AnimationBuilder (host API not served by any registry): only what the mod calls.
package software.bernie.geckolib3.core.builder;

import java.util.ArrayList;
import java.util.List;

// A queue of animations by name, each with its loop type.
public class AnimationBuilder {
	private final List<RawAnimation> animations = new ArrayList<>();

	public AnimationBuilder addAnimation(String name, ILoopType loop) {
		animations.add(new RawAnimation(name, loop));
		return this;
	}

	public AnimationBuilder addAnimation(String name) {
		return addAnimation(name, ILoopType.EDefaultLoopTypes.PLAY_ONCE);
	}

	public AnimationBuilder loop(String name) {
		return addAnimation(name, ILoopType.EDefaultLoopTypes.LOOP);
	}

	public List<RawAnimation> getRawAnimationList() {
		return animations;
	}

	@Override
	public String toString() {
		return animations.toString();
	}

	public record RawAnimation(String animationName, ILoopType loopType) {
		@Override
		public String toString() {
			return animationName + (loopType.isRepeatingAfterEnd() ? " (loop)" : "");
		}
	}
}
