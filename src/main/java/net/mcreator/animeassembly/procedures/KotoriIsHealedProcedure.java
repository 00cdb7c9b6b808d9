/*
 * Reacts to every LivingHealEvent on the Forge event bus and, for Kotori entities, turns healing
 * into a running total and resets a cooldown.
 */
package net.mcreator.animeassembly.procedures;

import javax.annotation.Nullable;

import net.mcreator.animeassembly.entity.KotorimobEntity;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingHealEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class KotoriIsHealedProcedure {
	@SubscribeEvent
	public static void onEntityHealed(LivingHealEvent event) {
		execute(event, event.getEntity().f_19853_, event.getEntity(), event.getAmount());
	}

	/**
	 * Lets other code run the same logic without an event; the event argument is then null and is
	 * never read.
	 */
	public static void execute(LevelAccessor world, Entity entity, double amount) {
		execute(null, world, entity, amount);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, double amount) {
		if (entity == null)
			return;
		double gametime = 0;
		gametime = world.m_6106_().m_6793_();
		// Healing is rounded up and clamped at 0 before it is added, e.g. 2.3 adds 3 and a
		// negative amount adds 0; skill5CD becomes gametime + 220 on every heal, even one that
		// adds nothing.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("kotori")) {
			{
				double _setval = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1
						+ Math.max(Math.ceil(amount), 0);
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.addiTimer1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 220 + 0 + gametime;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill5CD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Kotorimob entities keep the same running total in persistent data, but skillcd5 is set
		// to a plain 220 with no gametime added.
		if (entity instanceof KotorimobEntity) {
			entity.getPersistentData().m_128347_("additimer1", (entity.getPersistentData().m_128459_("additimer1") + Math.max(Math.ceil(amount), 0)));
			entity.getPersistentData().m_128347_("skillcd5", 220);
		}
		if (!world.m_5776_()) {
			gametime = 0;
		}
	}
}
