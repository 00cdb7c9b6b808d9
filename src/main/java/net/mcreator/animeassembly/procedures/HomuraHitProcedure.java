/*
 * Cancels attacks on an entity in two cases: while a "homura" entity's skill 1 window is open, and
 * while a HomuraEntity carries TIME_STOP_EFFECT. In both cases the attacker from m_7639_() must
 * have an entertimestop value of zero or below in its persistent data. Attackers with a positive
 * value still land hits. Attacks with no such attacker are ignored by the null check.
 */
package net.mcreator.animeassembly.procedures;

import javax.annotation.Nullable;

import net.mcreator.animeassembly.entity.HomuraEntity;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class HomuraHitProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		Entity entity = event.getEntity();
		if (event != null && entity != null) {
			execute(event, entity.m_9236_(), entity, event.getSource().m_7639_());
		}
	}

	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		double skilltimer = 0;
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("homura")) {
			skilltimer = world.m_6106_().m_6793_();
			// The gap, skill1Timer minus skilltimer, must be above 16 and at most 65 + 10 ×
			// skill1Level. Example: level 2 gives an upper bound of 85, so a gap of 50 blocks the
			// hit while gaps of 16 or 90 do not.
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - skilltimer <= 65 + 10 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level
					&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - skilltimer > 16
					&& (sourceentity.getPersistentData().m_128459_("entertimestop")) <= 0) {
				if (event != null && event.isCancelable()) {
					event.setCanceled(true);
				}
			}
		}
		if (entity instanceof HomuraEntity) {
			// Independent of the name check above, so a HomuraEntity under time stop is protected
			// even when its capability name differs.
			if (entity instanceof LivingEntity _entity && _entity.m_21023_((MobEffect) AnimeassemblyModMobEffects.TIME_STOP_EFFECT.get())
					&& (sourceentity.getPersistentData().m_128459_("entertimestop")) <= 0) {
				if (event != null && event.isCancelable()) {
					event.setCanceled(true);
				}
			}
		}
		if (!world.m_5776_()) {
			skilltimer = world.m_6106_().m_6793_();
		}
	}
}
