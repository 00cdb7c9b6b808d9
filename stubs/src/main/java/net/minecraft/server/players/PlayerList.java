// Stand-in for net.minecraft.server.players.PlayerList (host API not served by any registry): only what the mod calls.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.launcher.HostLog;

public class PlayerList {
	private final MinecraftServer server;
	private final List<ServerPlayer> players = new ArrayList<>();

	public PlayerList(MinecraftServer server) {
		this.server = server;
	}

	// host: a player logs in (joins the list and the overworld)
	public void addPlayer(ServerPlayer player) {
		if (!players.contains(player))
			players.add(player);
		server.m_129783_().addNewPlayer(player);
	}

	// getPlayers
	public List<ServerPlayer> m_11314_() {
		return players;
	}

	// getViewDistance
	public int m_11312_() {
		return 10;
	}

	// getSimulationDistance
	public int m_184213_() {
		return 10;
	}

	// broadcastSystemMessage: recorded as chat
	public void m_240416_(Component message, boolean overlay) {
		HostLog.record((overlay ? "actionbar " : "chat ") + message.getString());
	}
}
