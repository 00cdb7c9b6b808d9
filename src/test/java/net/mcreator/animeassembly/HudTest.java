package net.mcreator.animeassembly;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.launcher.Launcher;

// Job 8: the HUD's skill cooldowns and attribute display, and the health bars the level stage draws
// over characters (HealthRendererProcedure, fed by CheckAbsProcedure through SyncEntityAbsorptionPacket
// and ClientDataStore). One host for the class; the player plays Byakuya.
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class HudTest {
	static Launcher host;

	@BeforeAll
	static void boot() {
		host = Launcher.boot();
		for (String c : new String[] { "sprint on", "key W down", "tick 2", "key W up", "sprint off", "click 2", "tick 2", "close", "tick 2" })
			host.run(c);
	}

	static AnimeassemblyModVariables.PlayerVariables vars() {
		return host.player.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	static void press(String key) {
		host.run("key " + key + " down");
		host.run("tick 2");
		host.run("key " + key + " up");
		host.run("tick 2");
	}

	@Test
	@Order(1)
	void cooldownAndAttributeDisplayShowInTheHud() {
		assertEquals("byakuya", vars().name);
		press("LEVELUP_1");
		String hud = host.run("screen");
		assertTrue(hud.contains("blit animeassembly:textures/screens/byakuya_r.png at 299,208"), hud);
		assertTrue(hud.contains("text '0' at 312,221"), hud);

		press("R");
		host.run("tick 10");
		hud = host.run("screen");
		long left = Math.round((vars().skill1CD - host.server.m_129783_().m_46467_()) * 0.05);
		assertTrue(left > 0, "skill1CD " + vars().skill1CD);
		assertTrue(hud.contains("transdarkblack.png at 299,208"), hud);
		assertTrue(hud.contains("text '" + left + "' at 312,221"), hud);

		host.run("key DISPLAY_ATTRIBUTE down");
		host.run("tick 2");
		hud = host.run("screen");
		assertTrue(hud.contains("text 'MaxHealth:" + host.player.m_21233_() + "'"), hud);
		host.run("key DISPLAY_ATTRIBUTE up");
		host.run("tick 2");
		assertFalse(host.run("screen").contains("MaxHealth:"));
	}

	// the draws made for one bar: the quads before the bar's text
	static int quadsBefore(String hud, String text) {
		List<String> lines = hud.lines().toList();
		int at = 0;
		while (at < lines.size() && !lines.get(at).contains("text '" + text))
			at++;
		assertTrue(at < lines.size(), hud);
		int quads = 0;
		for (int i = at - 1; i >= 0 && lines.get(i).contains("draw 4 vertices as QUADS"); i--)
			quads++;
		return quads;
	}

	// a character's bar shows its health as it changes; its absorption strip needs the server's data,
	// which CheckAbsProcedure sends only while the world's health bars are on
	@Test
	@Order(2)
	void healthBarsFollowHealthAndTheSyncedAbsorption() {
		String out = host.run("summon captain_america 40 0 0");
		LivingEntity cap = (LivingEntity) host.server.m_129783_().m_6815_(Integer.parseInt(out.trim().replaceAll(".* id (\\d+).*", "$1")));
		host.run("tick 1");
		String hud = host.run("screen");
		assertEquals(2, quadsBefore(hud, "LV18 125.0/125.0 (0)"), hud);

		cap.m_21153_(100);
		cap.m_7911_(10);
		host.run("tick 5");
		hud = host.run("screen");
		assertEquals(2, quadsBefore(hud, "LV18 100.0/125.0 (0)"), hud);

		// nothing in the mod switches the world's bars on (HealthBarClickProcedure is called by nothing)
		AnimeassemblyModVariables.MapVariables.get(host.server.m_129783_()).WorldHBar = true;
		host.run("tick 5");
		assertEquals(10f, ClientDataStore.entityDataMap.get(cap.m_19879_()).absorptionAmount);
		hud = host.run("screen");
		assertEquals(3, quadsBefore(hud, "LV18 100.0/125.0 (0)"), hud);
	}
}
