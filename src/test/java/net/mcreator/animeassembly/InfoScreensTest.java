package net.mcreator.animeassembly;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import com.google.gson.JsonParser;

import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.mcreator.animeassembly.procedures.ReturnValueOfSkillDescriptionProcedure;
import net.mcreator.animeassembly.world.inventory.CharacterInfoMenu;
import net.minecraftforge.launcher.Launcher;

// Job 7: the character info page (M while sprinting) and the pages its buttons open: skill detail,
// recommended equipment, how to play (also the info item's right-click). One host for the class; the
// tests without a character run first.
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class InfoScreensTest {
	static Launcher host;

	@BeforeAll
	static void boot() {
		host = Launcher.boot();
	}

	@AfterEach
	void closeScreen() {
		host.run("close");
		host.run("tick 2");
	}

	static void openInfo() {
		for (String c : new String[] { "sprint on", "key M down", "tick 2", "key M up", "sprint off", "tick 1" })
			host.run(c);
	}

	static String clickAndShow(int button) {
		host.run("click " + button);
		host.run("tick 2");
		return host.run("screen");
	}

	// the text lines the open screen draws, without the HUD's
	static String drawnTexts(String screen) {
		return screen.replaceAll("(?s)\\s*hud:.*", "").replaceAll("(?m)^(?!  text ).*\\n", "");
	}

	@Test
	@Order(1)
	void sprintMOpensCharacterInfoAndItsButtonsOpenThePages() {
		openInfo();
		String screen = host.run("screen");
		assertTrue(screen.contains("screen: CharacterInfoScreen 'CharacterInfo'"), screen);
		assertTrue(screen.contains("button 1: gui.animeassembly.character_info.button_skill_detail1"), screen);
		assertTrue(screen.contains("entity minecraft:player"), screen);
		assertTrue(host.player.f_36096_ instanceof CharacterInfoMenu);

		screen = clickAndShow(1);
		assertTrue(screen.contains("screen: RecommandEquipmentScreen"), screen);
		assertTrue(screen.contains("text 'gui.animeassembly.recommand_equipment.label_1'"), screen);
		assertTrue(screen.contains("item animeassembly:heat_wand x1 in slot 0"), screen);
	}

	// how to play opens from the info page and its back button returns there; the info page's back
	// button closes it on both sides
	@Test
	@Order(2)
	void howToPlayBackAndInfoBack() {
		openInfo();
		String screen = clickAndShow(2);
		assertTrue(screen.contains("screen: HowToPlayInfoScreen"), screen);
		assertTrue(screen.contains("text 'gui.animeassembly.how_to_play_info.label_skillconnect'"), screen);
		assertTrue(clickAndShow(0).contains("screen: CharacterInfoScreen"));
		assertTrue(clickAndShow(3).contains("screen: none"));
		assertEquals(host.player.f_36095_, host.player.f_36096_);
	}

	@Test
	@Order(3)
	void theInfoItemOpensHowToPlay() {
		host.run("give info");
		host.run("use");
		host.run("tick 2");
		assertTrue(host.run("screen").contains("screen: HowToPlayInfoScreen"));
	}

	// with a character chosen the pages show that character: its skill icons and detail texts, its name, and the
	// recommended equipment of its class (RecommandEquipmentThisGUIIsOpenedProcedure)
	@Test
	@Order(4)
	void thePagesFollowTheChosenCharacter() {
		for (String c : new String[] { "sprint on", "key W down", "tick 2", "key W up", "sprint off", "click 0", "tick 2", "close", "tick 2" })
			host.run(c);
		openInfo();
		assertTrue(host.run("screen").contains("text 'ais'"));
		String screen = clickAndShow(0);
		assertTrue(screen.contains("screen: SkillDisplayDetailScreen"), screen);
		assertTrue(screen.contains("blit animeassembly:textures/screens/ais_r.png"), screen);
		// the language file's texts, every @s filled with the character's values, which rise with its skill levels
		String texts = drawnTexts(screen);
		assertTrue(texts.contains("text 'Dashes and slashes nearby enemies for "), screen);
		assertTrue(texts.contains("text 'Passive: "), screen);
		assertFalse(texts.contains("@s"), screen);
		host.run("give full_level");
		host.run("use");
		host.run("tick 2");
		String leveled = drawnTexts(host.run("screen"));
		assertTrue(leveled.contains("text 'Dashes and slashes nearby enemies for "), leveled);
		assertNotEquals(texts, leveled);
		host.run("close");
		host.run("tick 2");
		openInfo();
		screen = clickAndShow(1);
		assertTrue(screen.contains("item animeassembly:bishop_ring x1 in slot 1"), screen);
	}

	// every character's five detail texts hold as many @s as its value list counts, else the screen draws none
	@Test
	@Order(5)
	void everyCharactersDetailTextsMatchItsValues() throws Exception {
		openInfo();
		host.run("click 0");
		host.run("tick 2");
		List<String> names = new ArrayList<>();
		try (Reader in = new InputStreamReader(getClass().getResourceAsStream("/assets/animeassembly/lang/en_us.json"), StandardCharsets.UTF_8)) {
			for (String key : JsonParser.parseReader(in).getAsJsonObject().keySet())
				if (key.endsWith("_display_detail.label_passivedetail"))
					names.add(key.substring("gui.animeassembly.".length(), key.indexOf("_display_detail")));
		}
		assertEquals(22, names.size(), names.toString());
		for (String name : names) {
			host.localPlayer.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(v -> v.name = name);
			String texts = drawnTexts(host.run("screen"));
			assertTrue(texts.contains("text 'Passive: "), name + "\n" + texts);
			assertFalse(texts.contains("@s"), name + "\n" + texts);
		}
	}

	// Kuroko's needles at the end of skill 4 (the passive text's first value) rise with skill 4's level, as their
	// damage in KurokoSkillDetailProcedure does, not with skill 1's
	@Test
	@Order(6)
	void kurokosNeedleValueFollowsSkillFoursLevel() {
		AnimeassemblyModVariables.PlayerVariables vars = host.player.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		vars.skill1Level = 5;
		vars.skill4Level = 1;
		double skillDamage = host.player.m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_();
		List<?> values = (List<?>) ReturnValueOfSkillDescriptionProcedure.execute(host.player, "kuroko");
		assertEquals((4 + 0.5 * 1 + 0.62 * skillDamage) * vars.externalDamage, ((Number) values.get(5)).doubleValue(), 1e-9);
	}
}
