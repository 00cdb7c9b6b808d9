/*
 * Defines a beneficial mob effect keyed effect.animeassembly.heal_increasing; this class carries
 * no behaviour beyond its key and condition.
 */
package net.mcreator.animeassembly.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class HealIncreasingMobEffect extends MobEffect {
	public HealIncreasingMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -205);
	}

	@Override
	public String m_19481_() {
		return "effect.animeassembly.heal_increasing";
	}

	/**
	 * Returns true for any duration and amplifier.
	 */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
