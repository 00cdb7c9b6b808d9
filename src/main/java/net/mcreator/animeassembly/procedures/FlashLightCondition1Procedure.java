/*
 * Returns true only when the entity is a LivingEntity with FLASH_LIGHT whose m_19557_ value
 * exceeds 8. A missing effect or a non-living entity counts as 0 and gives false.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class FlashLightCondition1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(AnimeassemblyModMobEffects.FLASH_LIGHT.get())
				? _livEnt.m_21124_(AnimeassemblyModMobEffects.FLASH_LIGHT.get()).m_19557_()
				: 0) > 8) {
			return true;
		}
		return false;
	}
}
