// Stand-in for net.minecraftforge.network.NetworkEvent (host API not served by any registry): only what the mod calls.
package net.minecraftforge.network;

import java.util.concurrent.CompletableFuture;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.launcher.HostLog;
import net.minecraftforge.server.ServerLifecycleHooks;

public class NetworkEvent extends net.minecraftforge.eventbus.api.Event {
	// what a message handler is given: the receiving side, the sender (server side) and its work queue
	public static class Context {
		private final NetworkDirection direction;
		private final ServerPlayer sender;

		public Context(NetworkDirection direction, ServerPlayer sender) {
			this.direction = direction;
			this.sender = sender;
		}

		// getDirection
		public NetworkDirection getDirection() {
			return direction;
		}

		// getSender: the player who sent it (server side), null on the client
		public ServerPlayer getSender() {
			return sender;
		}

		// setPacketHandled: nothing reads it here
		public void setPacketHandled(boolean packetHandled) {
		}

		// enqueueWork: runs on the receiving side's next tick (MinecraftServer.execute / Minecraft.execute)
		public CompletableFuture<Void> enqueueWork(Runnable runnable) {
			CompletableFuture<Void> future = new CompletableFuture<>();
			Runnable task = () -> {
				try {
					runnable.run();
					future.complete(null);
				} catch (RuntimeException | Error e) {
					future.completeExceptionally(e);
					throw e;
				}
			};
			if (direction.getReceptionSide().isServer()) {
				MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
				if (server != null)
					server.execute(task);
				else
					HostLog.record("network work dropped: no server");
			} else {
				Minecraft mc = Minecraft.m_91087_();
				if (mc != null)
					mc.execute(task);
				else
					HostLog.record("network work dropped: no client");
			}
			return future;
		}
	}
}
