// Stand-in for net.minecraft.world.level.levelgen.Heightmap (host API not served by any registry): only what the mod calls.
package net.minecraft.world.level.levelgen;

public class Heightmap {
	public enum Types {
		MOTION_BLOCKING_NO_LEAVES
	}
}
