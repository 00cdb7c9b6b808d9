// Stand-in for net.minecraftforge.network.simple.SimpleChannel (host API not served by any registry): only what the mod calls.
// One process plays both sides: a message is encoded into a fresh FriendlyByteBuf, decoded by the registered decoder and
// handed to the handler with a Context for the receiving side (its enqueueWork runs on that side's next tick).
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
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
	private record Codec<M>(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}

	private final ResourceLocation name;
	private final boolean accepted;
	private final Map<Integer, Codec<?>> byIndex = new HashMap<>();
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
		if (byIndex.containsKey(index) || byType.containsKey(messageType))
			throw new IllegalArgumentException("Duplicate message " + index + " " + messageType.getName() + " on channel " + name);
		Codec<M> codec = new Codec<>(index, messageType, encoder, decoder, messageConsumer);
		byIndex.put(index, codec);
		byType.put(messageType, codec);
		registered++;
	}

	// send: to the target's side (a player's client, the clients of a dimension, every client, or the server)
	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		if (target.getDirection() == NetworkDirection.PLAY_TO_SERVER) {
			sendToServer(message);
			return;
		}
		MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
		List<ServerPlayer> players = server != null ? server.m_6846_().m_11314_() : List.of();
		// the one client is the logged-in player's
		if (!players.stream().anyMatch(target::reaches)) {
			HostLog.record("message " + message.getClass().getSimpleName() + " on " + name + " not delivered: no such client");
			return;
		}
		deliver(message, NetworkDirection.PLAY_TO_CLIENT, null);
	}

	// sendToServer: from the client to the server, the sender being the logged-in player
	public <M> void sendToServer(M message) {
		MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
		List<ServerPlayer> players = server != null ? server.m_6846_().m_11314_() : List.of();
		if (players.isEmpty() || Minecraft.m_91087_() == null) {
			HostLog.record("message " + message.getClass().getSimpleName() + " on " + name + " not delivered: not connected");
			return;
		}
		deliver(message, NetworkDirection.PLAY_TO_SERVER, players.get(0));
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
		Codec<M> receiver = (Codec<M>) byIndex.get(codec.index);
		M decoded = receiver.decoder.apply(buf);
		NetworkEvent.Context context = new NetworkEvent.Context(direction, sender);
		receiver.handler.accept(decoded, () -> context);
	}
}
