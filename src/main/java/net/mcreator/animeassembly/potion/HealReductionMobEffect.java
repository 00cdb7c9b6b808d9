/*
 * Defines a harmful mob effect keyed effect.animeassembly.heal_reduction; this class carries no
 * behaviour beyond its key and condition.
 */
package net.mcreator.animeassembly.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class HealReductionMobEffect extends MobEffect {
	public HealReductionMobEffect() {
		super(MobEffectCategory.HARMFUL, -6750055);
	}

	@Override
	public String m_19481_() {
		return "effect.animeassembly.heal_reduction";
	}

	/**
	 * Returns true for any duration and amplifier.
	 */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
