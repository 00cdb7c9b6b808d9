/*
 * Stores the number 10 under the key "additimer1" in a spawned entity's persistent data, and
 * ignores a null entity.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.world.entity.Entity;

public class NarutoOnInitialEntitySpawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("additimer1", 10);
	}
}
