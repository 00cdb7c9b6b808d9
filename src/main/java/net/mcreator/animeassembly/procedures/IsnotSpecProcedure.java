package net.mcreator.animeassembly.procedures;

import net.minecraft.world.entity.Entity;

public class IsnotSpecProcedure {
	/**
	 * The opposite of IsSpecProcedure: true for any entity that is not a spectating player. A null
	 * entity gives false, so nothing is drawn without a player.
	 */
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return !IsSpecProcedure.execute(entity);
	}
}
