// Stand-in for net.minecraft.client.multiplayer.ClientLevel (host API not served by any registry): only what the mod calls.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

// The client's view of the server's level: the server's entities (same objects), with the local player in
// place of its server player, plus the client's own entities; blocks, time and scoreboard are the server's.
public class ClientLevel extends net.minecraft.world.level.Level {
	public ClientLevel(net.minecraft.world.level.Level serverLevel) {
		super(true, serverLevel);
	}

	@Override
	protected Entity clientView(Entity serverEntity) {
		Minecraft mc = Minecraft.m_91087_();
		LocalPlayer local = mc == null ? null : mc.f_91074_;
		if (local != null && serverEntity instanceof ServerPlayer && serverEntity.m_20148_().equals(local.m_20148_()))
			return local;
		return serverEntity;
	}

	private final Set<Entity> received = Collections.newSetFromMap(new IdentityHashMap<>());

	// host: the server's entities that are new since the last client tick arrive, as vanilla's add-entity
	// packets do (ClientLevel.addEntity posts EntityJoinLevelEvent on the client level)
	public void receiveServerEntities() {
		received.removeIf(Entity::m_213877_);
		for (Entity e : new ArrayList<>(mirror.allEntities()))
			if (!e.m_213877_() && received.add(e))
				MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(clientView(e), this));
	}

	// host: ticks the client's own entities (not the server's, which the server ticks, nor the local
	// player, which Minecraft ticks), then drops the removed ones
	public void tickClientEntities() {
		Minecraft mc = Minecraft.m_91087_();
		for (Entity e : new ArrayList<>(entities))
			if (!e.m_213877_() && e != mc.f_91074_)
				e.m_8119_();
		entities.removeIf(Entity::m_213877_);
	}

	// entitiesForRendering
	public Iterable<Entity> m_104735_() {
		return allEntities();
	}
}
