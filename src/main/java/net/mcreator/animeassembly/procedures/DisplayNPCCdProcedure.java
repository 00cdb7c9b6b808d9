/*
 * Copies four persistent timer values from an entity chosen by SeeAttributeEntityProcedure into
 * the viewer's capability fields watchR, watchG, watchC and watchV. It runs only when
 * SeeAttriProcedure.execute returns true, the selection is non-null and the level's m_5776_ is
 * false.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class DisplayNPCCdProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		Entity selectedEntity = null;
		if (SeeAttriProcedure.execute(world, entity)) {
			// The null check below keeps a null selection from being read.
			selectedEntity = SeeAttributeEntityProcedure.execute(world, entity);
			if (selectedEntity != null && !world.m_5776_()) {
				{
					// Each value is scaled by 0.05 before storing, so a stored 100 becomes 5.0.
					// Every field is written and synced separately.
					double _setval = (selectedEntity.getPersistentData().m_128459_("skilltimerbetweenr") * 0.05);
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.watchR = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (selectedEntity.getPersistentData().m_128459_("skilltimerbetweeng") * 0.05);
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.watchG = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (selectedEntity.getPersistentData().m_128459_("skilltimerbetweenc") * 0.05);
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.watchC = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (selectedEntity.getPersistentData().m_128459_("skilltimerbetweenv") * 0.05);
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.watchV = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
