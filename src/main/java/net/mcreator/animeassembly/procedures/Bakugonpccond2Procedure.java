/*
 * Gives true exactly when the entity is a Mob whose m_5448_() is non-null; a null or non-Mob
 * entity gives false.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class Bakugonpccond2Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (null == (entity instanceof Mob _mob ? _mob.m_5448_() : null))
			return false;
		return true;
	}
}
