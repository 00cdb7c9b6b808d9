/*
 * Heals a living entity by a share of its max health while the percent-regeneration effect ticks,
 * pulsing once every 5 game ticks, with the amount scaled by the heal-increasing and
 * heal-reduction effect amplifiers.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class PercentRegenerationOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double gametime = 0;
		// Uses the world's total game time, so every affected entity pulses together on ticks
		// where time mod 5 is 1, such as 1, 6 and 11.
		gametime = world.getLevelData().getGameTime();
		// Every 5 ticks, heal 0.5% of max health per amplifier level, scaled by heal increase/reduction effects
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) > 0 && gametime % 5 == 1) {
			// Heal = maxHealth × 0.005 × amplifier × (1 + 0.1 × (increase − reduction)), capped at
			// max health. Example: max 40, amplifier 2, increase 1 gives 0.44. Amplifier 0 (level
			// I) heals nothing, and the factor reaches zero or less once reduction exceeds
			// increase by 10.
			if (entity instanceof LivingEntity _entity)
				_entity.setHealth((float) Math.min(entity instanceof LivingEntity _livEnt1 ? _livEnt1.getMaxHealth() : -1,
						(entity instanceof LivingEntity _livEnt2 ? _livEnt2.getHealth() : -1) + (entity instanceof LivingEntity _livEnt3 ? _livEnt3.getMaxHealth() : -1) * 0.005
								* (entity instanceof LivingEntity _livEnt4 && _livEnt4.hasEffect(AnimeassemblyModMobEffects.PERCENT_REGENERATION.get())
										? _livEnt4.getEffect(AnimeassemblyModMobEffects.PERCENT_REGENERATION.get()).getAmplifier()
										: 0)
								* (1 + 0.1
										* ((entity instanceof LivingEntity _livEnt5 && _livEnt5.hasEffect(AnimeassemblyModMobEffects.HEAL_INCREASING.get())
												? _livEnt5.getEffect(AnimeassemblyModMobEffects.HEAL_INCREASING.get()).getAmplifier()
												: 0)
												- (entity instanceof LivingEntity _livEnt6 && _livEnt6.hasEffect(AnimeassemblyModMobEffects.HEAL_REDUCTION.get())
														? _livEnt6.getEffect(AnimeassemblyModMobEffects.HEAL_REDUCTION.get()).getAmplifier()
														: 0)))));
		}
		{
			if (!world.isClientSide())
				gametime = world.getLevelData().getGameTime();
		}
	}
}
