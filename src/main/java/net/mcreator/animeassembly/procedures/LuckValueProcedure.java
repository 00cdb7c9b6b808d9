/*
 * Builds a label of "Luck:" and the entity's Attributes.f_22286_ value; null gives an empty
 * string, and the entity must be living.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class LuckValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return ("Luck:" + ((LivingEntity) entity).m_21051_(Attributes.f_22286_).m_22135_());
	}
}
