/*
 * Defines a neutral mob effect keyed effect.animeassembly.electric whose recurring work is
 * delegated to ElectricOnEffectActiveTickProcedure.
 */
package net.mcreator.animeassembly.potion;

import net.mcreator.animeassembly.procedures.ElectricOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class ElectricMobEffect extends MobEffect {
	public ElectricMobEffect() {
		super(MobEffectCategory.NEUTRAL, -256);
	}

	@Override
	public String m_19481_() {
		return "effect.animeassembly.electric";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}

	/**
	 * Passes the entity's f_19853_ and the entity; the amplifier is not forwarded, so strength
	 * does not affect the procedure.
	 */
	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		ElectricOnEffectActiveTickProcedure.execute(entity.f_19853_, entity);
	}
}
