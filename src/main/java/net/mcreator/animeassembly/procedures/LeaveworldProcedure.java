/*
 * On player logout, reads the m_22115_ values of attributes f_22279_ and f_22286_. It stores them
 * in the movementspeed and luck fields of the player-variables capability, syncing after each
 * write.
 */
package net.mcreator.animeassembly.procedures;

import javax.annotation.Nullable;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class LeaveworldProcedure {
	@SubscribeEvent
	public static void onPlayerLoggedOut(PlayerEvent.PlayerLoggedOutEvent event) {
		execute(event, event.getEntity());
	}

	/**
	 * This entry point has no event; the event argument is never read in the body.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		double movementspeed = 0;
		double luck = 0;
		// This needs a LivingEntity that has the f_22279_ attribute instance; otherwise the cast
		// or the m_22115_ call throws, before anything is stored.
		movementspeed = ((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22115_();
		{
			final double _tagName = movementspeed;
			// If the capability is absent, ifPresent does nothing and the value read above is
			// dropped.
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.movementspeed = _tagName;
				capability.syncPlayerVariables(entity);
			});
		}
		luck = ((LivingEntity) entity).m_21051_(Attributes.f_22286_).m_22115_();
		{
			final double _tagName = luck;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.luck = _tagName;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
