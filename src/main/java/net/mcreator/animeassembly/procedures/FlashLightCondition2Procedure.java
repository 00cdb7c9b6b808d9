/*
 * Returns true when the FLASH_LIGHT m_19557_ value is above 6 and at most 8. Together with the
 * conditions at thresholds 8, 6, 4, 2 and 0, it places each positive value in exactly one band.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class FlashLightCondition2Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The value is read twice, with 0 when the effect is absent. For example, 7 passes both
		// tests, while an entity without the effect fails > 6.
		if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(AnimeassemblyModMobEffects.FLASH_LIGHT.get())
				? _livEnt.m_21124_(AnimeassemblyModMobEffects.FLASH_LIGHT.get()).m_19557_()
				: 0) <= 8
				&& (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(AnimeassemblyModMobEffects.FLASH_LIGHT.get())
						? _livEnt1.m_21124_(AnimeassemblyModMobEffects.FLASH_LIGHT.get()).m_19557_()
						: 0) > 6) {
			return true;
		}
		return false;
	}
}
