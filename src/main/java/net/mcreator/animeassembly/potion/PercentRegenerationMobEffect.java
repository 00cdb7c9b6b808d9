/*
 * Defines a beneficial mob effect keyed effect.animeassembly.percent_regeneration whose recurring
 * work is delegated to PercentRegenerationOnEffectActiveTickProcedure.
 */
package net.mcreator.animeassembly.potion;

import net.mcreator.animeassembly.procedures.PercentRegenerationOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class PercentRegenerationMobEffect extends MobEffect {
	public PercentRegenerationMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -52429);
	}

	@Override
	public String m_19481_() {
		return "effect.animeassembly.percent_regeneration";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}

	/**
	 * Passes the entity's f_19853_ and the entity; the amplifier is not forwarded, so any amount
	 * the procedure applies cannot scale with the effect level.
	 */
	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		PercentRegenerationOnEffectActiveTickProcedure.execute(entity.f_19853_, entity);
	}
}
