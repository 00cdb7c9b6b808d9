package net.mcreator.animeassembly;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.StreamSupport;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.animeassembly.entity.WavesEntity;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.launcher.Launcher;

// Summoned entities of the written classes tick through their procedures on the stand-in
// server. The character NPC (gojo) is in NpcTest, the towers' hurt and death procedures in MatchTest;
// here a skill entity and a projectile.
class EntityKindsTest {
	private static Launcher host;

	@BeforeAll
	static void boot() {
		host = Launcher.boot();
	}

	private static Entity summon(String args) {
		String out = host.run("summon " + args);
		Matcher m = Pattern.compile("id (\\d+)").matcher(out);
		assertTrue(m.find(), out);
		return host.server.m_129783_().m_6815_(Integer.parseInt(m.group(1)));
	}

	// Tokyo Tower with no owner: on landing it hits every living thing within 13 blocks for 13 and
	// slows it, raises waves while its timer runs from 80 to 61, then sinks away.
	@Test
	void skillEntityBurstsOnLandingThenSinks() {
		Entity tower = summon("tokyo_tower 3 0 0");
		host.run("tick 2");
		assertEquals(7, host.player.m_21223_(), 0.01);
		assertEquals(4, host.player.m_21124_(MobEffects.f_19597_).m_19564_());
		host.run("tick 20");
		long waves = StreamSupport.stream(host.server.m_129783_().m_8583_().spliterator(), false).filter(e -> e instanceof WavesEntity).count();
		assertEquals(10, waves);
		assertFalse(tower.m_213877_());
		host.run("tick 70");
		assertTrue(tower.m_213877_());
	}

	// The fake arrow takes itself away six ticks into its flight.
	@Test
	void projectileRemovesItselfInFlight() {
		Entity arrow = summon("projectile_fakearrow 2 20 0");
		host.run("tick 5");
		assertFalse(arrow.m_213877_());
		host.run("tick 3");
		assertTrue(arrow.m_213877_());
	}
}
