// Stand-in for net.minecraft.server.players.PlayerList (host API not served by any registry): only what the mod calls.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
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

	// respawn: a new player takes the old one's place with its profile; Forge's Clone event lets mods
	// copy their data over, then the respawn event
	public ServerPlayer m_11236_(ServerPlayer old, boolean keepEverything) {
		players.remove(old);
		ServerPlayer player = new ServerPlayer(server, server.m_129783_(), old.m_36316_());
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old, !keepEverything));
		// findRespawnPositionAndUseSpawnBlock: a forced respawn point in free space (air here) puts the new
		// player at its bottom centre, 0.1 up, and the point carries over
		BlockPos pos = old.m_8961_();
		if (pos != null && old.m_8964_()) {
			player.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_() + 0.1, pos.m_123343_() + 0.5, old.m_8962_(), 0.0f);
			player.m_9158_(old.m_8963_(), pos, old.m_8962_(), true, false);
		}
		addPlayer(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player, keepEverything));
		return player;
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
