package net.mcreator.animeassembly.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class AttackDamageValueProcedure {
	/**
	 * Builds the label for the current f_22281_ (attack damage) value, e.g. "AttackDamage:5.0".
	 */
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Casts without a check, so callers must pass a living entity.
		return "AttackDamage:" + ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_();
	}
}
