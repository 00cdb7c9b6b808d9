/*
 * Builds a display string for the entity's BLOODDRAIN attribute: "BloodDrain:" followed by the
 * number m_22135_ returns, or an empty string for a null entity.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class BloodDrainValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "BloodDrain:" + ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.BLOODDRAIN.get()).m_22135_();
	}
}
