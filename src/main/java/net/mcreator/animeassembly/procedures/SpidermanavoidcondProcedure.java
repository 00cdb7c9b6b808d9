/*
 * Returns true only when the "skilltimerbetweenv" value is nonzero and none of the G, R, 5, V or C
 * skill timers has reached 1.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.world.entity.Entity;

public class SpidermanavoidcondProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Because each timer is tested with >= 1, a zero or negative timer counts as inactive
		// here.
		if ((entity.getPersistentData().m_128459_("skilltimerbetweenv") != 0) && (!(entity.getPersistentData().m_128459_("skilltimerG") >= 1) && !(entity.getPersistentData().m_128459_("skilltimerR") >= 1) && !(entity.getPersistentData().m_128459_("skilltimer5") >= 1) && !(entity.getPersistentData().m_128459_("skilltimerV") >= 1) && !(entity.getPersistentData().m_128459_("skilltimerC") >= 1))) {
			return true;
		}
		return false;
	}
}
