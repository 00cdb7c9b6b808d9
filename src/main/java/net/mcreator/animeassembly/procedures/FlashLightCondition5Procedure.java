/*
 * Returns true when the FLASH_LIGHT m_19557_ value is above 0 and at most 2, the lowest band of
 * the Flash light conditions.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class FlashLightCondition5Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The > 0 test separates a present effect from the 0 fallback, so an entity without
		// FLASH_LIGHT returns false. For example, 2 passes, while 0 fails.
		if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(AnimeassemblyModMobEffects.FLASH_LIGHT.get())
				? _livEnt.m_21124_(AnimeassemblyModMobEffects.FLASH_LIGHT.get()).m_19557_()
				: 0) <= 2
				&& (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(AnimeassemblyModMobEffects.FLASH_LIGHT.get())
						? _livEnt1.m_21124_(AnimeassemblyModMobEffects.FLASH_LIGHT.get()).m_19557_()
						: 0) > 0) {
			return true;
		}
		return false;
	}
}
