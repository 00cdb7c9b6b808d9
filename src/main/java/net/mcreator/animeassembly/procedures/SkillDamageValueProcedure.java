/*
 * Builds a label for an entity's SKILLDAMAGE attribute: an empty string for null, otherwise
 * "SkillDamage:" followed by that attribute's m_22135_() value, read with the entity cast to
 * LivingEntity.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;

public class SkillDamageValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return ("SkillDamage:" + ((LivingEntity) entity).m_21051_((Attribute) AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_());
	}
}
