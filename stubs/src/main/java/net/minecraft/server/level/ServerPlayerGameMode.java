// Stand-in for net.minecraft.server.level.ServerPlayerGameMode (host API not served by any registry): only what the mod calls (reached through ServerPlayer.gameMode).
package net.minecraft.server.level;

import net.minecraft.world.level.GameType;

public class ServerPlayerGameMode {
	private GameType gameType = GameType.SURVIVAL;

	// getGameModeForPlayer
	public GameType m_9290_() {
		return gameType;
	}

	public GameType getGameModeForPlayer() {
		return gameType;
	}

	// changeGameModeForPlayer: false when already in that mode
	public boolean m_143473_(GameType type) {
		if (type == gameType)
			return false;
		gameType = type;
		return true;
	}
}
