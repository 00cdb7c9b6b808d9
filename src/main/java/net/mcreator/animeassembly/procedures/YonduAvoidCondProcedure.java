/*
 * True only when persistent skilltimerG is not positive and skilltimerbetween is non-zero; a null
 * entity gives false.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.world.entity.Entity;

public class YonduAvoidCondProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return !(entity.getPersistentData().m_128459_("skilltimerG") > 0) && entity.getPersistentData().m_128459_("skilltimerbetween") != 0;
	}
}
