// Stand-in for net.minecraft.world.Difficulty (host API not served by any registry): only what the mod calls.
package net.minecraft.world;

public enum Difficulty {
	PEACEFUL, NORMAL
}
