/*
 * Returns true only when none of the four persistent-data cases below holds; a null entity gives
 * false.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class KurokoavoidcondProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Since && binds tighter than ||, the cases are: attackCD 0 with additimer1 at least 3;
		// skilltimerbetweenv 0; a Mob with non-null m_5448_, skilltimer5 strictly between 0 and
		// 100 and skillcd5 above 0; or skilltimerV above 0.
		if (entity.getPersistentData().m_128459_("attackCD") == 0 && entity.getPersistentData().m_128459_("additimer1") >= 3
				|| entity.getPersistentData().m_128459_("skilltimerbetweenv") == 0
				|| ((entity instanceof Mob _entity ? _entity.m_5448_() : null) != null && entity.getPersistentData().m_128459_("skilltimer5") < 100
						&& entity.getPersistentData().m_128459_("skilltimer5") > 0 && entity.getPersistentData().m_128459_("skillcd5") > 0)
				|| entity.getPersistentData().m_128459_("skilltimerV") > 0) {
			return false;
		}
		return true;
	}
}
