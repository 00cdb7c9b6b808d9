// Stand-in for net.minecraftforge.event.server.ServerStartingEvent (host API not served by any registry): only what the mod calls.
package net.minecraftforge.event.server;

import net.minecraft.server.MinecraftServer;

// posted on the Forge bus when the server starts, before the first tick
public class ServerStartingEvent extends net.minecraftforge.eventbus.api.Event {
	public ServerStartingEvent(MinecraftServer server) {
	}
}
