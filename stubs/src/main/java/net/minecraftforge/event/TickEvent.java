// Stand-in for net.minecraftforge.event.TickEvent (host API not served by any registry): only what the mod calls.
package net.minecraftforge.event;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.fml.LogicalSide;

public class TickEvent extends net.minecraftforge.eventbus.api.Event {
	public enum Phase {
		START, END
	}

	// side: the logical side that posts it
	public final LogicalSide side;
	// phase: START before the tick's work, END after
	public final Phase phase;

	public TickEvent(LogicalSide side, Phase phase) {
		this.side = side;
		this.phase = phase;
	}

	// posted by Player.tick before (START) and after (END) the player's tick, on the player's side
	public static class PlayerTickEvent extends TickEvent {
		// player
		public final Player player;

		public PlayerTickEvent(Phase phase, Player player) {
			super(player instanceof ServerPlayer ? LogicalSide.SERVER : LogicalSide.CLIENT, phase);
			this.player = player;
		}
	}

	// posted by Minecraft.tickClient
	public static class ClientTickEvent extends TickEvent {
		public ClientTickEvent(Phase phase) {
			super(LogicalSide.CLIENT, phase);
		}
	}

	// posted by MinecraftServer.tickServer
	public static class ServerTickEvent extends TickEvent {
		private final MinecraftServer server;

		public ServerTickEvent(Phase phase, MinecraftServer server) {
			super(LogicalSide.SERVER, phase);
			this.server = server;
		}

		// getServer
		public MinecraftServer getServer() {
			return server;
		}
	}

	// posted by the client around each frame
	public static class RenderTickEvent extends TickEvent {
		// renderTickTime: the partial tick of the frame
		public final float renderTickTime;

		public RenderTickEvent(Phase phase, float renderTickTime) {
			super(LogicalSide.CLIENT, phase);
			this.renderTickTime = renderTickTime;
		}
	}
}
