/*
 * Stores 10 under additimer1 in the entity's persistent data; a null entity is ignored.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.world.entity.Entity;

public class HomuraOnInitialEntitySpawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("additimer1", 10);
	}
}
