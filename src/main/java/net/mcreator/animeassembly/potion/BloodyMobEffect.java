/*
 * Defines a neutral mob effect keyed effect.animeassembly.bloody whose recurring work is done by
 * BloodyOnEffectActiveTickProcedure.
 */
package net.mcreator.animeassembly.potion;

import net.mcreator.animeassembly.procedures.BloodyOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class BloodyMobEffect extends MobEffect {
	public BloodyMobEffect() {
		super(MobEffectCategory.NEUTRAL, -3407872);
	}

	@Override
	public String m_19481_() {
		return "effect.animeassembly.bloody";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}

	/**
	 * Passes the entity's f_19853_ together with the entity. The amplifier is not forwarded, so
	 * effect strength cannot change what the procedure does.
	 */
	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		BloodyOnEffectActiveTickProcedure.execute(entity.f_19853_, entity);
	}
}
