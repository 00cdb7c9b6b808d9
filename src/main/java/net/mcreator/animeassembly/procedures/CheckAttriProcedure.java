/*
 * Reports whether a living entity carries all five attributes this mod reads: the mod's
 * blood-drain, penetrate and skill-damage attributes, plus two vanilla Attributes entries.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class CheckAttriProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Each lookup returns null when the entity lacks that attribute, so one missing attribute
		// gives false. Non-living entities fail the first instanceof.
		if (entity instanceof LivingEntity _livingEntity && _livingEntity.m_21051_(AnimeassemblyModAttributes.BLOODDRAIN.get()) != null
				&& entity instanceof LivingEntity _livingEntity2 && _livingEntity2.m_21051_(AnimeassemblyModAttributes.PENETRATE.get()) != null
				&& entity instanceof LivingEntity _livingEntity3 && _livingEntity3.m_21051_(Attributes.f_22286_) != null
				&& entity instanceof LivingEntity _livingEntity4 && _livingEntity4.m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()) != null
				&& entity instanceof LivingEntity _livingEntity5 && _livingEntity5.m_21051_(Attributes.f_22283_) != null) {
			return true;
		}
		return false;
	}
}
