/*
 * Defines a beneficial mob effect keyed effect.animeassembly.blood_draining; this class adds no
 * per-tick or start/end behaviour.
 */
package net.mcreator.animeassembly.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class BloodDrainingMobEffect extends MobEffect {
	public BloodDrainingMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -65485);
	}

	@Override
	public String m_19481_() {
		return "effect.animeassembly.blood_draining";
	}

	/**
	 * Ignores both arguments and returns true for any duration and amplifier.
	 */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
