/*
 * Routes an entity to the cover procedure for its selected character. The name field of its
 * player-variables capability is compared, case-sensitively and in full, against twenty-two fixed
 * keys, and the first match calls that character's procedure. A name matching no key does nothing.
 * An entity without the capability is judged by the name in a fresh PlayerVariables default.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class AnimateCoverProcedure {
	/**
	 * The capability is looked up again in every else-if test, so reaching the last key, hikari,
	 * costs twenty-two lookups. All keys are distinct, so the order of tests changes only how many
	 * lookups happen first, never which procedure runs.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double gametime = 0;
		double xdir = 0;
		double zdir = 0;
		gametime = world.m_6106_().m_6793_();
		xdir = entity.m_20154_().f_82479_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
		zdir = entity.m_20154_().f_82481_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
		// Each branch follows one pattern: one exact key, one procedure, with world and entity
		// passed unless noted below.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("superman")) {
			SupermanCoverProcedure.execute(world, entity);
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("flash")) {
			FlashCoverProcedure.execute(world, entity);
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("ais")) {
			AisCoverProcedure.execute(world, entity);
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("kotori")) {
			KotoriCoverProcedure.execute(world, entity);
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("bakugo")) {
			BakugoCoverProcedure.execute(world, entity);
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("gojo")) {
			GojoCoverProcedure.execute(world, entity);
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("zoro")) {
			ZoroCoverProcedure.execute(world, entity);
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("captainamerica")) {
			// The key is captainamerica while the procedure is CapCoverProcedure, so key and class
			// name differ here.
			CapCoverProcedure.execute(world, entity);
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("kirito")) {
			KiritoCoverProcedure.execute(world, entity);
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("wolverine")) {
			// This procedure takes no arguments, so it gets neither this entity nor the world.
			WolverineCoverProcedure.execute();
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("kuroko")) {
			KurokoCoverProcedure.execute(world, entity);
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("gilgamesh")) {
			GilgameshCoverProcedure.execute(world, entity);
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("naruto")) {
			NarutoCoverProcedure.execute(world, entity);
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("megumin")) {
			MeguminCoverProcedure.execute(world, entity);
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("homura")) {
			HomuraCoverProcedure.execute(world, entity);
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("byakuya")) {
			ByakuyaCoverProcedure.execute(world, entity);
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("fern")) {
			FernCoverProcedure.execute(world, entity);
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("spiderman")) {
			SpidermanCoverProcedure.execute(world, entity);
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("wonderwoman")) {
			// Only the entity is passed here; the world is not forwarded.
			WonderWomanCoverProcedure.execute(entity);
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("shinobu")) {
			ShinobuCoverProcedure.execute(world, entity);
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("yondu")) {
			YonduCoverProcedure.execute(world, entity);
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("hikari")) {
			// Last key; any other name falls through with no call, and nothing else in the method
			// reacts to it.
			HikariCoverProcedure.execute(world, entity);
		}
	}
}
