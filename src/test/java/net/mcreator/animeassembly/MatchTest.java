package net.mcreator.animeassembly;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.StreamSupport;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import net.minecraftforge.launcher.Launcher;
import net.minecraftforge.registries.ForgeRegistries;

// Job 12: a match. The random-team item deals the character eggs of two teams; the start item
// starts the game and builds the map's towers and jungle; the towers' hit and death rules.
class MatchTest {
	// one host for the class (the mod loads once a JVM), with the red and blue teams the match map has
	private static Launcher host;

	@BeforeAll
	static void boot() {
		host = Launcher.boot();
		host.run("/team add red");
		host.run("/team add blue");
	}

	private static List<Entity> all(String type) {
		List<Entity> found = new ArrayList<>();
		for (Entity e : StreamSupport.stream(host.server.m_129783_().m_8583_().spliterator(), false).toList())
			if (ForgeRegistries.ENTITY_TYPES.getKey(e.m_6095_()).m_135815_().equals(type))
				found.add(e);
		return found;
	}

	private static Entity summon(String args) {
		String out = host.run("summon " + args);
		Matcher m = Pattern.compile("id (\\d+)").matcher(out);
		assertTrue(m.find(), out);
		return host.server.m_129783_().m_6815_(Integer.parseInt(m.group(1)));
	}

	@Test
	void randomTeamThenStartBeginsTheMatch() {
		host.run("give randomteam");
		String dealt = host.run("use");
		// two boxes of nine character eggs, one per team, no character in both
		List<String> boxes = new ArrayList<>();
		for (String line : dealt.split("\n"))
			if (line.startsWith("command give @p shulker_box"))
				boxes.add(line);
		assertEquals(2, boxes.size(), dealt);
		HashSet<String> eggs = new HashSet<>();
		for (String box : boxes) {
			Matcher m = Pattern.compile("id:\"animeassembly:(\\w+_spawn_egg)\"").matcher(box);
			int n = 0;
			while (m.find()) {
				n++;
				eggs.add(m.group(1));
			}
			assertEquals(9, n, box);
		}
		assertEquals(18, eggs.size(), dealt);

		host.run("give start");
		String start = host.run("swing");
		assertTrue(start.contains("title @s title: ≪ START ≫") && !start.contains("unknown team"), start);
		AnimeassemblyModVariables.WorldVariables world = AnimeassemblyModVariables.WorldVariables.get(host.server.m_129783_());
		assertTrue(world.Gamestart);
		assertEquals(11, all("red_tower").stream().filter(e -> e.m_5647_() != null && e.m_5647_().m_5758_().equals("red")).count());
		assertEquals(11, all("blue_tower").stream().filter(e -> e.m_5647_() != null && e.m_5647_().m_5758_().equals("blue")).count());
		assertEquals(4, all("jgentity_1").size());
		assertEquals(4, all("jgentity_2").size());
		assertEquals(1, all("jgentity_dragon").size());
		// the start item is used up; go home and info take hotbar slots 6 and 7
		assertTrue(host.player.m_21205_().m_41619_());
		assertEquals(AnimeassemblyModItems.GO_HOME.get(), host.player.m_150109_().m_8020_(6).m_41720_());
		assertEquals(AnimeassemblyModItems.INFO.get(), host.player.m_150109_().m_8020_(7).m_41720_());
	}

	// A player's hit reaches a tower only from 12 blocks or nearer; a hit that lands makes both glow.
	@Test
	void towerTakesAPlayersHitOnlyUpClose() {
		LivingEntity near = (LivingEntity) summon("blue_tower 3 0 0");
		LivingEntity far = (LivingEntity) summon("blue_tower 20 0 0");
		// towers now shoot other teams: these two join the map's blue towers' team, the player is red
		host.run("/team join red");
		host.run("/team join blue " + near.m_20149_());
		host.run("/team join blue " + far.m_20149_());
		host.run("tick 20");
		host.run("attack " + near.m_19879_());
		assertTrue(near.m_21223_() < near.m_21233_());
		assertTrue(near.m_21023_(MobEffects.f_19619_));
		assertTrue(host.player.m_21023_(MobEffects.f_19619_));
		host.run("tick 20");
		host.run("attack " + far.m_19879_());
		assertEquals(far.m_21233_(), far.m_21223_());
		assertFalse(far.m_21023_(MobEffects.f_19619_));
	}

	// A red tower destroyed warns the red team only, and explodes a second later.
	@Test
	void towerDeathWarnsItsOwnTeam() {
		host.run("/team join blue");
		host.run("effect minecraft:strength 10 20");
		Entity enemy = summon("red_tower 3 0 0");
		host.run("tick 20");
		String out = host.run("attack " + enemy.m_19879_());
		assertTrue(enemy.m_213877_() || !((LivingEntity) enemy).m_6084_(), out);
		assertFalse(out.contains("Your team's tower"), out);

		host.run("/team join red");
		Entity own = summon("red_tower 0 0 3");
		host.run("tick 20");
		String hit = host.run("attack " + own.m_19879_());
		assertTrue(hit.contains("actionbar to Dev: Your team's tower has been destroyed"), hit);
		String later = host.run("tick 21");
		assertTrue(later.contains("explosion at 0.0 7.0 3.0"), later);
	}

	// An enemy tower near the player is ringed by its red range circle, also while a soldier with no
	// team stands by.
	@Test
	void enemyTowerKeepsItsCircleBesideATeamlessSoldier() {
		host.run("/team join red");
		Entity tower = summon("blue_tower 8 0 0");
		host.run("/team join blue " + tower.m_20149_());
		Entity soldier = summon("red_soldier " + (host.player.m_20185_() + 1) + " 0 " + host.player.m_20189_());
		host.run("tick 1");
		String drawn = host.run("screen");
		tower.m_146870_();
		soldier.m_146870_();
		host.run("tick 1");
		assertTrue(drawn.contains("geo/tower_red_circle.geo.json"), drawn);
	}

	// The 5v5 round controller: when blue is wiped out, each red character's win rate is stored in
	// thousandths of its wins over its rounds.
	@Test
	void roundEndStoresTheWinnersWinRate() {
		Entity controller = summon("test_group_2 0 0 400");
		try {
			host.run("tick 2");
			Scoreboard board = host.server.m_129896_();
			String holder = controller.m_6302_();
			List<String> red = new ArrayList<>();
			for (double slot = 5; slot < 10; slot++)
				red.add(controller.getPersistentData().m_128461_("character" + slot));
			// each red character has lost one earlier round
			for (String name : red) {
				Objective lose = board.m_83477_(name + "lose");
				if (lose == null)
					lose = board.m_83436_(name + "lose", ObjectiveCriteria.f_83588_, Component.m_237113_(name + "lose"), ObjectiveCriteria.RenderType.INTEGER);
				board.m_83471_(holder, lose).m_83402_(1);
			}
			for (Entity e : owned(controller))
				if (e.m_5647_() != null && e.m_5647_().m_5758_().equals("blue"))
					e.m_146870_();
			host.run("tick 1");
			// one win in two rounds: 1000 * 1 / 2
			for (String name : red)
				assertEquals(500, board.m_83471_(holder, board.m_83477_(name + "WR")).m_83400_(), name);
		} finally {
			for (Entity e : owned(controller))
				e.m_146870_();
			controller.m_146870_();
			host.run("tick 3");
		}
	}

	private static List<Entity> owned(Entity controller) {
		List<Entity> found = new ArrayList<>();
		for (Entity e : StreamSupport.stream(host.server.m_129783_().m_8583_().spliterator(), false).toList())
			if (e.getPersistentData().m_128461_("Owner").equals(controller.m_20149_()))
				found.add(e);
		return found;
	}
}
