/*
 * Defines a harmful mob effect keyed effect.animeassembly.knock_back with a duration-based
 * condition, a recurring hook and an expiry hook, each delegated to its own procedure.
 */
package net.mcreator.animeassembly.potion;

import net.mcreator.animeassembly.procedures.KnockBackActiveTickConditionProcedure;
import net.mcreator.animeassembly.procedures.KnockBackEffectExpiresProcedure;
import net.mcreator.animeassembly.procedures.KnockBackOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class KnockBackMobEffect extends MobEffect {
	public KnockBackMobEffect() {
		super(MobEffectCategory.HARMFUL, -10053121);
	}

	@Override
	public String m_19481_() {
		return "effect.animeassembly.knock_back";
	}

	/**
	 * The only effect here whose condition is not a constant true. The result comes from
	 * KnockBackActiveTickConditionProcedure given the remaining duration alone, and the amplifier
	 * is ignored.
	 */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return KnockBackActiveTickConditionProcedure.execute(duration);
	}

	/**
	 * Passes only the entity to KnockBackOnEffectActiveTickProcedure; neither world nor amplifier
	 * is forwarded.
	 */
	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		KnockBackOnEffectActiveTickProcedure.execute(entity);
	}

	/**
	 * super.m_6386_ runs first. The expiry procedure then gets the entity's f_19853_ and the
	 * entity.
	 */
	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		KnockBackEffectExpiresProcedure.execute(entity.f_19853_, entity);
	}
}
