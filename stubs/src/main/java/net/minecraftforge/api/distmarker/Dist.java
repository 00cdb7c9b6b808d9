// Stand-in for net.minecraftforge.api.distmarker.Dist (Forge, not served by any registry): the two sides.
package net.minecraftforge.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER
}
