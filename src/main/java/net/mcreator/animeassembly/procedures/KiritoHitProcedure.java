/*
 * Listens to every living-entity hurt event on the Forge bus and updates combo state for the
 * attacker. One path covers an attacker whose stored player name is "kirito". For hits whose
 * damage type id matches a fixed vanilla DamageSource, it raises addiTimer1 up to 16, sets
 * Skill5Timer 60 ticks ahead of the current game time, and lowers skill3CD. A second path covers
 * KiritoEntity attackers and applies similar logic to doubles in their persistent NBT. The hurt
 * entity is used only to reach its level.
 */
package net.mcreator.animeassembly.procedures;

import javax.annotation.Nullable;

import net.mcreator.animeassembly.entity.KiritoEntity;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class KiritoHitProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingHurtEvent event) {
		Entity entity = event.getEntity();
		if (event != null && entity != null) {
			// The damage source's entity is passed on as the attacker. A source without one yields
			// null and stops at the guard below.
			execute(event, entity.m_9236_(), event.getSource(), event.getSource().m_7639_());
		}
	}

	/**
	 * Entry point for callers that have no event; it forwards a null event, which the private
	 * overload never reads.
	 */
	public static void execute(LevelAccessor world, DamageSource damagesource, Entity sourceentity) {
		execute(null, world, damagesource, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, DamageSource damagesource, Entity sourceentity) {
		if (damagesource == null || sourceentity == null)
			return;
		double gametime = 0;
		gametime = world.m_6106_().m_6793_();
		// This block runs only while skill4Timer is exactly 0, so hits during that skill leave
		// addiTimer1 and Skill5Timer unchanged.
		if ((sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("kirito")
				&& (sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer == 0
				&& damagesource.m_19385_().equals(DamageSource.f_19318_.m_19385_())) {
			{
				// Adds one stack per qualifying hit, capped at 16: 15 becomes 16, and 16 stays 16.
				double _setval = Math.min(16, (sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1 + 1);
				sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.addiTimer1 = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
			{
				// Stores an absolute tick rather than a countdown; for example, gametime 1000
				// gives 1060.
				double _setval = 60 + gametime;
				sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Skill5Timer = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
		}
		// Unlike the block above, this one ignores skill4Timer and reads addiTimer1 after that
		// block may already have raised it.
		if ((sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("kirito")
				&& damagesource.m_19385_().equals(DamageSource.f_19318_.m_19385_())) {
			// skill3CD is an absolute tick. With more than 10 stacks a hit removes 20 ticks,
			// otherwise 4, and max keeps the result from falling below the current game time. For
			// example, gametime 1000, skill3CD 1010 and 12 stacks give max(990, 1000) = 1000.
			if ((sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1 > 10) {
				{
					double _setval = Math.max((sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3CD - 20, gametime);
					sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill3CD = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
			} else {
				{
					double _setval = Math.max(gametime, (sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3CD - 4);
					sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill3CD = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
			}
		}
		// KiritoEntity gains a stack only when both skilltimerV and skilltimerbetween are 0. It
		// gains a second stack when skilltimerG is at least 1, and each step is capped at 16.
		// skill5 is then reset to 80.
		if (sourceentity instanceof KiritoEntity && sourceentity.getPersistentData().m_128459_("skilltimerV") == 0 && sourceentity.getPersistentData().m_128459_("skilltimerbetween") == 0) {
			sourceentity.getPersistentData().m_128347_("additimer1", Math.min(16, sourceentity.getPersistentData().m_128459_("additimer1") + 1));
			if (sourceentity.getPersistentData().m_128459_("skilltimerG") >= 1) {
				sourceentity.getPersistentData().m_128347_("additimer1", Math.min(16, sourceentity.getPersistentData().m_128459_("additimer1") + 1));
			}
			sourceentity.getPersistentData().m_128347_("skill5", 80);
		}
		if (sourceentity instanceof KiritoEntity && sourceentity.getPersistentData().m_128459_("skilltimerbetween") == 0) {
			if (sourceentity.getPersistentData().m_128459_("additimer1") > 10) {
				// With more than 10 stacks the value is additimer1 minus 20, otherwise minus 2,
				// with a floor of 0. For example, 12 stacks give 0 and 7 stacks give 5.
				sourceentity.getPersistentData().m_128347_("skilltimerbetweenc", Math.max(0, sourceentity.getPersistentData().m_128459_("additimer1") - 20));
			} else {
				sourceentity.getPersistentData().m_128347_("skilltimerbetweenc", Math.max(0, sourceentity.getPersistentData().m_128459_("additimer1") - 2));
			}
		}
		if (!world.m_5776_()) {
			gametime = world.m_6106_().m_6793_();
		}
	}
}
