/*
 * Reports whether the entity shows spider sense: it must be living and have SPIDER_SENCE,
 * IsSpecProcedure must return false for it, and NameEventDisplayOverlayIngameProcedure must return
 * true.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class HasSpiderSenceProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(AnimeassemblyModMobEffects.SPIDER_SENCE.get()) : false) && !IsSpecProcedure.execute(entity) && NameEventDisplayOverlayIngameProcedure.execute();
	}
}
