package net.mcreator.animeassembly.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Harmful marker effect: the skill procedures check for it and refuse skill 4 while it lasts.
 */
public class NoSkill4MobEffect extends MobEffect {
	public NoSkill4MobEffect() {
		super(MobEffectCategory.HARMFUL, -10066330);
	}

	@Override
	public String m_19481_() {
		return "effect.animeassembly.no_skill_4";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
