package net.mcreator.animeassembly.potion;

import net.mcreator.animeassembly.procedures.WindOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

/**
 * Beneficial effect that shows a ring of cloud particles around the entity every third tick.
 */
public class WindMobEffect extends MobEffect {
	public WindMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -1);
	}

	@Override
	public String m_19481_() {
		return "effect.animeassembly.wind";
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		WindOnEffectActiveTickProcedure.execute(entity.f_19853_, entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
