/*
 * Reads the character name from the entity's player-variables capability and returns one number
 * for that character's passive. Most names return a stored timer minus the value read into
 * gametime, divided by 20, rounded up and clamped at zero. Some names use a stored value with less
 * or no scaling, and an empty name returns 0.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ReturnPassiveProcedure {
	// Returns the character's passive timer, mostly as remaining seconds until the stored game time
	public static double execute(LevelAccessor world, Entity entityiterator) {
		if (entityiterator == null)
			return 0;
		double gametime = 0;
		gametime = world.m_6106_().m_6793_();
		// Each check reads the capability again. If the capability is absent, a fresh default
		// PlayerVariables is used, so the chain does not need the capability to be attached.
		if (!((entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name).equals("")) {
			if (((entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name).equals("bakugo")) {
				// The countdown formula is stored value minus gametime, over 20, rounded up,
				// floored at 0. For example, skill5CD 1000 with gametime 961 gives ceil(39/20) =
				// 2, and once gametime passes 1000 the result stays 0.
				return Math.max(Math.ceil(((entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill5CD - gametime) / 20), 0);
			} else if (((entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name).equals("captainamerica")) {
				// This branch neither subtracts gametime nor clamps, so addiTimer2 is only divided
				// by 20 and rounded up, and a negative stored value stays negative.
				return Math.ceil((entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer2 / 20);
			} else if (((entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name).equals("ais")) {
				return Math.max(Math.ceil(((entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime) / 20), 0);
			} else if (((entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name).equals("spiderman")) {
				return Math.max(Math.ceil(((entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Skill5Timer - gametime) / 20), 0);
			} else if (((entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name).equals("byakuya")
					|| ((entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name).equals("shinobu")) {
				// Both of these names share one branch and count down skill4Timer with the same
				// formula.
				return Math.max(Math.ceil(((entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime) / 20), 0);
			} else if (((entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name).equals("gilgamesh")) {
				return Math.max(Math.ceil(((entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - gametime) / 20), 0);
			} else {
				// Any other non-empty name returns addiTimer1 unchanged, with no division by 20
				// and no clamp.
				return (entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1;
			}
		} else if (!world.m_5776_()) {
			gametime = world.m_6106_().m_6793_();
		}
		// This is reached only when the name is empty.
		return 0;
	}
}
