/*
 * True when "skilltimerbetweenv" is nonzero and "skilltimerV" is at most 1; a null entity gives
 * false.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.world.entity.Entity;

public class MeguminavoidcondProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// For example, between 0.5 with V 1 gives true, and V 2 gives false.
		return (entity.getPersistentData().m_128459_("skilltimerbetweenv") != 0 && !(entity.getPersistentData().m_128459_("skilltimerV") > 1));
	}
}
