// Stand-in for net.minecraftforge.event.level.LevelEvent (host API not served by any registry): only what the mod calls.
package net.minecraftforge.event.level;

import net.minecraft.world.level.LevelAccessor;

public class LevelEvent extends net.minecraftforge.eventbus.api.Event {
	private final LevelAccessor level;

	public LevelEvent(LevelAccessor level) {
		this.level = level;
	}

	// getLevel
	public LevelAccessor getLevel() {
		return level;
	}
}
