/*
 * Defines a beneficial status effect whose tick hook m_6742_ calls
 * SuperArmorShieldOnEffectActiveTickProcedure with the entity's world field f_19853_ and the
 * entity.
 */
package net.mcreator.animeassembly.potion;

import net.mcreator.animeassembly.procedures.SuperArmorShieldOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class SuperArmorShieldMobEffect extends MobEffect {
	public SuperArmorShieldMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -256);
	}

	@Override
	public String m_19481_() {
		return "effect.animeassembly.super_armor_shield";
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		SuperArmorShieldOnEffectActiveTickProcedure.execute(entity.f_19853_, entity);
	}

	/**
	 * True for every duration and amplifier, so the check never skips a tick.
	 */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
