/*
 * Defines a beneficial mob effect keyed effect.animeassembly.branch_effect that runs one procedure
 * when applied and another when it ends. It has no recurring hook of its own.
 */
package net.mcreator.animeassembly.potion;

import net.mcreator.animeassembly.procedures.BranchEffectEffectExpiresProcedure;
import net.mcreator.animeassembly.procedures.BranchEffectEffectStartedappliedProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class BranchEffectMobEffect extends MobEffect {
	public BranchEffectMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -16737895);
	}

	@Override
	public String m_19481_() {
		return "effect.animeassembly.branch_effect";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}

	/**
	 * Delegates only to BranchEffectEffectStartedappliedProcedure with the entity; the attribute
	 * map and amplifier are not passed on.
	 */
	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		BranchEffectEffectStartedappliedProcedure.execute(entity);
	}

	/**
	 * super.m_6386_ runs first, so the base MobEffect handling has finished before
	 * BranchEffectEffectExpiresProcedure sees the entity.
	 */
	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		BranchEffectEffectExpiresProcedure.execute(entity);
	}
}
