/*
 * Defines a beneficial mob effect keyed effect.animeassembly.dragon_effect with three hooks: one
 * procedure on apply, one on each recurring call and one on expiry. The start and expiry
 * procedures get only the entity, while the recurring one also gets its world.
 */
package net.mcreator.animeassembly.potion;

import net.mcreator.animeassembly.procedures.DragonEffectEffectExpiresProcedure;
import net.mcreator.animeassembly.procedures.DragonEffectEffectStartedappliedProcedure;
import net.mcreator.animeassembly.procedures.DragonEffectOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class DragonEffectMobEffect extends MobEffect {
	public DragonEffectMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -13434829);
	}

	@Override
	public String m_19481_() {
		return "effect.animeassembly.dragon_effect";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}

	/**
	 * Passes only the entity; the attribute map and amplifier are dropped.
	 */
	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		DragonEffectEffectStartedappliedProcedure.execute(entity);
	}

	/**
	 * Unlike the start and expiry hooks, this one also hands over the entity's f_19853_.
	 */
	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		DragonEffectOnEffectActiveTickProcedure.execute(entity.f_19853_, entity);
	}

	/**
	 * super.m_6386_ runs before DragonEffectEffectExpiresProcedure, so the base MobEffect handling
	 * is complete when the procedure runs.
	 */
	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		DragonEffectEffectExpiresProcedure.execute(entity);
	}
}
