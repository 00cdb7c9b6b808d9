/*
 * Defines a harmful status effect with only a colour value and key string; it has no tick, start
 * or end hook of its own.
 */
package net.mcreator.animeassembly.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class SkillDamageDownMobEffect extends MobEffect {
	public SkillDamageDownMobEffect() {
		super(MobEffectCategory.HARMFUL, -39322);
	}

	@Override
	public String m_19481_() {
		return "effect.animeassembly.skill_damage_down";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
