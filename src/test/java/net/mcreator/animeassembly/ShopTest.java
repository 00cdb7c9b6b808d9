package net.mcreator.animeassembly;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.mcreator.animeassembly.world.inventory.Shop1Menu;
import net.minecraftforge.launcher.Launcher;

// Job 6: the M key opens the shop, a buy button spends 400 coins on the
// good beside it, next/back page through the shop, and closing the screen runs the menu's closing
// procedures on the server. One host for the class (one mod per JVM), so each test closes its screen.
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ShopTest {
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

	static AnimeassemblyModVariables.PlayerVariables vars() {
		return host.player.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	static void openShop() {
		host.run("key M down");
		host.run("tick 2");
		host.run("key M up");
		host.run("tick 2");
	}

	// coins come from the coin item's right-click (Coin400RightclickedProcedure)
	static void earn400() {
		host.run("give coin_400");
		host.run("use");
		host.run("tick 1");
	}

	@Test
	@Order(1)
	void mOpensTheShopAndABuyButtonBuysTheGood() {
		earn400();
		assertEquals(400, vars().coin);
		openShop();
		String screen = host.run("screen");
		assertTrue(screen.contains("screen: Shop1Screen 'Shop1'"), screen);
		assertTrue(screen.contains("item animeassembly:soldier_boots x1 in slot 0"), screen);
		assertTrue(screen.contains("text '400'"), screen);

		host.run("click 0");
		host.run("tick 2");
		assertEquals(0, vars().coin);
		assertEquals(AnimeassemblyModItems.SOLDIER_BOOTS.get(), vars().Equipment1.m_41720_());
		screen = host.run("screen");
		assertTrue(screen.contains("item animeassembly:soldier_boots x1 in slot 15"), screen);
	}

	// a buy with less than 400 coins takes nothing and gives nothing; the overlay's "enough coin" label
	// shows only from 400 coins on
	@Test
	@Order(2)
	void aBuyWithoutEnoughCoinsIsRefused() {
		earn400();
		openShop();
		assertTrue(host.run("screen").contains("gui.animeassembly.cd.label_enoughcoin"));
		host.run("click 1");
		host.run("tick 2");
		assertEquals(0, vars().coin);
		assertEquals(AnimeassemblyModItems.CRYSTAL_BOOTS.get(), vars().Equipment2.m_41720_());

		host.run("click 2");
		host.run("tick 2");
		assertEquals(0, vars().coin);
		assertTrue(vars().Equipment3.m_41619_());
		String screen = host.run("screen");
		assertFalse(screen.contains("in slot 17"), screen);
		assertFalse(screen.contains("gui.animeassembly.cd.label_enoughcoin"), screen);
	}

	@Test
	@Order(3)
	void nextAndBackChangeThePage() {
		openShop();
		host.run("click 15");
		host.run("tick 2");
		String screen = host.run("screen");
		assertTrue(screen.contains("screen: Shop2Screen"), screen);
		assertTrue(screen.contains("item animeassembly:fire_sword x1 in slot 0"), screen);
		host.run("click 15");
		host.run("tick 2");
		assertTrue(host.run("screen").contains("screen: Shop3Screen"));
		host.run("click 16");
		host.run("tick 2");
		assertTrue(host.run("screen").contains("screen: Shop2Screen"));
		host.run("click 16");
		host.run("tick 2");
		screen = host.run("screen");
		assertTrue(screen.contains("screen: Shop1Screen"), screen);
		assertTrue(screen.contains("item animeassembly:soldier_boots x1 in slot 0"), screen);
		// the first page's back button sends nothing
		host.run("click 16");
		host.run("tick 2");
		assertTrue(host.run("screen").contains("screen: Shop1Screen"));
	}

	// closing on the client reaches the server's menu: AccidentlyQuitShopProcedure takes an equipment
	// item from the inventory into a free equipment slot, and the server's open menu is the inventory again
	@Test
	@Order(4)
	void closingTheShopRunsItsClosingProcedures() {
		host.run("give crystal_boots");
		openShop();
		assertTrue(host.player.f_36096_ instanceof Shop1Menu);
		assertEquals(AnimeassemblyModItems.CRYSTAL_BOOTS.get(), host.player.m_21205_().m_41720_());

		host.run("close");
		host.run("tick 2");
		assertEquals(host.player.f_36095_, host.player.f_36096_);
		assertTrue(host.player.m_21205_().m_41619_());
		assertEquals(AnimeassemblyModItems.CRYSTAL_BOOTS.get(), vars().Equipment3.m_41720_());
		assertTrue(host.run("screen").contains("screen: none"));
	}

	// with the overlay switched off (the screen item), a player with a character has an open shop shut
	// by CloseGUIsProcedure, and M opens none
	@Test
	@Order(5)
	void overlayOffClosesTheShopAndMOpensNone() {
		for (String c : new String[] { "sprint on", "key W down", "tick 2", "key W up", "sprint off", "click 0", "tick 2", "close", "tick 2" })
			host.run(c);
		assertEquals("ais", vars().name);
		openShop();
		assertTrue(host.run("screen").contains("screen: Shop1Screen"));
		host.run("give screen");
		host.run("use");
		assertFalse(AnimeassemblyModVariables.ShowOverlay);
		host.run("tick 2");
		assertTrue(host.run("screen").contains("screen: none"));
		assertEquals(host.player.f_36095_, host.player.f_36096_);
		openShop();
		assertTrue(host.run("screen").contains("screen: none"));
		host.run("use");
		assertTrue(AnimeassemblyModVariables.ShowOverlay);
	}

	// a stray equipment item goes into the fourth slot as well as the first three, and leaves the inventory
	// there too, so closing the shop does not double it
	@Test
	@Order(6)
	void aStrayItemGoesIntoTheFourthSlotOnlyOnce() {
		for (int i = 0; i < 3; i++)
			earn400();
		openShop();
		for (int i = 0; i < 3; i++) {
			host.run("click " + i);
			host.run("tick 2");
		}
		host.run("close");
		host.run("tick 2");
		assertTrue(vars().Equipment4.m_41619_());
		host.run("give angel_boots");
		openShop();
		host.run("close");
		host.run("tick 2");
		assertEquals(AnimeassemblyModItems.ANGEL_BOOTS.get(), vars().Equipment4.m_41720_());
		assertTrue(host.player.m_21205_().m_41619_());
	}

	// with all six equipment slots taken a buy has nowhere to put the good, so it takes no coins
	@Test
	@Order(7)
	void aBuyWithEveryEquipmentSlotTakenKeepsTheCoins() {
		for (int i = 0; i < 3; i++)
			earn400();
		openShop();
		for (int i = 3; i < 5; i++) {
			host.run("click " + i);
			host.run("tick 2");
		}
		assertFalse(vars().Equipment6.m_41619_());
		assertEquals(400, vars().coin);
		host.run("click 0");
		host.run("tick 2");
		assertEquals(400, vars().coin);
	}
}
