/*
 * Decides whether an entity is free of its attack and skill timers, reading persistent NBT
 * doubles.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.world.entity.Entity;

public class GilavoidcondProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// True only when attackcd ≤ 11, skilltimerV ≤ 0 and skilltimerC ≤ 75; missing keys read as
		// 0. Example: attackcd 12 gives false.
		return !((entity.getPersistentData().m_128459_("attackcd") > 11) || (entity.getPersistentData().m_128459_("skilltimerV") > 0) || (entity.getPersistentData().m_128459_("skilltimerC") > 75));
	}
}
