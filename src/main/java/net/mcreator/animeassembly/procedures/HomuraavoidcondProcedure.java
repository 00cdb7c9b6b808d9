/*
 * Returns false for a null entity and in two blocking cases below, otherwise true.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class HomuraavoidcondProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Blocks when the entity is under TIME_STOP_EFFECT and is a Mob whose m_5448_() entity is
		// at distance 4 or more. A non-Mob or a null m_5448_() skips this case.
		if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_((MobEffect) AnimeassemblyModMobEffects.TIME_STOP_EFFECT.get())
				&& null != (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)
				&& (entity instanceof Mob _mobEnt1 ? _mobEnt1.m_5448_() : null).m_20182_().m_82554_(entity.m_20182_()) >= 4) {
			return false;
		}
		// Also blocks when skilltimerC, skilltimerV or skilltimerG is 1 or more, or skilltimerR is
		// 14 or more.
		if (entity.getPersistentData().m_128459_("skilltimerC") >= 1 || entity.getPersistentData().m_128459_("skilltimerV") >= 1 || entity.getPersistentData().m_128459_("skilltimerR") >= 14
				|| entity.getPersistentData().m_128459_("skilltimerG") >= 1) {
			return false;
		}
		return true;
	}
}
