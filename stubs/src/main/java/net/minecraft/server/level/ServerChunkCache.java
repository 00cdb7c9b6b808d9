// Stand-in for net.minecraft.server.level.ServerChunkCache (host API not served by any registry): only what the mod calls.
package net.minecraft.server.level;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.launcher.HostLog;

public class ServerChunkCache {
	// broadcastAndSend: the client shows the server's entities themselves, so the packet is only recorded
	public void m_8394_(Entity entity, Packet<?> packet) {
		HostLog.record("packet " + packet.getClass().getSimpleName() + " for entity " + entity.m_19879_());
	}
}
