/*
 * Defines a harmful mob effect keyed effect.animeassembly.red_base whose recurring work is
 * delegated to RedBaseOnEffectActiveTickProcedure.
 */
package net.mcreator.animeassembly.potion;

import net.mcreator.animeassembly.procedures.RedBaseOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class RedBaseMobEffect extends MobEffect {
	public RedBaseMobEffect() {
		super(MobEffectCategory.HARMFUL, -3407821);
	}

	@Override
	public String m_19481_() {
		return "effect.animeassembly.red_base";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}

	/**
	 * Passes the entity's f_19853_ and the entity; the amplifier is not forwarded, so every level
	 * behaves alike.
	 */
	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		RedBaseOnEffectActiveTickProcedure.execute(entity.f_19853_, entity);
	}
}
