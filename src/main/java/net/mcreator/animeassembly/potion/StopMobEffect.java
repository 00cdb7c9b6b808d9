package net.mcreator.animeassembly.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Harmful effect with no procedure of its own; the skills give it for its duration only.
 */
public class StopMobEffect extends MobEffect {
	public StopMobEffect() {
		super(MobEffectCategory.HARMFUL, -16777216);
	}

	@Override
	public String m_19481_() {
		return "effect.animeassembly.stop";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
