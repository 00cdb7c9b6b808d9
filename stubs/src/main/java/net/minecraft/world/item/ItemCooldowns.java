// Stand-in for net.minecraft.world.item.ItemCooldowns (host API not served by any registry): the per-player item cooldowns.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

public class ItemCooldowns {
	private final Map<Item, int[]> cooldowns = new HashMap<>();
	private int tickCount;

	// isOnCooldown
	public boolean m_41519_(Item item) {
		return m_41521_(item, 0.0F) > 0.0F;
	}

	// getCooldownPercent: the part of the cooldown still to run
	public float m_41521_(Item item, float partialTicks) {
		int[] c = cooldowns.get(item);
		if (c == null)
			return 0.0F;
		float total = c[1] - c[0];
		float left = c[1] - (tickCount + partialTicks);
		return Math.max(0.0F, Math.min(1.0F, left / total));
	}

	// tick: once per player tick; drops finished cooldowns
	public void m_41518_() {
		tickCount++;
		cooldowns.values().removeIf(c -> c[1] <= tickCount);
	}

	// addCooldown
	public void m_41524_(Item item, int ticks) {
		if (ticks > 0)
			cooldowns.put(item, new int[] {tickCount, tickCount + ticks});
		else
			cooldowns.remove(item);
	}
}
