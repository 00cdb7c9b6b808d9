package net.mcreator.animeassembly;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.launcher.Launcher;

// Job 4: a character's skill keys run its skill (cooldown, mana, skill entities, damage); a skill on
// cooldown does nothing; MinusManaProcedure and TriggerProcedure at work in a cast.
// One host for the class (the mod loads once a JVM); each test chooses its character and first lets
// the other test's timers and effects run out.
class SkillsTest {
	static Launcher host;

	@BeforeAll
	static void boot() {
		host = Launcher.boot();
	}

	static AnimeassemblyModVariables.PlayerVariables vars() {
		return host.player.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	// the character screen (sprint + W), button id of ChooseCharacterButtonMessage
	static void choose(int id) {
		host.run("tick 100");
		host.run("sprint on");
		press("W");
		host.run("sprint off");
		host.run("click " + id);
		host.run("tick 2");
		host.run("close");
	}

	// press, one tick for the server to take the press, release, one tick for the release
	static String press(String key) {
		host.run("key " + key + " down");
		String out = host.run("tick 1");
		host.run("key " + key + " up");
		return out + host.run("tick 1");
	}

	static long count(String type) {
		return host.run("entities").lines().filter(l -> l.contains(" animeassembly:" + type + " ")).count();
	}

	// Naruto's R: the first press charges a Rasengan (30 mana, cooldown, the skill entity, the animation
	// through TriggerProcedure's way flag); the second, while it charges, throws it at the dummy ahead
	@Test
	void narutoRasenganChargesAndHitsTheDummy() {
		choose(13);
		String summoned = host.run("summon training_dummy 3 0 0");
		LivingEntity dummy = (LivingEntity) host.server.m_129783_().getEntity(Integer.parseInt(summoned.replaceAll("(?s).* id (\\d+).*", "$1")));
		host.run("look -90 0");
		press("LEVELUP_1");
		assertEquals(1, vars().skill1Level);
		double mana = vars().Mana;
		String out = press("R");
		assertTrue(mana - vars().Mana >= 28 && mana - vars().Mana <= 30, "Naruto's skill 1 costs 30: " + mana + " -> " + vars().Mana);
		assertTrue(vars().skill1CD > 0 && vars().skill1Timer > 0);
		assertEquals(1, count("skill_rasengan"));
		assertEquals(1, count("way_flag"));
		assertTrue(out.contains("player animation naruto_s1_1"), out);
		host.run("tick 20");
		assertEquals(0, vars().skill1CD, "the charge's short cooldown has run out");
		out = press("R") + host.run("tick 5");
		assertEquals(1, count("attack_rasengan"));
		// 3 + 0.27 × skill damage 2 + 0.2 × attack 5 + 0.6 × level 1 = 5.14, times the armour multiplier (1 at armour 0)
		assertEquals(10 - 5.14, dummy.m_21223_(), 0.01, "dummy health");
		assertTrue(out.contains("actionbar to Dev: Damage: "), out);
		assertTrue(vars().skill1CD > 0);
	}

	// Gojo's G while its cooldown runs: no second cast (cooldown, mana and skill entities unchanged)
	@Test
	void aSkillOnCooldownDoesNothing() {
		choose(7);
		press("LEVELUP_2");
		press("G");
		double cooldown = vars().skill2CD;
		double mana = vars().Mana;
		long flags = count("way_flag");
		assertTrue(cooldown > 0 && flags == 1);
		press("G");
		assertEquals(cooldown, vars().skill2CD);
		assertTrue(vars().Mana >= mana, mana + " -> " + vars().Mana);
		assertEquals(flags, count("way_flag"));
	}

	// CANCEL while R is held: the release casts nothing
	@Test
	void cancelWhileHeldStopsTheCast() {
		choose(13);
		press("LEVELUP_1");
		double mana = vars().Mana;
		host.run("key R down");
		host.run("tick 1");
		press("CANCEL");
		host.run("key R up");
		host.run("tick 1");
		assertEquals(0, vars().skill1CD);
		assertTrue(vars().Mana >= mana, mana + " -> " + vars().Mana);
		assertEquals(0, count("skill_rasengan"));
	}

	// Gojo's V (skill 4 at level 1): the domain opens once, so the cast leaves one domain entity
	@Test
	void gojoDomainOpensOnce() {
		choose(7);
		vars().skill4Level = 1;
		vars().syncPlayerVariables(host.player);
		press("V");
		assertTrue(vars().skill4Timer > 0 && vars().skill4CD > 0);
		host.run("tick 40");
		assertEquals(1, count("domain_exp"));
	}

	// Superman's R with the branch effect on (+1 skill damage, +1 attack damage as modifiers): the hit
	// counts the bonuses, 2.5 + 0.28 × skill damage 3 + 0.3 × attack 6 = 5.14
	@Test
	void supermanChargeCountsAttributeModifiers() {
		choose(16);
		press("LEVELUP_1");
		host.run("summon training_dummy 5 0 0");
		host.run("look -90 0");
		host.run("effect animeassembly:branch_effect 3");
		host.run("tick 1");
		String out = press("R") + host.run("tick 30");
		host.player.m_6021_(0, 0, 0); // back from the charge, for the other tests' dummies
		assertTrue(out.contains("actionbar to Dev: Damage: 5.14"), out);
	}

	// Kirito's R: the dash that reaches a dummy set off to the side lands the player 1.5 past the dummy
	// along the dash, level with the dummy on both axes, and the four clones stand around the dummy
	@Test
	void kiritoDashLandsPastTheDummy() {
		host.run("/kill @e[type=animeassembly:training_dummy]");
		choose(9);
		double x = host.player.m_20185_(), y = host.player.m_20186_(), z = host.player.m_20189_();
		host.run("summon training_dummy " + (x + 3) + " " + y + " " + (z + 1));
		host.run("look -90 0");
		press("LEVELUP_1");
		press("R");
		host.run("tick 2");
		try {
			assertEquals(x + 4.5, host.player.m_20185_(), 0.01, "1.5 past the dummy along the dash");
			assertEquals(z + 1, host.player.m_20189_(), 0.01, "level with the dummy, not with the start");
			assertEquals(4, host.run("entities").lines().filter(l -> l.contains(" animeassembly:kirito_r at ")).map(l -> l.split(" "))
					.filter(w -> Math.abs(Math.hypot(Double.parseDouble(w[3]) - (x + 3), Double.parseDouble(w[5]) - (z + 1)) - 1.5) < 0.01).count());
		} finally {
			// the other tests start where the player stood, looking ahead
			host.run("tick 100");
			host.player.m_6021_(x, y, z);
			host.run("look 0 0");
			host.run("/kill @e[type=animeassembly:training_dummy]");
		}
	}

	// Flash's V at skill 4 level 3 with skill 1 at level 0: the dash's hit on the dummy scales with the
	// skill 4 level, 7 + 1.2 × level 3 + 0.54 × skill damage 3 + 0.1 × attack (5 + 3 from strength) = 13.02
	@Test
	void flashDashScalesWithSkill4Level() {
		host.run("/kill @e[type=animeassembly:training_dummy]");
		choose(5);
		double x = host.player.m_20185_(), y = host.player.m_20186_(), z = host.player.m_20189_();
		host.run("summon training_dummy " + (x + 3) + " " + y + " " + z);
		host.run("look -90 0");
		vars().skill1Level = 0;
		vars().skill4Level = 3;
		// the client copy's tick finds the same dummy here and hits it with the last synced damage
		vars().damage = 0;
		vars().syncPlayerVariables(host.player);
		try {
			String out = press("V") + host.run("tick 10");
			assertTrue(out.contains("actionbar to Dev: Damage: 13.02"), out);
		} finally {
			host.run("tick 100");
			host.player.m_6021_(x, y, z);
			host.run("look 0 0");
			host.run("/kill @e[type=animeassembly:training_dummy]");
		}
	}

	// Hikari's revue (the caliculus, skill 5) ends when its target dies, killer or not: here it falls out of the world
	@Test
	void hikarisRevueEndsWhenItsTargetDiesWithoutAKiller() {
		choose(21);
		double x = host.player.m_20185_(), y = host.player.m_20186_(), z = host.player.m_20189_();
		// the client's use marks the first Naruto, the server's the second
		host.run("summon naruto " + (x + 5) + " " + y + " " + z);
		host.run("summon naruto " + (x + 6) + " " + y + " " + z);
		host.run("give caliculus");
		host.run("use");
		host.run("tick 1");
		assertTrue(vars().Skill5Timer > 0);
		String out = host.run("/kill @e[type=animeassembly:naruto]") + host.run("tick 2");
		assertTrue(out.contains("Your target has been defeated"), out);
		assertEquals(0, vars().Skill5Timer);
	}
}
