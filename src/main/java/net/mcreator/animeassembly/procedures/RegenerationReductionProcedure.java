/*
 * Rescales healing for living entities that carry the heal reduction effect, the heal increasing
 * effect, or both. When either effect is present, execute cancels the heal event and sets health
 * to the current health plus amount × 0.1 × (10 − reduction amplifier + increasing amplifier),
 * where an absent effect counts as 0. When neither effect is present, the heal is left unchanged.
 */
package net.mcreator.animeassembly.procedures;

import javax.annotation.Nullable;

import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingHealEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class RegenerationReductionProcedure {
	@SubscribeEvent
	public static void onEntityHealed(LivingHealEvent event) {
		execute(event, event.getEntity(), event.getAmount());
	}

	/**
	 * With no event, nothing is cancelled and the scaled amount is simply added to current health.
	 */
	public static void execute(Entity entity, double amount) {
		execute(null, entity, amount);
	}

	// Replaces the heal with one scaled by the amplifiers of the heal reduction and heal increasing effects
	private static void execute(@Nullable Event event, Entity entity, double amount) {
		if (entity == null)
			return;
		// Both effects: amount 4 with reduction amplifier 2 and increasing amplifier 1 adds 4 ×
		// 0.1 × (10 − 2 + 1) = 3.6 health.
		if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(AnimeassemblyModMobEffects.HEAL_REDUCTION.get()))
				&& (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(AnimeassemblyModMobEffects.HEAL_INCREASING.get()))) {
			// Cancelling stops the original heal, so only the scaled amount reaches health.
			if (event != null && event.isCancelable()) {
				event.setCanceled(true);
			}
			// Health is set directly rather than healed, and the new value is built from the
			// health read at that moment.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21223_() : -1) + amount * 0.1
						* (10 - ((entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_(AnimeassemblyModMobEffects.HEAL_REDUCTION.get())) ? _livEnt3.m_21124_(AnimeassemblyModMobEffects.HEAL_REDUCTION.get()).m_19564_() : 0)
								+ ((entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(AnimeassemblyModMobEffects.HEAL_INCREASING.get())) ? _livEnt4.m_21124_(AnimeassemblyModMobEffects.HEAL_INCREASING.get()).m_19564_() : 0))));
		} else if ((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(AnimeassemblyModMobEffects.HEAL_REDUCTION.get()))
				|| !(entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_(AnimeassemblyModMobEffects.HEAL_INCREASING.get()))) {
			// This branch is reached with only reduction or with neither effect; the inner test
			// keeps just the reduction case, so with neither effect the heal goes through
			// unchanged.
			if ((entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(AnimeassemblyModMobEffects.HEAL_REDUCTION.get()))
					&& !(entity instanceof LivingEntity _livEnt5 && _livEnt5.m_21023_(AnimeassemblyModMobEffects.HEAL_INCREASING.get()))) {
				if (event != null && event.isCancelable()) {
					event.setCanceled(true);
				}
				// Example: amount 4 with reduction amplifier 3 adds 4 × 0.1 × 7 = 2.8; amplifier 0
				// keeps the full heal, and an amplifier above 10 makes the factor negative, so
				// health drops.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt6 ? _livEnt6.m_21223_() : -1) + amount * 0.1
							* (10 - ((entity instanceof LivingEntity _livEnt7 && _livEnt7.m_21023_(AnimeassemblyModMobEffects.HEAL_REDUCTION.get())) ? _livEnt7.m_21124_(AnimeassemblyModMobEffects.HEAL_REDUCTION.get()).m_19564_() : 0))));
			}
		} else {
			// Reached only with heal increasing and no reduction: amount 4 with amplifier 5 adds 4
			// × 0.1 × 15 = 6 health.
			if (event != null && event.isCancelable()) {
				event.setCanceled(true);
			}
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_21223_() : -1) + amount * 0.1
						* (10 + ((entity instanceof LivingEntity _livEnt5 && _livEnt5.m_21023_(AnimeassemblyModMobEffects.HEAL_INCREASING.get())) ? _livEnt5.m_21124_(AnimeassemblyModMobEffects.HEAL_INCREASING.get()).m_19564_() : 0))));
		}
	}
}
