/*
 * Decides whether an entity may hit a target, returning true only when no blocking case holds: a
 * frozen target while the attacker is not stopping time, exactly one side under the domain effect,
 * a dead target, or a target with targeting disabled. Time-stop and domain state are read from the
 * attacker itself.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.entity.ShinobuEntity;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class AdditionAttackCondProcedure {
	/**
	 * A dead target blocks only when the attacker's player-variable name is not "shinobu" and it
	 * is not a ShinobuEntity; an entity without that capability is checked against a fresh default
	 * PlayerVariables.
	 */
	public static boolean execute(Entity entity, Entity entityiterator) {
		// A null attacker or target gives false.
		if (entity == null || entityiterator == null)
			return false;
		// blocked by time stop / domain state, a dead target (except for shinobu) or disabled targeting
		return !(entity.getPersistentData().m_128459_("entertimestop") == 0 && !(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_((AnimeassemblyModMobEffects.TIME_STOP_EFFECT.get())))
				&& (entityiterator instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_((AnimeassemblyModMobEffects.TIME_STOP_EFFECT.get())))
				|| !(entityiterator instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_((AnimeassemblyModMobEffects.DOMAIN_EFFECT.get())))
						&& (entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_((AnimeassemblyModMobEffects.DOMAIN_EFFECT.get())))
				|| (entityiterator instanceof LivingEntity _livEnt5 && _livEnt5.m_21023_((AnimeassemblyModMobEffects.DOMAIN_EFFECT.get())))
						&& !(entity instanceof LivingEntity _livEnt6 && _livEnt6.m_21023_((AnimeassemblyModMobEffects.DOMAIN_EFFECT.get())))
				|| !(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("shinobu")
						&& !(entity instanceof ShinobuEntity) && !entityiterator.m_6084_()
				|| (entityiterator instanceof LivingEntity _livEnt7 && _livEnt7.m_21023_((AnimeassemblyModMobEffects.TARGETING_DISABLED.get()))));
	}
}
