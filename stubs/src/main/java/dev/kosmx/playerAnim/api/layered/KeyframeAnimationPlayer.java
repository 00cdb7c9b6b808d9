// Stand-in for dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer (host API not served by any registry): only what the mod calls.
package dev.kosmx.playerAnim.api.layered;

import dev.kosmx.playerAnim.core.data.KeyframeAnimation;
import dev.kosmx.playerAnim.core.util.Vec3f;

// Plays one emote: counts ticks from 0; at its stop tick it ends (an infinite one goes back to its return tick).
public class KeyframeAnimationPlayer implements IAnimation {
	private final KeyframeAnimation data;
	private int currentTick;
	private boolean active = true;

	public KeyframeAnimationPlayer(KeyframeAnimation animation) {
		if (animation == null)
			throw new NullPointerException("animation");
		this.data = animation;
	}

	public KeyframeAnimation getData() {
		return data;
	}

	public int getCurrentTick() {
		return currentTick;
	}

	public int getStopTick() {
		return data.stopTick;
	}

	@Override
	public boolean isActive() {
		return active;
	}

	public void stop() {
		active = false;
	}

	@Override
	public void tick() {
		if (!active)
			return;
		currentTick++;
		if (data.isInfinite && currentTick > data.endTick)
			currentTick = data.returnToTick;
		else if (!data.isInfinite && currentTick >= data.stopTick)
			active = false;
	}

	// the body part's transform (the host's emotes have no keyframes: parts keep their pose)
	public BodyPart getPart(String name) {
		return new BodyPart(name);
	}

	public static class BodyPart {
		public final String name;

		BodyPart(String name) {
			this.name = name;
		}

		public Vec3f getBodyOffset(Vec3f value) {
			return value;
		}

		public Vec3f getBodyRotation(Vec3f value) {
			return value;
		}
	}
}
