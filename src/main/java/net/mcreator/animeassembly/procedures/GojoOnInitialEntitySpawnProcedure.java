/*
 * Sets skill5 to 2, the charges GojoNBTProcedure spends blocking attacks.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.world.entity.Entity;

public class GojoOnInitialEntitySpawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("skill5", 2);
	}
}
