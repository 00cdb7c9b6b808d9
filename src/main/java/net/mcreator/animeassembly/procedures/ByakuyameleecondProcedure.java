/*
 * Allows Byakuya's melee only while the persistent value skillcd5 is above zero. A null entity
 * gets false.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.world.entity.Entity;

public class ByakuyameleecondProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getPersistentData().m_128459_("skillcd5") > 0)) {
			return (true);
		} else {
			return (false);
		}
	}
}
