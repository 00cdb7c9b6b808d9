/*
 * Produces a text readout of a timer for characters that use one. It asks
 * SeeAttributeEntityProcedure which entity to inspect and reads that entity's player-variables
 * capability. When the stored character name is gojo, flash, kotori, zoro, kirito or wolverine, it
 * returns addiTimer1 as a whole-number string. Any other name, a non-player target or a null
 * lookup gives the empty string. The lookup runs again for the type test, every name check and
 * every read rather than being held in a local.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class ReturnIfpassiveProcedure {
	public static String execute(LevelAccessor world, Entity entity) {
		// A null entity short-circuits to the empty string before SeeAttributeEntityProcedure is
		// ever called.
		if (entity == null)
			return "";
		// Empty string is the result whenever no branch below matches, so callers get "" rather
		// than null.
		String abil = "";
		// Only Player targets, server-side ones included, get past here; mobs and other entities
		// fall through to "".
		if (null != SeeAttributeEntityProcedure.execute(world, entity) && (SeeAttributeEntityProcedure.execute(world, entity) instanceof ServerPlayer || SeeAttributeEntityProcedure.execute(world, entity) instanceof Player)) {
			// When the target has no such capability, orElse substitutes a fresh PlayerVariables,
			// so the name test runs against that instance's default fields instead of failing;
			// names compare exactly and case-sensitively.
			if ((SeeAttributeEntityProcedure.execute(world, entity).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("gojo")) {
				// The (int) cast truncates toward zero before concatenation: addiTimer1 of 37.9
				// gives "37", and -2.5 gives "-2".
				abil = ("" + (int) (SeeAttributeEntityProcedure.execute(world, entity).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1);
			}
			// The checks are separate ifs, not else-ifs, so each one runs; since every branch
			// writes the same expression, the result is the same whichever name matches.
			if ((SeeAttributeEntityProcedure.execute(world, entity).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("flash")) {
				abil = ("" + (int) (SeeAttributeEntityProcedure.execute(world, entity).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1);
			}
			if ((SeeAttributeEntityProcedure.execute(world, entity).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("kotori")) {
				abil = ("" + (int) (SeeAttributeEntityProcedure.execute(world, entity).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1);
			}
			if ((SeeAttributeEntityProcedure.execute(world, entity).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("kotori")) {
				abil = ("" + (int) (SeeAttributeEntityProcedure.execute(world, entity).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1);
			}
			if ((SeeAttributeEntityProcedure.execute(world, entity).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("zoro")) {
				abil = ("" + (int) (SeeAttributeEntityProcedure.execute(world, entity).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1);
			}
			if ((SeeAttributeEntityProcedure.execute(world, entity).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("kirito")) {
				abil = ("" + (int) (SeeAttributeEntityProcedure.execute(world, entity).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1);
			}
			if ((SeeAttributeEntityProcedure.execute(world, entity).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("kotori")) {
				abil = ("" + (int) (SeeAttributeEntityProcedure.execute(world, entity).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1);
			}
			if ((SeeAttributeEntityProcedure.execute(world, entity).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("wolverine")) {
				abil = ("" + (int) (SeeAttributeEntityProcedure.execute(world, entity).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1);
			}
		}
		return abil;
	}
}
