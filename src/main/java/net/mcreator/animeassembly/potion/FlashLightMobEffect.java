/*
 * Defines a harmful mob effect keyed effect.animeassembly.flash_light whose recurring hook calls
 * FlashLightOnEffectActiveTickProcedure.
 */
package net.mcreator.animeassembly.potion;

import net.mcreator.animeassembly.procedures.FlashLightOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class FlashLightMobEffect extends MobEffect {
	public FlashLightMobEffect() {
		super(MobEffectCategory.HARMFUL, -1);
	}

	@Override
	public String m_19481_() {
		return "effect.animeassembly.flash_light";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}

	/**
	 * The procedure is called with no arguments at all, so neither the entity nor the amplifier
	 * reaches it.
	 */
	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		FlashLightOnEffectActiveTickProcedure.execute();
	}
}
