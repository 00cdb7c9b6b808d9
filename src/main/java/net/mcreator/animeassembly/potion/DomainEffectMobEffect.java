/*
 * Defines a beneficial mob effect keyed effect.animeassembly.domain_effect; this class carries no
 * behaviour beyond its key and condition.
 */
package net.mcreator.animeassembly.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class DomainEffectMobEffect extends MobEffect {
	public DomainEffectMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -16777216);
	}

	@Override
	public String m_19481_() {
		return "effect.animeassembly.domain_effect";
	}

	/**
	 * Returns true whatever duration or amplifier it is given.
	 */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
