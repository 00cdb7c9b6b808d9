// Stand-in for net.minecraft.world.DifficultyInstance (host API not served by any registry): only what the mod calls.
package net.minecraft.world;

public class DifficultyInstance {
	private final Difficulty base;
	private final long gameTime;

	public DifficultyInstance(Difficulty base, long gameTime) {
		this.base = base;
		this.gameTime = gameTime;
	}
}
