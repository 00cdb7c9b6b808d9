/*
 * Builds the text "ReachDistance:" followed by the entity's current Forge reach distance attribute
 * value, or returns an empty string for a null entity.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraftforge.common.ForgeMod;

public class ReachDistanceValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return ("ReachDistance:" + ((LivingEntity) entity).m_21051_((Attribute) ForgeMod.REACH_DISTANCE.get()).m_22135_());
	}
}
