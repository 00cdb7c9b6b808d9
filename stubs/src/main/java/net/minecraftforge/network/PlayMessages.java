// Stand-in for net.minecraftforge.network.PlayMessages (host API not served by any registry): only what the mod calls.
package net.minecraftforge.network;

import net.minecraft.world.entity.Entity;

public class PlayMessages {
	// the spawn message of a modded entity (NetworkHooks.getEntitySpawningPacket); the client's copy of an entity is
	// built from it with the entity type's custom client factory
	public static class SpawnEntity implements net.minecraft.network.protocol.Packet<Object> {
		public SpawnEntity(Entity entity) {
		}
	}
}
