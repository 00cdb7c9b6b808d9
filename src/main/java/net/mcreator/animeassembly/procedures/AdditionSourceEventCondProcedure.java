/*
 * Applies the same blocking rules to an event's target (entity) and its attacker (sourceentity),
 * returning true only when none holds. A dead target is excused when the attacker is a
 * ShinobuEntity or carries the player-variable name "shinobu".
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.entity.ShinobuEntity;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class AdditionSourceEventCondProcedure {
	/**
	 * The roles are swapped compared with the iterator-based checks: entity is the one being hit
	 * and sourceentity supplies the time-stop and domain state.
	 */
	public static boolean execute(Entity entity, Entity sourceentity) {
		// Null target or attacker gives false.
		if (entity == null || sourceentity == null)
			return false;
		// blocked by time stop / domain state, a dead target (except for shinobu) or disabled targeting
		return !(sourceentity.getPersistentData().m_128459_("entertimestop") == 0 && !(sourceentity instanceof LivingEntity _livEnt && _livEnt.m_21023_((AnimeassemblyModMobEffects.TIME_STOP_EFFECT.get())))
				&& (entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_((AnimeassemblyModMobEffects.TIME_STOP_EFFECT.get())))
				|| !(entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_((AnimeassemblyModMobEffects.DOMAIN_EFFECT.get())))
						&& (sourceentity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_((AnimeassemblyModMobEffects.DOMAIN_EFFECT.get())))
				|| (entity instanceof LivingEntity _livEnt5 && _livEnt5.m_21023_((AnimeassemblyModMobEffects.DOMAIN_EFFECT.get())))
						&& !(sourceentity instanceof LivingEntity _livEnt6 && _livEnt6.m_21023_((AnimeassemblyModMobEffects.DOMAIN_EFFECT.get())))
				|| !(sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("shinobu")
						&& !(sourceentity instanceof ShinobuEntity) && !entity.m_6084_()
				|| (entity instanceof LivingEntity _livEnt7 && _livEnt7.m_21023_((AnimeassemblyModMobEffects.TARGETING_DISABLED.get()))));
	}
}
