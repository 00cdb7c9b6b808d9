/*
 * Defines a neutral status effect with only a colour value and key string; it has no tick, start
 * or end hook of its own.
 */
package net.mcreator.animeassembly.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class TimeStopEffectMobEffect extends MobEffect {
	public TimeStopEffectMobEffect() {
		super(MobEffectCategory.NEUTRAL, -6710887);
	}

	@Override
	public String m_19481_() {
		return "effect.animeassembly.time_stop_effect";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
