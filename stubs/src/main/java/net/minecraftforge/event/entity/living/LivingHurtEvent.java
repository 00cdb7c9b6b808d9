// Stand-in for net.minecraftforge.event.entity.living.LivingHurtEvent (host API not served by any registry): only what the mod calls.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

// posted by LivingEntity.hurt; cancelled → no hurt
@net.minecraftforge.eventbus.api.Cancelable
public class LivingHurtEvent extends LivingEvent {
	private final DamageSource source;
	private final float amount;

	public LivingHurtEvent(LivingEntity entity, DamageSource source, float amount) {
		super(entity);
		this.source = source;
		this.amount = amount;
	}

	// getSource
	public DamageSource getSource() {
		return source;
	}

	// getAmount
	public float getAmount() {
		return amount;
	}
}
