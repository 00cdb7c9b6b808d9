// Stand-in for net.minecraft.world.level.storage.LevelData (host API not served by any registry): only what the mod calls.
package net.minecraft.world.level.storage;

import net.minecraft.world.Difficulty;
import net.minecraft.world.level.GameRules;

public class LevelData {
	public long gameTime;
	public long dayTime;
	public Difficulty difficulty = Difficulty.NORMAL;
	private final GameRules gameRules = new GameRules();

	// getGameTime
	public long m_6793_() {
		return gameTime;
	}

	// getGameTime
	public long getGameTime() {
		return gameTime;
	}

	// getGameRules
	public GameRules m_5470_() {
		return gameRules;
	}
}
