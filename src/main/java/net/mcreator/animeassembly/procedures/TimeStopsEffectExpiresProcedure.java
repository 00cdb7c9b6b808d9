/*
 * Removes the f_19610_ effect from a living entity that has it, undoing what
 * TimeStopsOnEffectActiveTickProcedure applies, and, for a player, sets bestoped to true and syncs
 * the player variables to the client; a null entity is ignored.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class TimeStopsEffectExpiresProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (((entity instanceof LivingEntity _livEnt0) && (_livEnt0.m_21023_(MobEffects.f_19610_) && (entity instanceof LivingEntity _entity)))) {
			_entity.m_21195_(MobEffects.f_19610_);
		}
		if (entity instanceof Player || entity instanceof ServerPlayer) {
			{
				boolean _setval = true;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.bestoped = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
