package net.mcreator.animeassembly;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraftforge.launcher.Launcher;

// Job 5: LEVELUP_1..4 spend a skill point (skillLevel) on that skill; points come from experience levels
// (LevelProcedure). One host for the class (the mod loads once a JVM); the first test needs the player
// before any character is chosen.
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class LevelUpTest {
	static Launcher host;

	@BeforeAll
	static void boot() {
		host = Launcher.boot();
	}

	private static AnimeassemblyModVariables.PlayerVariables vars() {
		return host.player.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	private static AnimeassemblyModVariables.PlayerVariables clientVars() {
		return host.localPlayer.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	private static void press(String key) {
		host.run("key " + key + " down");
		host.run("tick 2");
		host.run("key " + key + " up");
	}

	private static void chooseNaruto() {
		host.run("sprint on");
		press("W");
		host.run("sprint off");
		host.run("click 13");
		host.run("tick 2");
		host.run("close");
	}

	// experience gives no points before a character is chosen; choosing gives the first one
	@Test
	@Order(1)
	void levelUpSpendsAPointAndNothingWithout() {
		host.player.m_6756_(7);
		assertEquals(1, host.player.f_36078_);
		assertEquals(0, vars().skillLevel);
		chooseNaruto();
		assertEquals(1, vars().skillLevel);
		press("LEVELUP_1");
		assertEquals(1, vars().skill1Level);
		assertEquals(0, vars().skillLevel);
		host.run("tick 1");
		assertEquals(1, clientVars().skill1Level);
		press("LEVELUP_1");
		press("LEVELUP_2");
		assertEquals(1, vars().skill1Level);
		assertEquals(0, vars().skill2Level);
	}

	// each experience level gives a point; a skill also needs twice its level in experience levels (skill 4:
	// 3 per level + 5), and skill 3 needs skills 1 and 2 first
	@Test
	@Order(2)
	void pointsComeFromLevelsAndEachSkillHasItsNeeds() {
		chooseNaruto();
		press("LEVELUP_1");
		host.player.m_6756_(7);
		assertEquals(1, host.player.f_36078_);
		assertEquals(1, vars().skillLevel);
		press("LEVELUP_1");
		press("LEVELUP_3");
		press("LEVELUP_4");
		assertEquals(1, vars().skill1Level);
		assertEquals(0, vars().skill3Level);
		assertEquals(0, vars().skill4Level);
		assertEquals(1, vars().skillLevel);
		press("LEVELUP_2");
		assertEquals(1, vars().skill2Level);
		assertEquals(0, vars().skillLevel);
	}

	// the full-level item: experience stops at level 18 (LevelProcedure cancels the change) and the skills are
	// at their caps, where a level-up does nothing
	@Test
	@Order(3)
	void levelsStopAt18AndSkillsAtTheirCaps() {
		chooseNaruto();
		host.run("give full_level");
		host.run("use");
		host.run("tick 2");
		assertEquals(18, host.player.f_36078_);
		assertEquals(5, vars().skill1Level);
		assertEquals(4, vars().skill4Level);
		vars().skillLevel = 1;
		press("LEVELUP_1");
		press("LEVELUP_4");
		assertEquals(5, vars().skill1Level);
		assertEquals(4, vars().skill4Level);
		assertEquals(1, vars().skillLevel);
	}

	// losing levels (an anvil's cost, /xp) is not cancelled at 18 and gives no skill point below it
	@Test
	@Order(4)
	void losingLevelsIsNotCancelledAndGivesNoPoint() {
		assertEquals(18, host.player.f_36078_);
		double points = vars().skillLevel;
		host.run("/xp add @s -1 levels");
		host.run("/xp add @s -1 levels");
		assertEquals(16, host.player.f_36078_);
		assertEquals(points, vars().skillLevel);
	}
}
