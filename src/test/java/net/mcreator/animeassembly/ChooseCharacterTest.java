/*
 * Tests drive a shared booted host through its text commands (key, tick, click, screen, state) and
 * check the player's capability variables, attributes and held items afterwards. openScreen holds
 * sprint while pressing W so the character screen opens, while pressW presses W alone, which steps
 * the current character. The host is booted once for the class, so state carries across tests and
 * each test picks its character first. The game-start test clears the world flag in finally, so
 * later tests can still choose.
 */
package net.mcreator.animeassembly;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.launcher.Launcher;

// Job 3: the character screen (sprint + W) and its 22 buttons; W without sprint steps round the ring.
// One host for the class (the mod loads once a JVM); each test chooses its character first.
class ChooseCharacterTest {
	static Launcher host;

	@BeforeAll
	static void boot() {
		host = Launcher.boot();
	}

	/**
	 * Returns null if the capability is absent, so a later field read fails the test with a
	 * NullPointerException.
	 */
	private static AnimeassemblyModVariables.PlayerVariables vars() {
		return host.player.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/**
	 * Sprint is switched off again before reading the screen, so the next W press in another test
	 * steps the ring instead of reopening the screen.
	 */
	private static String openScreen() {
		host.run("sprint on");
		host.run("key W down");
		host.run("tick 2");
		host.run("key W up");
		host.run("sprint off");
		return host.run("screen");
	}

	private static String pressW() {
		host.run("key W down");
		// Only the tick output is returned, since the chat line such as "Change to megumin"
		// appears while the held key is processed.
		String out = host.run("tick 2");
		host.run("key W up");
		return out;
	}

	// the button ids of ChooseCharacterButtonMessage, with the maximum health each character's base attributes give
	private static final String[] NAMES = { "ais", "bakugo", "byakuya", "captainamerica", "fern", "flash", "gilgamesh", "gojo", "homura", "kirito", "kotori",
			"kuroko", "megumin", "naruto", "shinobu", "spiderman", "superman", "wolverine", "wonderwoman", "yondu", "zoro", "hikari" };
	/**
	 * Indexed like NAMES, so button i must give NAMES[i] and MAX_HEALTH[i]; both arrays hold 22
	 * entries for buttons 0 to 21.
	 */
	private static final double[] MAX_HEALTH = { 70, 65, 70, 75, 65, 62, 63, 65, 63, 75, 80, 65, 65, 75, 75, 80, 80, 72, 80, 70, 75, 65 };

	@Test
	void everyButtonChoosesItsCharacter() {
		String screen = openScreen();
		// Button 21 present and button 22 absent means exactly 22 buttons.
		assertTrue(screen.contains("screen: ChooseCharacterScreen") && screen.contains("button 21:") && !screen.contains("button 22:"), screen);
		for (int i = 0; i < NAMES.length; i++) {
			host.run("click " + i);
			host.run("tick 2");
			assertEquals(NAMES[i], vars().name, "button " + i);
			assertEquals(MAX_HEALTH[i], host.player.m_21133_(Attributes.f_22276_), 1e-9, NAMES[i]);
		}
		// Button 13 is naruto, whose chat line, series and helmet are checked below.
		host.run("click 13");
		String state = host.run("tick 2") + host.run("state");
		host.run("close");
		assertTrue(state.contains("You choose Naruto") && state.contains("series=naruto") && state.contains("head=animeassembly:jfxfjx_helmet"), state);
		assertTrue(state.contains("client copy: in sync"), state);
	}

	// not sprinting, W changes the character: forward round the ring, back while sneaking, resetting its skills
	@Test
	void wWithoutSprintStepsRoundTheRing() {
		openScreen();
		host.run("click 13");
		host.run("tick 2");
		host.run("close");
		// Raising skill 1 to level 1 lets the next step show that changing character resets it to
		// 0.
		host.run("key LEVELUP_1 down");
		host.run("tick 2");
		host.run("key LEVELUP_1 up");
		assertEquals(1, vars().skill1Level);
		assertTrue(pressW().contains("Change to megumin"));
		assertEquals("megumin", vars().name);
		assertEquals("konosuba", vars().series);
		assertEquals(AnimeassemblyModItems.MEGUMIN_WAND.get(), host.player.m_21205_().m_41720_());
		assertEquals(65, host.player.m_21133_(Attributes.f_22276_), 1e-9);
		pressW();
		assertEquals("homura", vars().name);
		assertEquals(0, vars().skill1Level);
		// Sneaking is set on both the server and the local player so both sides step backward.
		host.player.m_20260_(true);
		host.localPlayer.m_20260_(true);
		pressW();
		host.player.m_20260_(false);
		host.localPlayer.m_20260_(false);
		assertEquals("megumin", vars().name);
	}

	// once the game has started, neither the screen nor W changes the character
	@Test
	void nothingChangesOnceTheGameHasStarted() {
		openScreen();
		host.run("click 9");
		host.run("tick 2");
		host.run("close");
		// Sets the flag directly on the overworld's world variables instead of starting a game.
		AnimeassemblyModVariables.WorldVariables.get(host.server.m_129783_()).Gamestart = true;
		try {
			assertFalse(openScreen().contains("ChooseCharacterScreen"));
			pressW();
			assertEquals("kirito", vars().name);
			assertEquals(AnimeassemblyModItems.ELUCIDATOR.get(), host.player.m_6844_(EquipmentSlot.MAINHAND).m_41720_());
		} finally {
			AnimeassemblyModVariables.WorldVariables.get(host.server.m_129783_()).Gamestart = false;
		}
	}
}
