package net.mcreator.animeassembly.potion;

import net.mcreator.animeassembly.procedures.MovingOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

/**
 * Neutral effect that keeps replacing the entity's motion with the stored movement while it lasts.
 */
public class MovingMobEffect extends MobEffect {
	public MovingMobEffect() {
		super(MobEffectCategory.NEUTRAL, -6710887);
	}

	@Override
	public String m_19481_() {
		return "effect.animeassembly.moving";
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		MovingOnEffectActiveTickProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
