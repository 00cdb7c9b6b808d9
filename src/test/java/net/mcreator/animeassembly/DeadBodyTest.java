package net.mcreator.animeassembly;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.animeassembly.entity.DeadNarutoEntity;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameType;
import net.minecraftforge.launcher.Launcher;

// Job 9: a character killed leaves its dead body and waits as a spectator (the player dies, so a host of its own).
class DeadBodyTest {
	@Test
	void killedCharacterLeavesItsDeadBody() {
		Launcher host = Launcher.boot();
		ServerPlayer dead = host.player;
		dead.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(v -> v.name = "naruto");
		assertEquals("", host.run("/gamerule doImmediateRespawn true"));
		String naruto = host.run("summon naruto 3 0 0").replaceAll("(?s).* id (\\d+).*", "$1");
		host.player.m_6034_(5, 0, 2);
		String out = host.run("hurt 1000 " + naruto) + host.run("tick 20");
		assertNotSame(dead, host.player, out);
		assertTrue(out.contains("title @s title: ≪ YOU'RE DEAD ≫"), out);
		assertEquals(GameType.SPECTATOR, host.player.f_8941_.m_9290_(), out);
		AnimeassemblyModVariables.PlayerVariables vars = host.player.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		assertEquals(1, vars.KDA.m_7098_(), out);
		assertTrue(vars.deadTimer > host.server.m_129783_().m_6106_().m_6793_(), out);
		DeadNarutoEntity body = host.server.m_129783_().m_6443_(DeadNarutoEntity.class, host.player.m_20191_().m_82400_(64), e -> true).get(0);
		// where the character fell: DieProcedure makes it the respawn point, the body is left at the respawn
		assertEquals(5.5, body.m_20185_(), 1e-4);
		assertEquals(2.5, body.m_20189_(), 1e-4);
		assertEquals("Dev", body.m_5446_().getString());
	}
}
