/*
 * Clears the stored knockback vector once the knock-back effect has ended. The check is queued
 * with a delay argument of 1 rather than run straight away. When it runs, the three knockback
 * components are zeroed only if the entity is not living or no longer has the KNOCK_BACK effect.
 * An effect that has been applied again by then keeps its values.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.AnimeassemblyMod;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class KnockBackEffectExpiresProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		AnimeassemblyMod.queueServerWork(1, () -> {
			// Non-living entities count as not having the effect, so their values are cleared as
			// well.
			if (!(entity instanceof LivingEntity _livEnt) || !_livEnt.m_21023_((MobEffect) AnimeassemblyModMobEffects.KNOCK_BACK.get())) {
				{
					double _setval = 0;
					// Each component is written and synced on its own, which sends three syncs in
					// all. An entity without the capability is skipped by ifPresent.
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.knockbackX = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.knockbackY = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.knockbackZ = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		});
	}
}
