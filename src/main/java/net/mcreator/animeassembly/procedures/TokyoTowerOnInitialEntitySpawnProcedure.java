/*
 * Initialises a newly spawned entity's persistent data with Timer at 60 and gnd false; a null
 * entity is ignored.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.world.entity.Entity;

public class TokyoTowerOnInitialEntitySpawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("Timer", 60);
		entity.getPersistentData().m_128379_("gnd", false);
	}
}
