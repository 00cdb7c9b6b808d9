/*
 * Reacts to every LivingHurtEvent by checking both the hurt entity and the entity behind the
 * damage source for Wolverine state. Players hold that state in the PLAYER_VARIABLES_CAPABILITY
 * fields. WolverineEntity mobs hold it in persistent-data keys. On each side, when the skill-5
 * timer is 0, addiTimer2 is reset to 100. If the skill-5 cooldown is also 0, the cooldown is set
 * and addiTimer1 rises by one, up to a cap of 10. The source side counts only if the hurt entity
 * is a Player or carries the forge:character_entity tag.
 */
package net.mcreator.animeassembly.procedures;

import javax.annotation.Nullable;

import net.mcreator.animeassembly.entity.WolverineEntity;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class WolverineIsHitProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingHurtEvent event) {
		// The source entity comes from event.getSource().m_7639_() and can be null. The private
		// execute then returns before doing any work.
		Entity entity = event.getEntity();
		if (event != null && entity != null) {
			execute(event, entity.m_9236_(), entity, event.getSource().m_7639_());
		}
	}

	/**
	 * Lets other code run the same logic without an event. The null Event is never read.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		double gametime = 0;
		boolean xgf = false;
		if (!world.m_5776_()) {
			xgf = false;
		}
		// If the capability is missing, orElse supplies a fresh PlayerVariables for the check. It
		// holds default values, and the matching ifPresent writes below do nothing.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Skill5Timer == 0
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("wolverine")) {
			// The time is read once, before any writes, so the cooldown below is based on the
			// moment of the hit.
			gametime = (world.m_6106_().m_6793_());
			{
				// This runs whether or not the cooldown is active, so every qualifying hit sets
				// addiTimer2 back to 100.
				double _setval = 100;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.addiTimer2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The stack only grows while skill5CD is 0. Setting skill5CD to gametime + 2 closes
			// that check until other code clears it, so repeated hits in that window add nothing
			// to addiTimer1.
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill5CD == 0) {
				{
					double _setval = gametime + 2;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill5CD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// The value is read before the write lambda runs. For example, addiTimer1 9
					// becomes 10, and 10 stays 10 because Math.min caps it.
					double _setval = Math.min(10, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1 + 1);
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.addiTimer1 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		// This is the mob counterpart of the player branch above. It uses persistent-data keys
		// instead of capability fields, and sets the cooldown to the fixed value 2 rather than
		// gametime + 2.
		if (entity.getPersistentData().m_128459_("skilltimer5") == 0 && entity instanceof WolverineEntity) {
			entity.getPersistentData().m_128347_("additimer2", 100);
			if (entity.getPersistentData().m_128459_("skillcd5") == 0) {
				entity.getPersistentData().m_128347_("skillcd5", 2);
				entity.getPersistentData().m_128347_("additimer1", Math.min(10, entity.getPersistentData().m_128459_("additimer1") + 1));
			}
		}
		// This mirrors the hurt-side logic, but the stacks go to the source entity. It applies
		// only when the hurt entity's type has the forge:character_entity tag or the hurt entity
		// is a Player.
		if ((sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Skill5Timer == 0
				&& (sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("wolverine")
				&& ((entity.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:character_entity")))) || ((entity instanceof Player) || (entity instanceof ServerPlayer)))) {
			gametime = (world.m_6106_().m_6793_());
			{
				double _setval = 100;
				sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.addiTimer2 = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
			if ((sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill5CD == 0) {
				{
					// Each capability write is synced to sourceentity, not to the hurt entity.
					double _setval = gametime + 2;
					sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill5CD = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				{
					double _setval = Math.min(10, (sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1 + 1);
					sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.addiTimer1 = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
			}
		}
		// This WolverineEntity branch does not check the hurt entity's tag or type. It grows on
		// any hit this mob's damage source causes.
		if (sourceentity.getPersistentData().m_128459_("skilltimer5") == 0 && sourceentity instanceof WolverineEntity) {
			sourceentity.getPersistentData().m_128347_("additimer2", 100);
			if (sourceentity.getPersistentData().m_128459_("skillcd5") == 0) {
				sourceentity.getPersistentData().m_128347_("skillcd5", 2);
				sourceentity.getPersistentData().m_128347_("additimer1", Math.min(10, sourceentity.getPersistentData().m_128459_("additimer1") + 1));
			}
		}
	}
}
