/*
 * Maps the entity's sSkillType number to a skill name string, with 0 to 6 each giving a distinct
 * name.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnsSkillNameProcedure {
	public static String execute(Entity entity) {
		// A null entity returns an empty string, which no sSkillType value produces.
		if (entity == null)
			return "";
		// Each comparison reads the capability again, falling back to a default PlayerVariables if
		// it is absent.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).sSkillType == 0) {
			return "healing";
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).sSkillType == 1) {
			return "tpflash";
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).sSkillType == 2) {
			return "run";
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).sSkillType == 3) {
			return "absorbing";
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).sSkillType == 4) {
			// For example, sSkillType 4 returns "killing".
			return "killing";
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).sSkillType == 5) {
			return "teleporting";
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).sSkillType == 6) {
			return "crashing";
		} else {
			// Any value outside 0 to 6, such as 7 or -1, falls back to "healing", the same as 0,
			// so an unknown type cannot be told apart from type 0 by the returned string.
			return "healing";
		}
	}
}
