/*
 * Reacts to living-entity attack events by clearing the gohometimer player variable on both the
 * attacker and the target, and then it may cancel the attack. The Forge listener passes the event,
 * its damage source, the target and the source's m_7639_ result to the private execute. The public
 * overload reaches the same method with no event. The timer resets run before the cancel checks,
 * so a cancelled hit still clears both timers.
 */
package net.mcreator.animeassembly.procedures;

import javax.annotation.Nullable;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class TowerIsHitProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		Entity entity = event.getEntity();
		if (event == null || entity == null)
			return;
		execute(event, event.getSource(), entity, event.getSource().m_7639_());
	}

	/**
	 * Passes a null event, so the cancel branches below cannot act, and only the timer resets take
	 * effect through this entry.
	 */
	public static void execute(DamageSource damagesource, Entity entity, Entity sourceentity) {
		execute(null, damagesource, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, DamageSource damagesource, Entity entity, Entity sourceentity) {
		if (damagesource == null || entity == null || sourceentity == null)
			return;
		// When the capability is absent, a new PlayerVariables is read instead, but the write
		// below runs only when the capability is present.
		if (
		(sourceentity instanceof Player || sourceentity instanceof ServerPlayer) && ((sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AnimeassemblyModVariables.PlayerVariables())).gohometimer) >= 1) {
			// Attacking clears a running timer: a gohometimer of 5 becomes 0 and is synced, while
			// a value of 0 is left alone and causes no sync.
			double _setval = 0;
			sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.gohometimer = _setval;
				capability.syncPlayerVariables(sourceentity);
			});
		}
		// Being hit clears the target's timer in the same way.
		if ((entity instanceof Player || entity instanceof ServerPlayer) && ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AnimeassemblyModVariables.PlayerVariables())).gohometimer) >= 1) {
			double _setval = 0;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.gohometimer = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Towers only take player damage from simple attacks within 12 blocks
		if (!SimpleAttackProcedure.execute(damagesource)
				|| 12 < entity.m_20182_().m_82554_(sourceentity.m_20182_())) {
			// Cancels only when the attacker is a player and the target has the forge:tower entity
			// tag. For example, an attack from 15 blocks passes 12 < 15 and is cancelled, while a
			// simple attack from exactly 12 blocks is not.
			if ((sourceentity instanceof Player || sourceentity instanceof ServerPlayer) && (entity.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:tower"))))) {
				if (event != null && event.isCancelable()) {
					event.setCanceled(true);
				}
			}
		}
		// Entities tagged forge:skill_entity ignore every attack that gets this far, which, given
		// the earlier null check, means any attack with a source entity.
		if ((entity.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))))) {
			if (event != null && event.isCancelable()) {
				event.setCanceled(true);
			}
		}
	}
}
