/*
 * Beneficial mob effect that hands each active tick, with the entity and the Level held in its
 * f_19853_, to WindEffectOnEffectActiveTickProcedure.
 */
package net.mcreator.animeassembly.potion;

import net.mcreator.animeassembly.procedures.WindEffectOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

/**
 * Beneficial effect that shows two cloud particles beside the entity every tick.
 */
public class WindEffectMobEffect extends MobEffect {
	public WindEffectMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -1);
	}

	@Override
	public String m_19481_() {
		return "effect.animeassembly.wind_effect";
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		WindEffectOnEffectActiveTickProcedure.execute(entity.f_19853_, entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// Returning true for any duration and amplifier makes m_6742_ run on every tick while the
		// effect lasts.
		return true;
	}
}
