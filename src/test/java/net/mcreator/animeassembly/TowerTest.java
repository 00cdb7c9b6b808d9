package net.mcreator.animeassembly;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.animeassembly.entity.BlueTowerBulletEntity;
import net.mcreator.animeassembly.entity.RedTowerBulletEntity;
import net.mcreator.animeassembly.procedures.GojoBaseAttributeProcedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.launcher.Launcher;

// Job 12: towers shoot enemies in range. A tower's bullet flies at its target and hits for
// 20 + 4 per earlier shot in a row at that target; teammates and targets beyond 12 blocks are spared.
class TowerTest {
	// one host for the class, with the red and blue teams the match map has; the player has
	// Gojo's 65 health so that two hits leave it alive
	private static Launcher host;

	@BeforeAll
	static void boot() {
		host = Launcher.boot();
		host.run("/team add red");
		host.run("/team add blue");
		GojoBaseAttributeProcedure.execute(host.player);
	}

	@AfterEach
	void clear() {
		for (Entity e : host.server.m_129783_().m_6249_(null, host.player.m_20191_().m_82400_(64), e -> !(e instanceof Player)))
			e.m_146870_();
		host.player.m_21153_(host.player.m_21233_());
		host.run("tick 1");
	}

	private static Mob summon(String args, String team) {
		String out = host.run("summon " + args);
		Matcher m = Pattern.compile("id (\\d+)").matcher(out);
		assertTrue(m.find(), out);
		Mob tower = (Mob) host.server.m_129783_().m_6815_(Integer.parseInt(m.group(1)));
		host.run("/team join " + team + " " + tower.m_20149_());
		return tower;
	}

	// ticks until the player's health drops (at most 200 ticks); the damage taken
	private static float nextHit() {
		float before = host.player.m_21223_();
		for (int i = 0; i < 200 && host.player.m_21223_() == before; i++)
			host.run("tick 1");
		return before - host.player.m_21223_();
	}

	private static long bullets() {
		return host.server.m_129783_().m_6249_(null, host.player.m_20191_().m_82400_(64),
				e -> e instanceof BlueTowerBulletEntity || e instanceof RedTowerBulletEntity).size();
	}

	@Test
	void towerShootsAnEnemyInRange() {
		host.run("/team join red");
		Mob tower = summon("blue_tower 5 0 0", "blue");
		assertEquals(20, nextHit(), 1e-4);
		assertEquals(host.player, tower.m_5448_());
		// the second shot in a row at the same player
		assertEquals(24, nextHit(), 1e-4);
	}

	@Test
	void towerSparesTeammatesAndTargetsOutOfRange() {
		host.run("/team join blue");
		Mob teammate = summon("blue_tower 5 0 0", "blue");
		Mob farEnemy = summon("red_tower 0 0 14", "red");
		assertEquals(0, nextHit(), 1e-4);
		assertNull(teammate.m_5448_());
		assertNull(farEnemy.m_5448_());
		assertEquals(0, bullets());
	}
}
