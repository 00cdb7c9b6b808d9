/*
 * Returns true only for a Mob whose target is within 30 blocks while both persistent timers,
 * skilltimerR and skilltimerV, are zero or below.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class FernavoidcondProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A non-mob has no target here, so it always gets false.
		if ((null != (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null))
				&& (!((entity instanceof Mob _mobEnt1 ? _mobEnt1.m_5448_() : null).m_20182_().m_82554_(entity.m_20182_()) > 30)
						|| !(null != (entity instanceof Mob _mobEnt2 ? _mobEnt2.m_5448_() : null)))
				&& (!(entity.getPersistentData().m_128459_("skilltimerR") > 0) && !(entity.getPersistentData().m_128459_("skilltimerV") > 0))) {
			return true;
		}
		return false;
	}
}
