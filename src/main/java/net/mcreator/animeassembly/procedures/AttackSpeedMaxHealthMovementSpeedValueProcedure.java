/*
 * Packs three attribute values of a living entity into a Vec3, each read through m_21051_ and then
 * m_22115_, and returns that Vec3's string form; a null entity gives an empty string.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

public class AttackSpeedMaxHealthMovementSpeedValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return ("" + new Vec3((((LivingEntity) entity).m_21051_(Attributes.f_22283_).m_22115_()), (((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22115_()), (((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22115_())));
	}
}
