// Stand-in for net.minecraft.client.multiplayer.ClientPacketListener (host API not served by any registry): only what the mod calls.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.server.ServerLifecycleHooks;

import java.util.UUID;

// The client's connection: its player list is the server's.
public class ClientPacketListener {
	public ClientPacketListener(Minecraft mc) {
	}

	// getPlayerInfo (null for an unknown player)
	public PlayerInfo m_104949_(UUID id) {
		MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
		if (server == null)
			return null;
		for (ServerPlayer p : server.m_6846_().m_11314_())
			if (p.m_20148_().equals(id))
				return new PlayerInfo(p);
		return null;
	}

	// getPlayerInfo
	public PlayerInfo getPlayerInfo(UUID id) {
		return m_104949_(id);
	}
}
