/*
 * Runs ResetProcedure for the entity only while the world variable Gamestart is false; a null
 * entity does nothing.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ResetkeyOnKeyPressedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((AnimeassemblyModVariables.WorldVariables.get(world).Gamestart == false)) {
			ResetProcedure.execute(world, entity);
		}
	}
}
