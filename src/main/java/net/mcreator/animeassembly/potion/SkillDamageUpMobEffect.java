/*
 * Defines a beneficial status effect with only a colour value and key string; it has no tick,
 * start or end hook of its own.
 */
package net.mcreator.animeassembly.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class SkillDamageUpMobEffect extends MobEffect {
	public SkillDamageUpMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -10027009);
	}

	@Override
	public String m_19481_() {
		return "effect.animeassembly.skill_damage_up";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
