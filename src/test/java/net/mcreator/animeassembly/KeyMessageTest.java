package net.mcreator.animeassembly;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraftforge.launcher.Launcher;

// A key's press and release travel to the server as its message (type 0, type 1) and run the
// key's procedures there on the server's next tick (DISPLAY_ATTRIBUTE: openOverlay while held).
class KeyMessageTest {
	@Test
	void pressAndReleaseRunTheirProceduresOnTheServer() {
		Launcher host = Launcher.boot();
		host.run("key DISPLAY_ATTRIBUTE down");
		assertFalse(serverOverlay(host), "the message waits for the server's tick");
		host.run("tick 1");
		assertTrue(serverOverlay(host));
		host.run("key DISPLAY_ATTRIBUTE up");
		host.run("tick 1");
		assertFalse(serverOverlay(host));
	}

	private static boolean serverOverlay(Launcher host) {
		return host.player.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).openOverlay;
	}
}
