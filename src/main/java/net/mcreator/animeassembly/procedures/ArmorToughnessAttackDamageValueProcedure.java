/*
 * Builds a text label from three attribute values of a living entity, or an empty string when the
 * entity is null.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

public class ArmorToughnessAttackDamageValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Vec3 serves only as a holder for three numbers; string concatenation calls its toString,
		// so the label shows the first, second and third values together as one triple.
		return "" + new Vec3((((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22115_()),
				(((LivingEntity) entity).m_21051_(Attributes.f_22285_).m_22115_()),
				(((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_()));
	}
}
