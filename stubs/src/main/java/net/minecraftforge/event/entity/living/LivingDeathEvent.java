// Stand-in for net.minecraftforge.event.entity.living.LivingDeathEvent (host API not served by any registry): only what the mod calls.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

// posted when a living entity dies; cancelled → it stays alive
@net.minecraftforge.eventbus.api.Cancelable
public class LivingDeathEvent extends LivingEvent {
	private final DamageSource source;

	public LivingDeathEvent(LivingEntity entity, DamageSource source) {
		super(entity);
		this.source = source;
	}

	// getSource
	public DamageSource getSource() {
		return source;
	}
}
