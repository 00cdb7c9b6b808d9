/*
 * Defines a harmful mob effect keyed effect.animeassembly.curse whose recurring work is delegated
 * to CurseOnEffectActiveTickProcedure.
 */
package net.mcreator.animeassembly.potion;

import net.mcreator.animeassembly.procedures.CurseOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class CurseMobEffect extends MobEffect {
	public CurseMobEffect() {
		super(MobEffectCategory.HARMFUL, -6750157);
	}

	@Override
	public String m_19481_() {
		return "effect.animeassembly.curse";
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
		CurseOnEffectActiveTickProcedure.execute(entity.f_19853_, entity);
	}
}
