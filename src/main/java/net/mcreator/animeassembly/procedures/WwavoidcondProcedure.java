/*
 * Returns true only when skilltimerbetweenr is nonzero and none of the V, R, G or C skill timers
 * in persistent data exceeds 1; a null entity gives false.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.world.entity.Entity;

public class WwavoidcondProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getPersistentData().m_128459_("skilltimerbetweenr")) != 0 && !((entity.getPersistentData().m_128459_("skilltimerV")) > 1) && !((entity.getPersistentData().m_128459_("skilltimerR")) > 1)
				&& !((entity.getPersistentData().m_128459_("skilltimerG")) > 1) && !((entity.getPersistentData().m_128459_("skilltimerC")) > 1)) {
			return true;
		}
		return false;
	}
}
