/*
 * Builds the label "Toughness:" followed by the sum of the f_22285_ attribute value and
 * overtoughness; the inner parentheses add the numbers before concatenation, so 4.0 and 2.0 give
 * "Toughness:6.0". A null entity gives "".
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class ToughnessValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "Toughness:"
				+ (((LivingEntity) entity).m_21051_(Attributes.f_22285_).m_22135_() + entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).overtoughness);
	}
}
