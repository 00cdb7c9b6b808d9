// Stand-in for net.minecraftforge.server.ServerLifecycleHooks (host API not served by any registry): only what the mod calls.
package net.minecraftforge.server;

import net.minecraft.server.MinecraftServer;

public class ServerLifecycleHooks {
	private static MinecraftServer currentServer;

	// getCurrentServer: the running server, null when none
	public static MinecraftServer getCurrentServer() {
		return currentServer;
	}

	// host: set by the launcher when the server starts (null when it stops)
	public static void setCurrentServer(MinecraftServer server) {
		currentServer = server;
	}
}
