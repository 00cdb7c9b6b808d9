/*
 * Formats armor text as "Armor:" followed by the f_22284_ attribute's current value plus the
 * overarmor field from the player-variables capability.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class ArmorValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Casts without a check, so the entity must be living and have this attribute; e.g. 10 and
		// 4 give 14 after the colon.
		return "Armor:"
				+ (((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22135_()
						+ (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).overarmor);
	}
}
