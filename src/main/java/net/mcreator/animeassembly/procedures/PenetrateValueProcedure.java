/*
 * Builds a display label for the entity's penetrate attribute, such as "Penetrate:5.0", because
 * the double is appended with its decimal part; a null entity gives an empty string.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class PenetrateValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "Penetrate:" + (((LivingEntity) entity).getAttribute(AnimeassemblyModAttributes.PENETRATE.get()).getValue() + "");
	}
}
