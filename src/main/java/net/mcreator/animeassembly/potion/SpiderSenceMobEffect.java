/*
 * Defines a beneficial status effect with a start and an end hook: m_6385_ runs
 * SpiderSenceEffectStartedappliedProcedure and m_6386_ runs SpiderSenceEffectExpiresProcedure,
 * each given only the entity.
 */
package net.mcreator.animeassembly.potion;

import net.mcreator.animeassembly.procedures.SpiderSenceEffectExpiresProcedure;
import net.mcreator.animeassembly.procedures.SpiderSenceEffectStartedappliedProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class SpiderSenceMobEffect extends MobEffect {
	public SpiderSenceMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -65485);
	}

	@Override
	public String m_19481_() {
		return "effect.animeassembly.spider_sence";
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// The superclass m_6385_ is not called here, so only the procedure acts.
		SpiderSenceEffectStartedappliedProcedure.execute(entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// The superclass runs first, so its handling of the attribute map finishes before the
		// expiry procedure acts on the entity.
		super.m_6386_(entity, attributeMap, amplifier);
		SpiderSenceEffectExpiresProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
