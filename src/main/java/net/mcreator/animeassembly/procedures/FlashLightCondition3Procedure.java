/*
 * Returns true when the FLASH_LIGHT m_19557_ value is above 4 and at most 6, the band between
 * Condition2 and Condition4.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class FlashLightCondition3Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The value is read twice, with 0 standing in for a missing effect or non-living entity.
		// For example, 5 passes here and fails every other Flash light condition, while 0 fails >
		// 4.
		if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(AnimeassemblyModMobEffects.FLASH_LIGHT.get())
				? _livEnt.m_21124_(AnimeassemblyModMobEffects.FLASH_LIGHT.get()).m_19557_()
				: 0) <= 6
				&& (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(AnimeassemblyModMobEffects.FLASH_LIGHT.get())
						? _livEnt1.m_21124_(AnimeassemblyModMobEffects.FLASH_LIGHT.get()).m_19557_()
						: 0) > 4) {
			return true;
		}
		return false;
	}
}
