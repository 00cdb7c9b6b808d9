/*
 * Defines a harmful mob effect keyed effect.animeassembly.grounded whose recurring work is
 * delegated to GroundedOnEffectActiveTickProcedure.
 */
package net.mcreator.animeassembly.potion;

import net.mcreator.animeassembly.procedures.GroundedOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class GroundedMobEffect extends MobEffect {
	public GroundedMobEffect() {
		super(MobEffectCategory.HARMFUL, -10092544);
	}

	@Override
	public String m_19481_() {
		return "effect.animeassembly.grounded";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}

	/**
	 * Only the entity is passed, not its f_19853_, and the amplifier is not forwarded.
	 */
	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		GroundedOnEffectActiveTickProcedure.execute(entity);
	}
}
