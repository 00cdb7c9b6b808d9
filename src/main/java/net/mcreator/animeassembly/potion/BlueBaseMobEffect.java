/*
 * Defines a harmful mob effect keyed effect.animeassembly.blue_base whose recurring work is
 * delegated to BlueBaseOnEffectActiveTickProcedure.
 */
package net.mcreator.animeassembly.potion;

import net.mcreator.animeassembly.procedures.BlueBaseOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class BlueBaseMobEffect extends MobEffect {
	public BlueBaseMobEffect() {
		super(MobEffectCategory.HARMFUL, -13421569);
	}

	@Override
	public String m_19481_() {
		return "effect.animeassembly.blue_base";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}

	/**
	 * The procedure receives the entity's f_19853_ and the entity; the amplifier is not forwarded,
	 * so every level acts alike.
	 */
	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		BlueBaseOnEffectActiveTickProcedure.execute(entity.f_19853_, entity);
	}
}
