/*
 * Sets "additimer1" to 1 only when it reads 0, so a nonzero value such as 3 is kept.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.world.entity.Entity;

public class MeguminOnInitialEntitySpawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.getPersistentData().m_128459_("additimer1") == 0) {
			entity.getPersistentData().m_128347_("additimer1", 1);
		}
	}
}
