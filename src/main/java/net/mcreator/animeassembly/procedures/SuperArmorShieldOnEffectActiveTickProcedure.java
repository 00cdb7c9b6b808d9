/*
 * When a living entity carries any of DIZZY, SILENT, GROUNDED or KNOCK_BACK, grants a two-tick
 * SUPER_ARMOR and emits a small particle burst at the entity's position. It then passes
 * SUPER_ARMOR_SHIELD to m_21195_, in that order. When none of the four effects is present, the
 * method does nothing.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class SuperArmorShieldOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The checks short-circuit, so the first of the four effects found is enough.
		if ((entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_(AnimeassemblyModMobEffects.DIZZY.get()))
				|| (entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(AnimeassemblyModMobEffects.SILENT.get()))
				|| (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(AnimeassemblyModMobEffects.GROUNDED.get()))
				|| (entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(AnimeassemblyModMobEffects.KNOCK_BACK.get()))) {
			// The instance is built with duration 2 and amplifier 1, and with the ambient and
			// visible flags both false.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 2, 1, false, false));
			// The burst is 5 particles with spread 0.1 on each axis and speed 0.2, and it is
			// emitted only on a ServerLevel.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123767_, (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), 5, 0.1, 0.1, 0.1, 0.2);
			// This comes after SUPER_ARMOR is granted, so the armor is in place before
			// SUPER_ARMOR_SHIELD is passed on.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(AnimeassemblyModMobEffects.SUPER_ARMOR_SHIELD.get());
		}
	}
}
