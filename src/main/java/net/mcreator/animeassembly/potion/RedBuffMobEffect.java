/*
 * Defines a beneficial status effect with a fixed colour value and key string, and no tick, start
 * or end hook of its own.
 */
package net.mcreator.animeassembly.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class RedBuffMobEffect extends MobEffect {
	public RedBuffMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -52429);
	}

	@Override
	public String m_19481_() {
		return "effect.animeassembly.red_buff";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
