/*
 * Returns true only when neither skilltimerR nor skilltimerV in the entity's persistent data is
 * above 0. A missing key reads as 0, so a fresh entity yields true, and a null entity yields
 * false.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.world.entity.Entity;

public class FernContiAvoidCondProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity.getPersistentData().m_128459_("skilltimerR") > 0
				|| entity.getPersistentData().m_128459_("skilltimerV") > 0) {
			return false;
		} else {
			return true;
		}
	}
}
