/*
 * Defines a beneficial status effect whose tick hook m_6742_ calls
 * SuperArmorOnEffectActiveTickProcedure with the entity alone, passing neither world nor
 * amplifier.
 */
package net.mcreator.animeassembly.potion;

import net.mcreator.animeassembly.procedures.SuperArmorOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class SuperArmorMobEffect extends MobEffect {
	public SuperArmorMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -205);
	}

	@Override
	public String m_19481_() {
		return "effect.animeassembly.super_armor";
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		SuperArmorOnEffectActiveTickProcedure.execute(entity);
	}

	/**
	 * True for any duration and amplifier, so no tick is left out when the game checks whether to
	 * apply it.
	 */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
