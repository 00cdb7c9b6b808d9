/*
 * Defines a harmful status effect with a tick hook and an end hook: m_6742_ runs
 * TimeStopsOnEffectActiveTickProcedure and m_6386_ runs TimeStopsEffectExpiresProcedure, both
 * given only the entity.
 */
package net.mcreator.animeassembly.potion;

import net.mcreator.animeassembly.procedures.TimeStopsEffectExpiresProcedure;
import net.mcreator.animeassembly.procedures.TimeStopsOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class TimeStopsMobEffect extends MobEffect {
	public TimeStopsMobEffect() {
		super(MobEffectCategory.HARMFUL, -13421773);
	}

	@Override
	public String m_19481_() {
		return "effect.animeassembly.time_stops";
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		TimeStopsOnEffectActiveTickProcedure.execute(entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// The superclass runs first, so its attribute handling completes before the expiry
		// procedure acts on the entity.
		super.m_6386_(entity, attributeMap, amplifier);
		TimeStopsEffectExpiresProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
