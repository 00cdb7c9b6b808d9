package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class FlashLightConditionProcedure {
	/**
	 * True while the entity is blinded by FLASH_LIGHT; the FlashLightCondition1..5 checks then pick
	 * the layers by the remaining duration. A null entity gives false.
	 */
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(AnimeassemblyModMobEffects.FLASH_LIGHT.get());
	}
}
