// Stand-in for net.minecraftforge.fml.LogicalSide (Forge, not served by any registry): the logical client or server.
package net.minecraftforge.fml;

public enum LogicalSide {
	CLIENT, SERVER;

	// isServer
	public boolean isServer() {
		return this == SERVER;
	}
}
