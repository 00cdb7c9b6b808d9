// Stand-in for net.minecraftforge.event.entity.player.PlayerEvent (host API not served by any registry): only what the mod calls.
package net.minecraftforge.event.entity.player;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class PlayerEvent extends net.minecraftforge.event.entity.living.LivingEvent {
	public PlayerEvent(Player player) {
		super(player);
	}

	// getEntity
	@Override
	public Player getEntity() {
		return (Player) super.getEntity();
	}

	// posted when a player is copied into a new Player object (respawn or return from the End)
	public static class Clone extends PlayerEvent {
		private final Player original;

		public Clone(Player newPlayer, Player original, boolean wasDeath) {
			super(newPlayer);
			this.original = original;
		}

		// getOriginal: the old player object
		public Player getOriginal() {
			return original;
		}
	}

	public static class PlayerLoggedInEvent extends PlayerEvent {
		public PlayerLoggedInEvent(Player player) {
			super(player);
		}
	}

	public static class PlayerLoggedOutEvent extends PlayerEvent {
		public PlayerLoggedOutEvent(Player player) {
			super(player);
		}
	}

	public static class PlayerRespawnEvent extends PlayerEvent {
		public PlayerRespawnEvent(Player player, boolean endConquered) {
			super(player);
		}
	}

	public static class PlayerChangedDimensionEvent extends PlayerEvent {
		public PlayerChangedDimensionEvent(Player player, ResourceKey<Level> fromDim, ResourceKey<Level> toDim) {
			super(player);
		}
	}
}
