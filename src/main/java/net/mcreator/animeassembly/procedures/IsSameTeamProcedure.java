/*
 * Decides whether two entities count as allies. The result is true when both are the same object,
 * or when both have teams that are non-null and equal. Any null argument gives false.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.world.entity.Entity;

public class IsSameTeamProcedure {
	public static boolean execute(Entity entity, Entity entityiterator) {
		if (entity == null || entityiterator == null)
			return false;
		{
			Entity _ent = entity;
			_ent = entityiterator;
		}
		// Two entities without teams are not allies, because a null team on either side makes the
		// inner test fail.
		if (entity == entityiterator
				|| !(entity.m_5647_() == null
						|| entityiterator.m_5647_() == null
						|| entity.m_5647_() == null
						|| entityiterator.m_5647_() == null || !(entity.m_5647_()).equals((entityiterator.m_5647_()))))
			return true;
		return false;
	}
}
