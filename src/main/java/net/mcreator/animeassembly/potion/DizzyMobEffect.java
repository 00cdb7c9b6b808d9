/*
 * Defines a harmful mob effect keyed effect.animeassembly.dizzy with two hooks: one procedure when
 * the effect is applied, and another on each recurring call.
 */
package net.mcreator.animeassembly.potion;

import net.mcreator.animeassembly.procedures.DizzyEffectStartedappliedProcedure;
import net.mcreator.animeassembly.procedures.DizzyOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class DizzyMobEffect extends MobEffect {
	public DizzyMobEffect() {
		super(MobEffectCategory.HARMFUL, -10066330);
	}

	@Override
	public String m_19481_() {
		return "effect.animeassembly.dizzy";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}

	/**
	 * Delegates only to DizzyEffectStartedappliedProcedure; the attribute map and amplifier are
	 * not passed on, but the world is.
	 */
	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		DizzyEffectStartedappliedProcedure.execute(entity.f_19853_, entity);
	}

	/**
	 * Receives the same world and entity pair as the start hook, so both procedures see the same
	 * level.
	 */
	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		DizzyOnEffectActiveTickProcedure.execute(entity.f_19853_, entity);
	}
}
