/*
 * Builds a text value from the entity's ForgeMod.REACH_DISTANCE, f_22278_ and f_22286_ attribute
 * values, packed into a Vec3 so its string form prints all three, and returns "" for a null
 * entity.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;

public class ReachKnockbackResistanceLuckValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return ("" + new Vec3(((LivingEntity) entity).m_21051_(ForgeMod.REACH_DISTANCE.get()).m_22115_(), ((LivingEntity) entity).m_21051_(Attributes.f_22278_).m_22115_(),
				((LivingEntity) entity).m_21051_(Attributes.f_22286_).m_22115_()));
	}
}
