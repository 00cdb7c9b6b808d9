/*
 * Gives true when the persistent attackCD is nonzero, none of skilltimerG, skilltimerV or
 * skilltimerR is positive, and StartcondProcedure.execute(world) gives false.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class Bakugonpccond1Procedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		return !(entity.getPersistentData().m_128459_("attackCD") == 0) && !(entity.getPersistentData().m_128459_("skilltimerG") > 0) && !(entity.getPersistentData().m_128459_("skilltimerV") > 0)
				&& !(entity.getPersistentData().m_128459_("skilltimerR") > 0) && !StartcondProcedure.execute(world);
	}
}
