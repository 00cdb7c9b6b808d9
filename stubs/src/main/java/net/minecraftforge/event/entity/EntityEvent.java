// Stand-in for net.minecraftforge.event.entity.EntityEvent (host API not served by any registry): only what the mod calls.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.Entity;

public class EntityEvent extends net.minecraftforge.eventbus.api.Event {
	private final Entity entity;

	public EntityEvent(Entity entity) {
		this.entity = entity;
	}

	// getEntity
	public Entity getEntity() {
		return entity;
	}
}
