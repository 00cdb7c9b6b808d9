/*
 * Seeds a new entity's persistent data with starting additimer1 and skill5 values, which
 * KiritoHitProcedure later changes.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.world.entity.Entity;

public class KiritoOnInitialEntitySpawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("additimer1", 6);
		entity.getPersistentData().m_128347_("skill5", 100);
	}
}
