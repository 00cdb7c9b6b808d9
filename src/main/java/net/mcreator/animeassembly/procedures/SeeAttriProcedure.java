package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SeeAttriProcedure {
	/**
	 * True while the player has the attribute display switched on (EnableOverlay, toggled by the
	 * display screen item) and is not spectating. Callers then read the entity looked at through
	 * SeeAttributeEntityProcedure.
	 */
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		return (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).EnableOverlay
				&& !IsSpecProcedure.execute(entity);
	}
}
