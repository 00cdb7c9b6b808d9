/*
 * Defines a beneficial mob effect keyed effect.animeassembly.blue_buff whose recurring work is
 * delegated to BlueBuffOnEffectActiveTickProcedure.
 */
package net.mcreator.animeassembly.potion;

import net.mcreator.animeassembly.procedures.BlueBuffOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class BlueBuffMobEffect extends MobEffect {
	public BlueBuffMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -16737793);
	}

	@Override
	public String m_19481_() {
		return "effect.animeassembly.blue_buff";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}

	/**
	 * Unlike most effects here, only the entity is passed, without its f_19853_, and the amplifier
	 * is not forwarded.
	 */
	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		BlueBuffOnEffectActiveTickProcedure.execute(entity);
	}
}
