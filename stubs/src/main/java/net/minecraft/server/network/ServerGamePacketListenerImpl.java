// Stand-in for net.minecraft.server.network.ServerGamePacketListenerImpl (host API not served by any registry): only what the mod calls (reached through ServerPlayer.connection).
package net.minecraft.server.network;

import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {
	// player
	public final ServerPlayer f_9743_;

	public ServerGamePacketListenerImpl(ServerPlayer player) {
		this.f_9743_ = player;
	}

	// teleport: the server moves its player (the client copy follows through the mod's own messages)
	public void m_9774_(double x, double y, double z, float yRot, float xRot) {
		f_9743_.m_7678_(x, y, z, yRot, xRot);
	}
}
