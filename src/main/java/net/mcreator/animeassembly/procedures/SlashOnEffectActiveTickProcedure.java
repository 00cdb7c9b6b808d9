/*
 * Spawns particles around an entity on the server while its SLASH effect's m_19557_ value is 1 or
 * less. The particle amount comes from the effect's m_19564_ value.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class SlashOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// An entity that is not a LivingEntity, or that lacks SLASH, reads as 0 here. 1 >= 0
		// holds, so such entities also reach the particle step.
		if (1 >= (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_((MobEffect) AnimeassemblyModMobEffects.SLASH.get()) ? _livEnt.m_21124_((MobEffect) AnimeassemblyModMobEffects.SLASH.get()).m_19557_() : 0)) {
			// The particles only appear on a ServerLevel. They are placed at the entity's
			// m_20185_, m_20186_ + 1 and m_20189_ position with offsets 0.2, 1, 0.2 and a last
			// argument of 0. Math.max keeps the amount at least 1, so an m_19564_ of 0 gives 1 and
			// 3 gives 3.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123766_, (entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_()),
						Math.max(1, entity instanceof LivingEntity _livEnt
								&& _livEnt.m_21023_((MobEffect) AnimeassemblyModMobEffects.SLASH.get()) ? _livEnt.m_21124_((MobEffect) AnimeassemblyModMobEffects.SLASH.get()).m_19564_() : 0), 0.2, 1, 0.2, 0);
		}
	}
}
