/*
 * Decides whether a source entity may hit a target, returning true only when none of these holds:
 * a frozen target while the source is not stopping time, exactly one of the two under the domain
 * effect, a dead target, or a target with targeting disabled. Unlike the check with the "shinobu"
 * exemption, a dead target always blocks here.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class AdditionSourceAttackCondProcedure {
	public static boolean execute(Entity entityiterator, Entity sourceentity) {
		// Null target or source gives false.
		if (entityiterator == null || sourceentity == null)
			return false;
		// blocked by time stop / domain state, a dead target or disabled targeting
		return !(sourceentity.getPersistentData().m_128459_("entertimestop") == 0 && !(sourceentity instanceof LivingEntity _livEnt && _livEnt.m_21023_((AnimeassemblyModMobEffects.TIME_STOP_EFFECT.get())))
				&& (entityiterator instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_((AnimeassemblyModMobEffects.TIME_STOP_EFFECT.get())))
				|| !(entityiterator instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_((AnimeassemblyModMobEffects.DOMAIN_EFFECT.get())))
						&& (sourceentity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_((AnimeassemblyModMobEffects.DOMAIN_EFFECT.get())))
				|| (entityiterator instanceof LivingEntity _livEnt5 && _livEnt5.m_21023_((AnimeassemblyModMobEffects.DOMAIN_EFFECT.get())))
						&& !(sourceentity instanceof LivingEntity _livEnt6 && _livEnt6.m_21023_((AnimeassemblyModMobEffects.DOMAIN_EFFECT.get())))
				|| !entityiterator.m_6084_()
				|| (entityiterator instanceof LivingEntity _livEnt7 && _livEnt7.m_21023_((AnimeassemblyModMobEffects.TARGETING_DISABLED.get()))));
	}
}
