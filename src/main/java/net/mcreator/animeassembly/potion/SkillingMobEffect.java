package net.mcreator.animeassembly.potion;

import net.mcreator.animeassembly.procedures.SkillingOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

/**
 * Neutral marker effect for an entity that is casting a skill; its tick procedure does nothing.
 */
public class SkillingMobEffect extends MobEffect {
	public SkillingMobEffect() {
		super(MobEffectCategory.NEUTRAL, -256);
	}

	@Override
	public String m_19481_() {
		return "effect.animeassembly.skilling";
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		SkillingOnEffectActiveTickProcedure.execute();
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
