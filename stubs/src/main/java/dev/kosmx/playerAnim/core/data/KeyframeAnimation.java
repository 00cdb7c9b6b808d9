// Stand-in for dev.kosmx.playerAnim.core.data.KeyframeAnimation (host API not served by any registry): only what the mod calls.
package dev.kosmx.playerAnim.core.data;

import java.util.HashMap;
import java.util.Map;

// An emote: its length in ticks, whether it loops, and its extra data (its name).
public final class KeyframeAnimation {
	public final int endTick, stopTick;
	public final boolean isInfinite;
	public final int returnToTick;
	public final Map<String, Object> extraData = new HashMap<>();

	public KeyframeAnimation(String name, int endTick, int stopTick, boolean isInfinite, int returnToTick) {
		this.endTick = endTick;
		this.stopTick = stopTick;
		this.isInfinite = isInfinite;
		this.returnToTick = returnToTick;
		extraData.put("name", name);
	}

	@Override
	public String toString() {
		return String.valueOf(extraData.get("name"));
	}
}
