// Stand-in for net.minecraftforge.event.entity.living.LivingSetAttackTargetEvent (host API not served by any registry): only what the mod calls.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;

// posted after a mob's attack target changed (not cancelable)
public class LivingSetAttackTargetEvent extends LivingEvent {
	private final LivingEntity target;

	public LivingSetAttackTargetEvent(LivingEntity entity, LivingEntity target) {
		super(entity);
		this.target = target;
	}

	// getTarget
	public LivingEntity getTarget() {
		return target;
	}
}
