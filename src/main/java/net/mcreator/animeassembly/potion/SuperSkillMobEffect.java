package net.mcreator.animeassembly.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Beneficial marker effect with no procedure, checked by the skill procedures.
 */
public class SuperSkillMobEffect extends MobEffect {
	public SuperSkillMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -26368);
	}

	@Override
	public String m_19481_() {
		return "effect.animeassembly.super_skill";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
