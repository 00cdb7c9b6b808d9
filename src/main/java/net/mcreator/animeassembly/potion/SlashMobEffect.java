/*
 * Harmful mob effect that hands each active tick, with the entity and the Level held in its
 * f_19853_, to SlashOnEffectActiveTickProcedure.
 */
package net.mcreator.animeassembly.potion;

import net.mcreator.animeassembly.procedures.SlashOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

/**
 * Harmful effect whose tick procedure shows the slash particles in its last tick.
 */
public class SlashMobEffect extends MobEffect {
	public SlashMobEffect() {
		super(MobEffectCategory.HARMFUL, -3407821);
	}

	@Override
	public String m_19481_() {
		return "effect.animeassembly.slash";
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		SlashOnEffectActiveTickProcedure.execute(entity.f_19853_, entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// True for every duration and amplifier, so m_6742_ is called on each tick while the
		// effect lasts.
		return true;
	}
}
