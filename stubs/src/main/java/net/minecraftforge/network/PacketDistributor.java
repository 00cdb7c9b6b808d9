// Stand-in for net.minecraftforge.network.PacketDistributor (host API not served by any registry): only what the mod calls.
package net.minecraftforge.network;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

public class PacketDistributor<T> {
	private enum Kind {
		PLAYER, DIMENSION, ALL
	}

	// PLAYER: to one player's client
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>(Kind.PLAYER);
	// DIMENSION: to the clients of the players in one dimension
	public static final PacketDistributor<ResourceKey<Level>> DIMENSION = new PacketDistributor<>(Kind.DIMENSION);
	// ALL: to every client
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>(Kind.ALL);

	private final Kind kind;

	private PacketDistributor(Kind kind) {
		this.kind = kind;
	}

	// with: the target for the given argument (the player for PLAYER, the dimension for DIMENSION)
	public PacketTarget with(Supplier<T> input) {
		return new PacketTarget(kind, input.get());
	}

	// noArg: the target of ALL
	public PacketTarget noArg() {
		return new PacketTarget(kind, null);
	}

	// where a message goes
	public static class PacketTarget {
		private final Kind kind;
		private final Object arg;

		private PacketTarget(Kind kind, Object arg) {
			this.kind = kind;
			this.arg = arg;
		}

		// host: whether the client of this server player is among the receivers
		public boolean reaches(ServerPlayer player) {
			return switch (kind) {
			case PLAYER -> arg == player;
			case DIMENSION -> player.f_19853_.m_46472_().equals(arg);
			case ALL -> true;
			};
		}
	}
}
