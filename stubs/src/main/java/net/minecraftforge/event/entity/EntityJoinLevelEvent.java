// Stand-in for net.minecraftforge.event.entity.EntityJoinLevelEvent (host API not served by any registry): only what the mod calls.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

// cancelled: the entity is not added to the level
@net.minecraftforge.eventbus.api.Cancelable
public class EntityJoinLevelEvent extends EntityEvent {
	private final Level level;
	public EntityJoinLevelEvent(Entity entity, Level level) {
		super(entity);
		this.level = level;
	}

	// getLevel
	public Level getLevel() {
		return level;
	}
}
