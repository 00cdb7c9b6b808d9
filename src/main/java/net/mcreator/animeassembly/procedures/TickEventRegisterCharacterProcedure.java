/*
 * Runs once per player tick and hands the tick to the skill procedure of the character the player
 * has picked. The picked character is the name string in the player's capability variables. It is
 * tested against a fixed chain of lowercase names, and at most one matching procedure runs.
 * Dispatch is gated on the global timeStop flag, on gametime having reached 1, and on the player's
 * TIME_STOPS and SUPER_ARMOR effects, so a frozen player's skills stop ticking unless super armor
 * overrides the freeze.
 */
package net.mcreator.animeassembly.procedures;

import javax.annotation.Nullable;

import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class TickEventRegisterCharacterProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// PlayerTickEvent is posted in a START phase and an END phase each tick; filtering on END
		// makes the dispatch run once per tick, after the player's own update.
		if (event.phase == TickEvent.Phase.END) {
			// The player's own level and position are passed, so x, y and z are the ticking
			// player's coordinates.
			execute(event, event.player.f_19853_, event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	/**
	 * Entry for callers that have no event; it forwards null as the event, which the private
	 * overload never reads.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the call with no effect.
		if (entity == null)
			return;
		double gametime = 0;
		// gametime is read once and reused for the gate below; a value of 0 blocks every
		// character.
		gametime = world.m_6106_().m_6793_();
		// By operator precedence the test is: timeStop off, gametime at least 1, and either no
		// TIME_STOPS effect or a SUPER_ARMOR effect. So a player with TIME_STOPS alone is skipped,
		// a player with both effects still runs, and a non-living entity passes the effect part
		// because both instanceof tests fail.
		if (!AnimeassemblyModVariables.timeStop && (gametime >= 1) && (!(entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_((MobEffect) AnimeassemblyModMobEffects.TIME_STOPS.get()))
				|| ((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_((MobEffect) AnimeassemblyModMobEffects.SUPER_ARMOR.get()))))) {
			// Each branch reads the capability again; when the capability is absent, orElse
			// supplies a fresh default PlayerVariables and its name is compared instead. equals is
			// case-sensitive, so a name must match exactly, and the first matching branch wins.
			if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).name.equals("superman")) {
				SupermanSkillDetailProcedure.execute(world, entity);
			} else if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).name.equals("flash")) {
				FlashSkillDetailProcedure.execute(world, entity);
			} else if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).name.equals("ais")) {
				AisSkillDetailProcedure.execute(world, entity);
			} else if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).name.equals("kotori")) {
				KotoriSkillDetailProcedure.execute(world, entity);
			} else if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).name.equals("bakugo")) {
				BakugoSkillDetailProcedure.execute(world, entity);
			} else if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).name.equals("gojo")) {
				// Gojo is the only character whose procedure also receives the x, y and z
				// position.
				GojoSkillDetailProcedure.execute(world, x, y, z, entity);
			} else if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).name.equals("zoro")) {
				ZoroSkillDetailProcedure.execute(world, entity);
			} else if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).name.equals("captainamerica")) {
				CapSkillDetailProcedure.execute(world, entity);
			} else if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).name.equals("kirito")) {
				KiritoSkillDetailProcedure.execute(world, entity);
			} else if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).name.equals("wolverine")) {
				WolverineSkillDetailProcedure.execute(world, entity);
			} else if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).name.equals("kuroko")) {
				KurokoSkillDetailProcedure.execute(world, entity);
			} else if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).name.equals("gilgamesh")) {
				GilgameshSkillDetailProcedure.execute(world, entity);
			} else if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).name.equals("naruto")) {
				NarutoSkillDetailProcedure.execute(world, entity);
			} else if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).name.equals("megumin")) {
				MeguminSkillDetailProcedure.execute(world, entity);
			} else if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).name.equals("homura")) {
				HomuraSkillDetailProcedure.execute(world, entity);
			} else if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).name.equals("byakuya")) {
				ByakuyaSkillDetailProcedure.execute(world, entity);
			} else if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).name.equals("fern")) {
				FernSkillDetailProcedure.execute(world, entity);
			} else if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).name.equals("spiderman")) {
				SpidermanSkillDetailProcedure.execute(world, entity);
			} else if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).name.equals("wonderwoman")) {
				WonderWomanSkillDetailProcedure.execute(world, entity);
			} else if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).name.equals("shinobu")) {
				ShinobuSkillDetailProcedure.execute(world, entity);
			} else if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).name.equals("yondu")) {
				YonduSkillDetailProcedure.execute(world, entity);
			} else if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).name.equals("hikari")) {
				// A name matching none of the branches, including an empty one, leaves the tick
				// without any skill work.
				HikariSkillDetailProcedure.execute(world, entity);
			}
		}
	}
}
