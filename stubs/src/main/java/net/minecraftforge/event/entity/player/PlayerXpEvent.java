// Stand-in for net.minecraftforge.event.entity.player.PlayerXpEvent (host API not served by any registry): only what the mod calls.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;

public class PlayerXpEvent extends PlayerEvent {
	public PlayerXpEvent(Player player) {
		super(player);
	}

	// posted when a player's experience level changes by levels; cancelled → no change
	@net.minecraftforge.eventbus.api.Cancelable
	public static class LevelChange extends PlayerXpEvent {
		private final int levels;

		public LevelChange(Player player, int levels) {
			super(player);
			this.levels = levels;
		}

		// getLevels
		public int getLevels() {
			return levels;
		}
	}
}
