/*
 * Runs on an entity's first spawn: stores the entity's identifier string in the world variable
 * testuuid, calls syncData to share the change, then sets the entity's FirstTime flag to false.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class TestGroup2OnInitialEntitySpawnProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		AnimeassemblyModVariables.WorldVariables.get(world).testuuid = (entity.m_20149_());
		AnimeassemblyModVariables.WorldVariables.get(world).syncData(world);
		entity.getPersistentData().m_128379_("FirstTime", false);
	}
}
