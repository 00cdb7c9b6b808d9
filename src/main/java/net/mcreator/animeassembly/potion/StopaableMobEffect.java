package net.mcreator.animeassembly.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Harmful marker effect with no procedure, checked by the skill procedures.
 */
public class StopaableMobEffect extends MobEffect {
	public StopaableMobEffect() {
		super(MobEffectCategory.HARMFUL, -13421773);
	}

	@Override
	public String m_19481_() {
		return "effect.animeassembly.stopaable";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
