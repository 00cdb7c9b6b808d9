/*
 * Defines a neutral status effect whose tick hook forwards the affected entity, its world field
 * f_19853_ and the amplifier to ByakuyaCparticleProcedure.
 */
package net.mcreator.animeassembly.potion;

import net.mcreator.animeassembly.procedures.ByakuyaCparticleProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class SakuraEffectMobEffect extends MobEffect {
	public SakuraEffectMobEffect() {
		super(MobEffectCategory.NEUTRAL, -13108);
	}

	@Override
	public String m_19481_() {
		return "effect.animeassembly.sakura_effect";
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		ByakuyaCparticleProcedure.execute(entity.f_19853_, entity, amplifier);
	}

	/**
	 * Answers true for every duration and amplifier, so no tick is skipped when the game asks
	 * whether to apply the effect.
	 */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
