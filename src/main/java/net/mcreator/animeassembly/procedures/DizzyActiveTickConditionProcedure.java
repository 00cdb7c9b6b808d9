/*
 * Returns false for a null entity or a living entity for which m_21023_ reports SUPER_ARMOR, and
 * true for everything else, including non-living entities.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class DizzyActiveTickConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()))) {
			return false;
		}
		return true;
	}
}
