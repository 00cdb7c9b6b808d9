/*
 * Defines a harmful status effect whose tick hook m_6742_ runs WebbingOnEffectActiveTickProcedure
 * with the entity's world field f_19853_ and the entity.
 */
package net.mcreator.animeassembly.potion;

import net.mcreator.animeassembly.procedures.WebbingOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class WebbingMobEffect extends MobEffect {
	public WebbingMobEffect() {
		super(MobEffectCategory.HARMFUL, -1);
	}

	@Override
	public String m_19481_() {
		return "effect.animeassembly.webbing";
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		WebbingOnEffectActiveTickProcedure.execute(entity.f_19853_, entity);
	}

	/**
	 * True for every duration and amplifier, so the check never skips a tick.
	 */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
