/*
 * Runs each tick while the webbing effect is active and turns a high webbing amplifier into a
 * one-off stagger. At amplifier 6 or more, the entity is dazed briefly unless it has super armor,
 * a burst of particles is sent, and the webbing is replaced by a level-0 instance one tick
 * shorter. Below 6, a short vanilla effect is reapplied each tick instead.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class WebbingOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double duration = 0;
		// The amplifier reads as 0 when the entity is not living or lacks webbing, so this branch
		// needs both the effect and an amplifier of at least 6.
		if ((entity instanceof LivingEntity _livEnt1
				? _livEnt1.m_21023_(AnimeassemblyModMobEffects.WEBBING.get())
				: false) ? ((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(AnimeassemblyModMobEffects.WEBBING.get())
						? _livEnt0.m_21124_(AnimeassemblyModMobEffects.WEBBING.get()).m_19564_()
						: 0)) >= 6 : false) {
			if (!(entity instanceof LivingEntity _livEnt3
					? _livEnt3.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get())
					: false)) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), 20, 1));
			}
			// Takes the remaining duration minus one, floored at 1: 40 ticks left gives 39, and 1
			// tick left still gives 1, so the re-added effect is never zero-length.
			duration = Math.max((entity instanceof LivingEntity _livEnt8 && _livEnt8.m_21023_(AnimeassemblyModMobEffects.WEBBING.get())
					? _livEnt8.m_21124_(AnimeassemblyModMobEffects.WEBBING.get()).m_19557_()
					: 0) - 1, 1);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123754_, entity.m_20185_(), (entity.m_20186_() + (entity.m_20206_() / 2)), entity.m_20189_(), 20, 0.2, 0.2, 0.2, 0.1);
			// Re-apply the webbing at amplifier 0, keeping the remaining duration
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(AnimeassemblyModMobEffects.WEBBING.get());
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.WEBBING.get(), (int) duration, 0));
		} else if ((((entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21023_(AnimeassemblyModMobEffects.WEBBING.get()) : false))
				? ((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(AnimeassemblyModMobEffects.WEBBING.get())
						? _livEnt2.m_21124_(AnimeassemblyModMobEffects.WEBBING.get()).m_19564_()
						: 0))
				: 0) < 6
				&& (((entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_21023_(AnimeassemblyModMobEffects.WEBBING.get()) : false))
						? ((entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_(AnimeassemblyModMobEffects.WEBBING.get())
								? _livEnt3.m_21124_(AnimeassemblyModMobEffects.WEBBING.get()).m_19564_()
								: 0))
						: 0) >= 0
				&& !(entity instanceof LivingEntity _livEnt5
						? _livEnt5.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get())
						: false)) {
			// This branch also matches an entity without webbing, because a missing effect counts
			// as amplifier 0. The 20-tick effect is refreshed every tick, so it lasts as long as
			// the condition holds.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 0));
		}
	}
}
