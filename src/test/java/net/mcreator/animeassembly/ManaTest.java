package net.mcreator.animeassembly;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraftforge.launcher.Launcher;

// Job 4's mana rules (NeedManaProcedure before a cast, MinusManaProcedure in it): a skill without
// enough mana does nothing; a skill that costs nothing casts with none and takes none.
// One host for the class; each test chooses its character after the other test's timers run out.
class ManaTest {
	static Launcher host;

	@BeforeAll
	static void boot() {
		host = Launcher.boot();
	}

	static AnimeassemblyModVariables.PlayerVariables vars() {
		return host.player.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	// choose a character (button id of ChooseCharacterButtonMessage), level skill 1, set the server's mana
	static void chooseWithMana(int id, double mana) {
		host.run("tick 100");
		host.run("sprint on");
		press("W");
		host.run("sprint off");
		host.run("click " + id);
		host.run("tick 2");
		host.run("close");
		press("LEVELUP_1");
		vars().Mana = mana;
		vars().syncPlayerVariables(host.player);
	}

	static String press(String key) {
		host.run("key " + key + " down");
		String out = host.run("tick 1");
		host.run("key " + key + " up");
		return out + host.run("tick 1");
	}

	// Naruto's skill 1 costs 30: with 10 it is refused with the mod's message, and nothing is cast
	@Test
	void notEnoughManaDoesNothing() {
		chooseWithMana(13, 10);
		String out = press("R");
		assertTrue(out.contains("actionbar to Dev: Not enough MP"), out);
		assertEquals(0, vars().skill1CD);
		assertEquals(0, vars().skill1Timer);
		assertTrue(vars().Mana >= 10, "mana " + vars().Mana);
		assertTrue(!host.run("entities").contains("animeassembly:skill_rasengan"));
	}

	// Zoro's skill 1 costs nothing: with no mana it still casts, and takes none
	@Test
	void aFreeSkillCastsWithoutMana() {
		chooseWithMana(20, 0);
		String out = press("R");
		assertTrue(!out.contains("Not enough MP"), out);
		assertTrue(vars().skill1CD > 0 && vars().skill1Timer > 0);
		assertTrue(vars().Mana >= 0 && vars().Mana <= 2, "mana " + vars().Mana);
	}
}
