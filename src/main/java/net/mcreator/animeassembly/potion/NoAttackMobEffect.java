/*
 * Defines a neutral mob effect keyed effect.animeassembly.no_attack; this class carries no
 * behaviour beyond its key and condition.
 */
package net.mcreator.animeassembly.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class NoAttackMobEffect extends MobEffect {
	public NoAttackMobEffect() {
		super(MobEffectCategory.NEUTRAL, -16777216);
	}

	@Override
	public String m_19481_() {
		return "effect.animeassembly.no_attack";
	}

	/**
	 * Returns true regardless of duration or amplifier.
	 */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
