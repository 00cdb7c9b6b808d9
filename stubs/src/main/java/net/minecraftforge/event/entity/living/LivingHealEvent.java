// Stand-in for net.minecraftforge.event.entity.living.LivingHealEvent (host API not served by any registry): only what the mod calls.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;

// posted by LivingEntity.heal; cancelled → no healing
@net.minecraftforge.eventbus.api.Cancelable
public class LivingHealEvent extends LivingEvent {
	private final float amount;

	public LivingHealEvent(LivingEntity entity, float amount) {
		super(entity);
		this.amount = amount;
	}

	// getAmount
	public float getAmount() {
		return amount;
	}
}
