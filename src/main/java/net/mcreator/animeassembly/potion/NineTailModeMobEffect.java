/*
 * Defines a beneficial mob effect keyed effect.animeassembly.nine_tail_mode whose recurring work
 * is delegated to NineTailModeOnEffectActiveTickProcedure.
 */
package net.mcreator.animeassembly.potion;

import net.mcreator.animeassembly.procedures.NineTailModeOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class NineTailModeMobEffect extends MobEffect {
	public NineTailModeMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -26368);
	}

	@Override
	public String m_19481_() {
		return "effect.animeassembly.nine_tail_mode";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}

	/**
	 * Passes the entity's f_19853_ together with the entity; the amplifier is not forwarded, so
	 * all levels give the same procedure input.
	 */
	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		NineTailModeOnEffectActiveTickProcedure.execute(entity.f_19853_, entity);
	}
}
