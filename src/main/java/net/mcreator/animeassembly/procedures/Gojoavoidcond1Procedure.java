/*
 * True when skilltimerR > 0 or skilltimerbetween is 0, and both blackflash and skilltimerV are 0
 * in persistent data. A null entity gives false.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.world.entity.Entity;

public class Gojoavoidcond1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (((entity.getPersistentData().m_128459_("skilltimerR") > 0) || (entity.getPersistentData().m_128459_("skilltimerbetween") == 0)) && (entity.getPersistentData().m_128459_("blackflash") == 0)
				&& (entity.getPersistentData().m_128459_("skilltimerV") == 0));
	}
}
