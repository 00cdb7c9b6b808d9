/*
 * Returns "MovemenntSpeed:" followed by the value m_22135_ reads from the entity's
 * Attributes.f_22279_ instance, with the entity cast to LivingEntity, or an empty string for a
 * null entity.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class MovementSpeedValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return ("MovemenntSpeed:" + ((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22135_());
	}
}
