/*
 * Summons a training dummy through the shared host, drives it with sneak, use, attack and tick
 * commands, and checks its head slot, armour and toughness, health and name. After each test,
 * clear turns sneaking off, sets PENETRATE back to 0 and runs 21 ticks, so no sneaking or
 * penetration carries into the next test.
 */
package net.mcreator.animeassembly;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.launcher.Launcher;

// Job 14: right-clicking the training dummy while sneaking arms or strips it; its tick names it with its health.
class TrainingDummyTest {
	static Launcher host;

	@BeforeAll
	static void boot() {
		host = Launcher.boot();
	}

	@AfterEach
	void clear() {
		host.run("sneak off");
		host.player.m_21051_(AnimeassemblyModAttributes.PENETRATE.get()).m_22100_(0);
		host.run("tick 21");
	}

	static LivingEntity summonDummy() {
		String out = host.run("summon training_dummy 2 0 0");
		// Keeps only the number after " id " in the summon output; if none is found, the whole
		// text reaches parseInt, which throws NumberFormatException.
		return (LivingEntity) host.server.m_129783_().m_6815_(Integer.parseInt(out.trim().replaceAll(".* id (\\d+).*", "$1")));
	}

	@Test
	void sneakUseArmsTheDummyAndItShowsItsHealth() {
		LivingEntity dummy = summonDummy();
		int id = dummy.m_19879_();
		host.run("sneak on");
		host.run("use " + id);
		assertSame(AnimeassemblyModItems.JFXFJX_HELMET.get(), dummy.m_6844_(EquipmentSlot.HEAD).m_41720_());
		// The host's entities listing must show the helmet too, on the dummy's own line, which
		// starts with its id.
		assertTrue(host.run("entities").lines().anyMatch(l -> l.startsWith(id + " ") && l.contains(" equipment head=animeassembly:jfxfjx_helmet ")));
		assertEquals(30, dummy.m_21133_(Attributes.f_22284_));
		assertEquals(20, dummy.m_21133_(Attributes.f_22285_));
		// armour 30 and toughness 20 leave nothing of a 0.85 hit
		String out = host.run("attack " + id);
		assertEquals(10, dummy.m_21223_(), out);
		host.run("tick 1");
		// One tick lets the dummy rename itself: current health, then percent of maximum (10 of 10
		// gives 100%), then armour 30.0.
		assertEquals("\u00a73Health:10.0(100%)30.0", dummy.m_5446_().getString());
	}

	@Test
	void useWithoutSneakingDoesNothingAndASecondSneakUseStrips() {
		LivingEntity dummy = summonDummy();
		int id = dummy.m_19879_();
		host.run("use " + id);
		assertTrue(dummy.m_6844_(EquipmentSlot.HEAD).m_41619_());
		assertEquals(0, dummy.m_21133_(Attributes.f_22284_));
		host.run("sneak on");
		// The first sneaking use arms the dummy and the second strips it again, so the head slot
		// and both attributes end empty.
		host.run("use " + id);
		host.run("use " + id);
		assertTrue(dummy.m_6844_(EquipmentSlot.HEAD).m_41619_());
		assertEquals(0, dummy.m_21133_(Attributes.f_22284_));
		assertEquals(0, dummy.m_21133_(Attributes.f_22285_));
	}

	@Test
	void penetrationCutsThroughTheArmour() {
		LivingEntity dummy = summonDummy();
		host.run("sneak on");
		host.run("use " + dummy.m_19879_());
		host.run("sneak off");
		host.player.m_21051_(AnimeassemblyModAttributes.PENETRATE.get()).m_22100_(30);
		String out = host.run("attack " + dummy.m_19879_());
		// With PENETRATE 30 the whole 0.85 hit gets through armour 30 and toughness 20, so 10 -
		// 0.85 = 9.15.
		assertEquals(10 - 0.85, dummy.m_21223_(), 1e-4, out);
		host.run("tick 1");
		// 9.15 of 10 is 91.5%, shown as 92.
		assertEquals("\u00a73Health:9.15(92%)30.0", dummy.m_5446_().getString());
	}
}
