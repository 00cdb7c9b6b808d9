/*
 * Once the player variable bestoped is set and the entity lacks the TIME_STOPS effect, equips
 * TIMEMOVE_BOOTS in the feet slot. It then schedules TriggerProcedure twice through
 * queueServerWork, with delays 1 and 3, and clears bestoped, so the sequence runs once each time
 * the flag is raised.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.AnimeassemblyMod;
import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class TickAnimationProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// An entity that is not a LivingEntity counts as lacking the effect and passes this test.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AnimeassemblyModVariables.PlayerVariables())).bestoped
				&& !((entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21023_(AnimeassemblyModMobEffects.TIME_STOPS.get()) : false))) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					_player.m_150109_().f_35975_.set(0, new ItemStack(AnimeassemblyModItems.TIMEMOVE_BOOTS.get()));
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _living)
					_living.m_8061_(EquipmentSlot.FEET, new ItemStack(AnimeassemblyModItems.TIMEMOVE_BOOTS.get()));
			}
			AnimeassemblyMod.queueServerWork(1, () -> {
				TriggerProcedure.execute(world, entity);
			});
			AnimeassemblyMod.queueServerWork(3, () -> {
				TriggerProcedure.execute(world, entity);
			});
			{
				// The flag is cleared right away, before either queued call runs, so later
				// executions in between do not queue the work again.
				boolean _setval = false;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.bestoped = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
