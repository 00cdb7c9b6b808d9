/*
 * Turns the entity's skillVec2 into a four-character string of 0s and 1s, one character for each
 * of the first two components and two characters for the third.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnWaySSProcedure {
	// Encodes the components of skillVec2 as a four-character string of 0/1 flags
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String first = "0";
		String second = "0";
		String third = "0";
		String fourth = "0";
		// The first character is 1 only when m_7096_ equals exactly 1; any other value, such as 2,
		// gives 0.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVec2.m_7096_() == 1) {
			first = "1";
		} else {
			first = "0";
		}
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVec2.m_7098_() == 1) {
			second = "1";
		} else {
			second = "0";
		}
		// The third component is read as a two-digit code: 1 gives "01", 10 gives "10", 11 gives
		// "11", and anything else gives "00". For example, (1, 0, 10) yields "1010".
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVec2.m_7094_() == 1) {
			third = "0";
			fourth = "1";
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVec2.m_7094_() == 10) {
			third = "1";
			fourth = "0";
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVec2.m_7094_() == 11) {
			third = "1";
			fourth = "1";
		} else {
			third = "0";
			fourth = "0";
		}
		// A null entity returns an empty string instead of four characters, so callers cannot
		// assume the length is always four.
		return first + second + third + fourth;
	}
}
