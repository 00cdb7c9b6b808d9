/*
 * Returns "MaxHealth:" followed by the m_22135_ value of Attributes.f_22276_ on the entity, or ""
 * for a null entity.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class MaxHealthValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "MaxHealth:" + ((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22135_();
	}
}
