/*
 * Applies the mod's effects to the server player through host.run commands, advances the world
 * with "tick", and checks the player, its PlayerVariables capability or the command output for
 * what each effect did. All tests share one host booted once, so clear strips every effect and
 * refills health after each test, and tests that change player variables put them back themselves.
 */
package net.mcreator.animeassembly;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.launcher.Launcher;

// Job 10: the mod's effects tick through their procedures on the stand-in server.
class MobEffectsTest {
	static Launcher host;

	@BeforeAll
	static void boot() {
		host = Launcher.boot();
	}

	@AfterEach
	void clear() {
		// Iterates a copy of the effect list so the removals do not change the collection being
		// looped over.
		for (MobEffectInstance i : new java.util.ArrayList<>(host.player.m_21220_()))
			host.player.m_21195_(i.m_19544_());
		host.player.m_21153_(host.player.m_21233_());
	}

	static AnimeassemblyModVariables.PlayerVariables vars() {
		return host.player.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	@Test
	void bloodyBleedsEachTick() {
		host.run("effect animeassembly:bloody 5");
		String out = host.run("tick 1");
		assertTrue(out.contains("particle animeassembly:red_particle"), out);
		assertTrue(out.contains("particle minecraft:dust [0.5, 0.0, 0.0]"), out);
		// The effect command's 5 comes out as 100 ticks, so one tick leaves 99.
		assertEquals(99, host.player.m_21124_(AnimeassemblyModMobEffects.BLOODY.get()).m_19557_());
	}

	@Test
	void movingDrivesThePlayerByItsStoredMotion() {
		vars().movX = 0.5;
		vars().movY = 0.2;
		vars().movZ = -0.3;
		try {
			Vec3 from = host.player.m_20182_();
			host.run("effect animeassembly:moving 1");
			host.run("tick 1");
			Vec3 moved = host.player.m_20182_().m_82546_(from);
			assertEquals(0.5, moved.f_82479_, 1e-6);
			assertEquals(0.2, moved.f_82480_, 1e-6);
			assertEquals(-0.3, moved.f_82481_, 1e-6);
		} finally {
			// Runs even when an assertion fails, so no later tick keeps pushing the player by the
			// stored motion.
			vars().movX = vars().movY = vars().movZ = 0;
		}
	}

	@Test
	void percentRegenerationHealsEveryFifthTick() {
		host.player.m_21153_(10);
		// amplifier 2: 0.5% of max health 20 per level, once in each five ticks
		host.run("effect animeassembly:percent_regeneration 5 2");
		host.run("tick 5");
		// One heal in five ticks: 0.5% of 20 is 0.1 per level, times amplifier 2 is 0.2, so health
		// 10 becomes 10.2.
		assertEquals(10.2, host.player.m_21223_(), 1e-4);
	}

	@Test
	void blueBuffShortensSkillCooldowns() {
		vars().skill1CD = 10;
		vars().skill2CD = 0;
		host.run("effect animeassembly:blue_buff 5 2");
		host.run("tick 1");
		// Amplifier 2 takes 0.2 off a running cooldown in one tick, 10 to 9.8, while a cooldown
		// already at 0 stays at 0.
		assertEquals(9.8, vars().skill1CD, 1e-9);
		assertEquals(0, vars().skill2CD);
		vars().skill1CD = 0;
	}

	@Test
	void superArmorClearsCrowdControl() {
		host.run("effect animeassembly:dizzy 5");
		host.run("effect animeassembly:grounded 5");
		host.run("effect animeassembly:super_armor 5");
		host.run("tick 1");
		assertFalse(host.player.m_21023_(AnimeassemblyModMobEffects.DIZZY.get()));
		assertFalse(host.player.m_21023_(AnimeassemblyModMobEffects.GROUNDED.get()));
		assertTrue(host.player.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()));
	}
}
