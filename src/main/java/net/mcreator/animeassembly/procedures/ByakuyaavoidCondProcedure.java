/*
 * Decides from an entity's persistent data and effects whether the Byakuya avoid action may be
 * used. It returns true only when none of the blocking conditions hold.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class ByakuyaavoidCondProcedure {

	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Blocks the action on any of these: skillcd5 >= 1, skilltimerC >= 2, attackCD > 12,
		// skilltimerV > 0, DOMAIN_EFFECT with skillcd5 <= 90, or skilltimerR > 0 while a mob's
		// target is at least 5 blocks away. Because the first test already failed, the
		// DOMAIN_EFFECT clause is only reached when skillcd5 < 1.
		if ((entity.getPersistentData().m_128459_("skillcd5") >= 1) || ((entity.getPersistentData().m_128459_("skilltimerC") >= 2) || ((entity.getPersistentData().m_128459_("attackCD") > 12)
				|| ((entity.getPersistentData().m_128459_("skilltimerV") > 0)
						|| (((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(AnimeassemblyModMobEffects.DOMAIN_EFFECT.get()))
								&& (entity.getPersistentData().m_128459_("skillcd5") <= 90))
								|| ((entity.getPersistentData().m_128459_("skilltimerR") > 0)
										&& ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null
												&& 5 <= entity.m_20182_().m_82554_((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20182_())))))))) {
			return (false);
		} else {
			return (true);
		}
	}
}
