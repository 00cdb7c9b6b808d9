/*
 * Tests whether entityiterator is one of the four soldier or archer entity types and counts as a
 * match for entity; null arguments return false.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.entity.BlueArcherEntity;
import net.mcreator.animeassembly.entity.BlueSoldierEntity;
import net.mcreator.animeassembly.entity.RedArcherEntity;
import net.mcreator.animeassembly.entity.RedSoldierEntity;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class FindSoldiersProcedure {
	public static boolean execute(Entity entity, Entity entityiterator) {
		if (entity == null || entityiterator == null)
			return false;
		// A match is either a shared non-null team, or a candidate that meets two conditions
		// together. First, it has MobEffects.f_19619_ or lacks f_19609_. Second, it has f_19619_,
		// or entity can see it according to CanSeeEntityProcedure while their teams differ or
		// either team is missing. A candidate with f_19619_ therefore always passes.
		if (null != entityiterator
				&& (entityiterator instanceof BlueSoldierEntity || entityiterator instanceof RedSoldierEntity || entityiterator instanceof BlueArcherEntity
						|| entityiterator instanceof RedArcherEntity)
				&& ((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_().equals(entityiterator.m_5647_()))
						|| (((entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19619_))
								|| !(entityiterator instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19609_)))
								&& ((entityiterator instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(MobEffects.f_19619_))
										|| (CanSeeEntityProcedure.execute(entity, entityiterator) && ((entity.m_5647_() == null)
												|| (entityiterator.m_5647_() == null) || (entity.m_5647_() == null) || (entityiterator.m_5647_() == null)
												|| !(entity.m_5647_().equals(entityiterator.m_5647_())))))))) {
			return true;
		}
		return false;
	}
}
