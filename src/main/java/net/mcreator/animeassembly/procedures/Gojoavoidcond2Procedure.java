/*
 * True only for a Mob whose m_5448_() is non-null; any other entity, or null, gives false.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class Gojoavoidcond2Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null);
	}
}
