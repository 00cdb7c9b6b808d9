/*
 * On a non-null entity, stores 5 under "additimer1" in its persistent data, a key
 * KurokoavoidcondProcedure compares against 3.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.world.entity.Entity;

public class KurokoOnInitialEntitySpawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("additimer1", 5);
	}
}
