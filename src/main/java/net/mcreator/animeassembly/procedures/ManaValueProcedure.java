/*
 * Returns "Mana:" followed by the m_22135_ value of the entity's MANA attribute, or "" for a null
 * entity; non-living entities fail the cast.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ManaValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "Mana:" + ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.MANA.get()).m_22135_();
	}
}
