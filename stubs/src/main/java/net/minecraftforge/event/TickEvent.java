// Stand-in for net.minecraftforge.event.TickEvent (host API not served by any registry): only what the mod calls.
package net.minecraftforge.event;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;

public class TickEvent extends net.minecraftforge.eventbus.api.Event {
	public enum Phase {
		START, END
	}

	// phase: START before the tick's work, END after
	public final Phase phase;

	public TickEvent(Phase phase) {
		this.phase = phase;
	}

	// posted by Player.tick before (START) and after (END) the player's tick, on the player's side
	public static class PlayerTickEvent extends TickEvent {
		// player
		public final Player player;

		public PlayerTickEvent(Phase phase, Player player) {
			super(phase);
			this.player = player;
		}
	}

	// posted by Minecraft.tickClient
	public static class ClientTickEvent extends TickEvent {
		public ClientTickEvent(Phase phase) {
			super(phase);
		}
	}

	// posted by MinecraftServer.tickServer
	public static class ServerTickEvent extends TickEvent {
		public ServerTickEvent(Phase phase, MinecraftServer server) {
			super(phase);
		}
	}

	// posted by the client around each frame
	public static class RenderTickEvent extends TickEvent {
		public RenderTickEvent(Phase phase, float renderTickTime) {
			super(phase);
		}
	}
}
