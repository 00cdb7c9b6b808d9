/*
 * Routes a skill trigger for one entity to the ability procedure that matches its chosen character
 * name. It first rules out spectators, reading the game mode from the server player object on the
 * server and from the client connection's player list on the client. It then reads the name field
 * from the entity's PLAYER_VARIABLES_CAPABILITY and calls the procedure listed for that exact
 * string. A spectator, or a name that matches none of the 22 strings, leads to no call.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;

public class SkillSelectProcedure {
	/**
	 * Takes the same world and entity the ability procedures expect, so callers need only this
	 * entry point. The world is not read here, only passed on.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The anonymous object only holds checkGamemode inline. Its result is negated, so
		// everything below runs only for entities not found to be in spectator mode.
		if (!new Object() {
			public boolean checkGamemode(Entity _ent) {
				// On the server, a ServerPlayer's game mode is read directly from its f_8941_
				// field.
				if (_ent instanceof ServerPlayer _serverPlayer) {
					return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
				} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
					return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
							&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
				}
				// Non-player entities, and players on a server level that are not a ServerPlayer,
				// count as not spectating and go on to the name dispatch.
				return false;
			}
		}.checkGamemode(entity)) {
			// The capability is fetched again for every comparison. When the entity has none,
			// orElse supplies a fresh default PlayerVariables, so such entities dispatch on that
			// object's default name. Matching uses case-sensitive String.equals, and because all
			// the strings are distinct, at most one procedure runs.
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("superman")) {
				SupermanAbilityProcedure.execute(world, entity);
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("flash")) {
				FlashAbilityProcedure.execute(world, entity);
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("ais")) {
				AisAbilityProcedure.execute(world, entity);
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("kotori")) {
				KotoriAbilityProcedure.execute(world, entity);
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("bakugo")) {
				BakugoAbilityProcedure.execute(world, entity);
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("gojo")) {
				GojoAbilityProcedure.execute(world, entity);
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("zoro")) {
				ZoroAbilityProcedure.execute(world, entity);
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("captainamerica")) {
				// The name string and the procedure class need not share a prefix:
				// "captainamerica" maps to CapAbilityProcedure.
				CapAbilityProcedure.execute(world, entity);
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("kirito")) {
				KiritoAbilityProcedure.execute(world, entity);
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("wolverine")) {
				WolverineAbilityProcedure.execute(world, entity);
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("kuroko")) {
				KurokoAbilityProcedure.execute(world, entity);
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("gilgamesh")) {
				GilgameshAbilityProcedure.execute(world, entity);
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("naruto")) {
				NarutoAbilityProcedure.execute(world, entity);
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("megumin")) {
				MeguminAbilityProcedure.execute(world, entity);
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("homura")) {
				HomuraAbilityProcedure.execute(world, entity);
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("byakuya")) {
				ByakuyaAbilityProcedure.execute(world, entity);
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("fern")) {
				FernAbilityProcedure.execute(world, entity);
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("spiderman")) {
				SpidermanAbilityProcedure.execute(world, entity);
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("wonderwoman")) {
				WonderWomanAbilityProcedure.execute(world, entity);
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("shinobu")) {
				ShinobuAbilityProcedure.execute(world, entity);
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("yondu")) {
				// YonduAbilityProcedure takes no arguments, so neither world nor entity reaches
				// it.
				YonduAbilityProcedure.execute();
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("hikari")) {
				// Last branch. A name not listed here falls out of the chain with no effect, so a
				// new character needs its own else-if added above.
				HikariAbilityProcedure.execute(world, entity);
			}
		}
	}
}
