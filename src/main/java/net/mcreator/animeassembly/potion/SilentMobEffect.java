/*
 * Defines a harmful status effect whose m_6385_ hook runs DizzyEffectStartedappliedProcedure with
 * the entity's world and the entity.
 */
package net.mcreator.animeassembly.potion;

import net.mcreator.animeassembly.procedures.DizzyEffectStartedappliedProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class SilentMobEffect extends MobEffect {
	public SilentMobEffect() {
		super(MobEffectCategory.HARMFUL, -1);
	}

	@Override
	public String m_19481_() {
		return "effect.animeassembly.silent";
	}

	/**
	 * The attribute map and amplifier go unused and the superclass version is not called, so this
	 * override adds no attribute modifiers itself.
	 */
	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		DizzyEffectStartedappliedProcedure.execute(entity.f_19853_, entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
