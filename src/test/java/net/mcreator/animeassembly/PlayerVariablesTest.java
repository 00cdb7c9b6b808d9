/*
 * Picks Megumin on the character screen, then checks the player's variables on the server and on
 * the client copy, before and after a sync and across death and respawn. The test boots its own
 * host.
 */
package net.mcreator.animeassembly;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;

import org.junit.jupiter.api.Test;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.launcher.Launcher;

// A player's variables written on the server reach that player's client copy through the mod's
// channel, and survive a respawn (PlayerEvent.Clone on the server, the respawn sync to the new client copy).
class PlayerVariablesTest {
	private static AnimeassemblyModVariables.PlayerVariables vars(Player p) {
		return p.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	@Test
	void variablesReachTheClientAndSurviveRespawn() {
		Launcher host = Launcher.boot();
		host.run("sprint on");
		host.run("key W down");
		host.run("tick 2");
		host.run("key W up");
		// Button 12 on the screen opened by sprint plus W picks Megumin; the choice reaches the
		// client copy within the one tick.
		host.run("click 12");
		host.run("tick 1");
		assertEquals("megumin", vars(host.player).name);
		assertEquals("megumin", vars(host.localPlayer).name);
		assertEquals("konosuba", vars(host.localPlayer).series);
		host.run("close");
		vars(host.player).coin = 250;
		vars(host.player).syncPlayerVariables(host.player);
		assertEquals(0, vars(host.localPlayer).coin, "the message is handled on the client's next tick");
		host.run("tick 1");
		assertEquals(250, vars(host.localPlayer).coin);

		// Keeps the old objects to prove the respawn replaced them.
		Player before = host.player, clientBefore = host.localPlayer;
		// 1000 damage kills the player; after 30 ticks both sides hold new player objects with a
		// new id, yet name and coin carry over.
		host.run("hurt 1000");
		host.run("tick 30");
		assertNotSame(before, host.player);
		assertNotEquals(before.m_19879_(), host.player.m_19879_());
		assertNotSame(clientBefore, host.localPlayer);
		assertEquals("megumin", vars(host.player).name);
		assertEquals(250, vars(host.player).coin);
		assertEquals("megumin", vars(host.localPlayer).name);
		assertEquals(250, vars(host.localPlayer).coin);
	}
}
