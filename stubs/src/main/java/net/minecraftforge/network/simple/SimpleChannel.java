// Stand-in for net.minecraftforge.network.simple.SimpleChannel (host API not served by any registry): only what the mod calls.
// One process plays both sides: a message is encoded into a fresh FriendlyByteBuf, decoded by the registered decoder and
// handed to the handler with a Context for the receiving side (its enqueueWork runs on that side's next tick).
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.launcher.HostLog;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.server.ServerLifecycleHooks;

public class SimpleChannel {
	private record Codec<M>(BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}

	private final ResourceLocation name;
	private final boolean accepted;
	private final Set<Integer> indices = new HashSet<>();
	private final Map<Class<?>, Codec<?>> byType = new HashMap<>();
	// host: how many message types all channels have registered (the launcher prints it)
	public static int registered;

	public SimpleChannel(ResourceLocation name, String version, Predicate<String> clientAcceptedVersions, Predicate<String> serverAcceptedVersions) {
		this.name = name;
		// both sides run the same version here; the channel is refused when either side would not accept it
		this.accepted = clientAcceptedVersions.test(version) && serverAcceptedVersions.test(version);
	}

	// registerMessage: index, class, encoder, decoder and handler of one message type
	public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
		if (indices.contains(index) || byType.containsKey(messageType))
			throw new IllegalArgumentException("Duplicate message " + index + " " + messageType.getName() + " on channel " + name);
		indices.add(index);
		byType.put(messageType, new Codec<>(encoder, decoder, messageConsumer));
		registered++;
	}

	// send: to the target's clients (a player's client, the clients of a dimension, every client)
	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		// the one client is the logged-in player's
		if (players().stream().noneMatch(target::reaches)) {
			HostLog.record("message " + message.getClass().getSimpleName() + " on " + name + " not delivered: no such client");
			return;
		}
		deliver(message, NetworkDirection.PLAY_TO_CLIENT, null);
	}

	// sendToServer: from the client to the server, the sender being the logged-in player
	public <M> void sendToServer(M message) {
		List<ServerPlayer> players = players();
		if (players.isEmpty() || Minecraft.m_91087_() == null) {
			HostLog.record("message " + message.getClass().getSimpleName() + " on " + name + " not delivered: not connected");
			return;
		}
		deliver(message, NetworkDirection.PLAY_TO_SERVER, players.get(0));
	}

	// the server's logged-in players, none while no server runs
	private static List<ServerPlayer> players() {
		MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
		return server != null ? server.m_6846_().m_11314_() : List.of();
	}

	@SuppressWarnings("unchecked")
	private <M> void deliver(M message, NetworkDirection direction, ServerPlayer sender) {
		if (!accepted) {
			HostLog.record("channel " + name + " refused: protocol version not accepted");
			return;
		}
		Codec<M> codec = (Codec<M>) byType.get(message.getClass());
		if (codec == null)
			throw new IllegalArgumentException("Invalid message " + message.getClass().getName() + " on channel " + name);
		FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
		codec.encoder.accept(message, buf);
		M decoded = codec.decoder.apply(buf);
		NetworkEvent.Context context = new NetworkEvent.Context(direction, sender);
		codec.handler.accept(decoded, () -> context);
	}
}
