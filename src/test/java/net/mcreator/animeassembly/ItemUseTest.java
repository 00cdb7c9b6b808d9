package net.mcreator.animeassembly;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.launcher.Launcher;

// An item's right-click runs its procedure on the stand-in server (and on the client copy where the code
// says so).
class ItemUseTest {
	static Launcher host;

	@BeforeAll
	static void boot() {
		host = Launcher.boot();
	}

	private static double coin(Entity player) {
		return player.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY).orElse(null).coin;
	}

	// Coin400RightclickedProcedure adds 400 coins on the server, synced to the client copy
	@Test
	void rightClickRunsItsProcedure() {
		double before = coin(host.player);
		host.run("give coin_400");
		host.run("use");
		host.run("tick 1");
		assertEquals(before + 400, coin(host.player));
		assertEquals(before + 400, coin(host.localPlayer));
	}

	// ScreenRightclickedProcedure: the client side toggles the overlay, the server side reports it
	@Test
	void rightClickRunsOnEachSideAsTheCodeSays() {
		boolean shown = AnimeassemblyModVariables.ShowOverlay;
		host.run("give screen");
		String out = host.run("use");
		assertEquals(!shown, AnimeassemblyModVariables.ShowOverlay);
		assertTrue(out.contains("actionbar to Dev: Overlay: " + !shown), out);
		assertTrue(host.run("use").contains("Overlay: " + shown));
		assertEquals(shown, AnimeassemblyModVariables.ShowOverlay);
	}
}
