// Stand-in for net.minecraft.world.level.GameType (host API not served by any registry): only what the mod calls.
package net.minecraft.world.level;

public enum GameType {
	SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR
}
