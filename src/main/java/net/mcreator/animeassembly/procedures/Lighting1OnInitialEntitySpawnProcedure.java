/*
 * Passes true to m_20242_ on a non-null entity; null input does nothing.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.world.entity.Entity;

public class Lighting1OnInitialEntitySpawnProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.m_20242_(true);
	}
}
