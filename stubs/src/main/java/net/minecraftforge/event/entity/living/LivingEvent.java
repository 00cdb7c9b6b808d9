// Stand-in for net.minecraftforge.event.entity.living.LivingEvent (host API not served by any registry): only what the mod calls.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;

public class LivingEvent extends net.minecraftforge.event.entity.EntityEvent {
	public LivingEvent(LivingEntity entity) {
		super(entity);
	}

	// getEntity
	@Override
	public LivingEntity getEntity() {
		return (LivingEntity) super.getEntity();
	}

	// posted at the start of each LivingEntity tick; cancelled → the entity skips this tick
	@net.minecraftforge.eventbus.api.Cancelable
	public static class LivingTickEvent extends LivingEvent {
		public LivingTickEvent(LivingEntity e) {
			super(e);
		}
	}
}
