/*
 * Builds a text label for an entity: an empty string for null, otherwise "AttackSpeed:" followed
 * by the m_22135_ value of the entity's Attributes.f_22283_ instance.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class AttackSpeedValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "AttackSpeed:" + ((LivingEntity) entity).m_21051_(Attributes.f_22283_).m_22135_();
	}
}
