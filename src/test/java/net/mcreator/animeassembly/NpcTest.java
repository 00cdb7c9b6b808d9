package net.mcreator.animeassembly;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.animeassembly.entity.BiglasereyenpcEntity;
import net.mcreator.animeassembly.entity.LasereyenpcEntity;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.launcher.Launcher;

// Job 11: a character NPC picks the player as its target and uses its skills on it, unless the
// player is its teammate or the world's entities are stopped.
class NpcTest {
	private static Launcher host;

	@BeforeAll
	static void boot() {
		host = Launcher.boot();
	}

	// summons animeassembly:ID four blocks from the player, wherever earlier fights knocked it
	private static Mob summon(String id) {
		String out = host.run("summon " + id + " " + (host.player.m_20185_() + 4) + " " + host.player.m_20186_() + " " + host.player.m_20189_());
		Matcher m = Pattern.compile("id (\\d+)").matcher(out);
		assertTrue(m.find(), out);
		return (Mob) host.server.m_129783_().m_6815_(Integer.parseInt(m.group(1)));
	}

	// what up to `ticks` ticks near the NPC did (till it has both used a skill and hurt the player):
	// did it target the player, start a skill, hurt the player
	private record Fight(boolean targeted, boolean skill, boolean hurt) {
	}

	private static Fight fight(Mob npc, int ticks) {
		boolean targeted = false, skill = false, hurt = false;
		float last = host.player.m_21223_();
		for (int i = 0; i < ticks && !(skill && hurt); i++) {
			host.run("tick 1");
			CompoundTag data = npc.getPersistentData();
			targeted |= npc.m_5448_() == host.player;
			for (String k : new String[] { "skilltimerbetweenr", "skilltimerbetweeng", "skilltimerbetweenc", "skilltimerbetweenv" })
				skill |= data.m_128459_(k) > 0;
			hurt |= host.player.m_21223_() < last;
			last = host.player.m_21223_();
		}
		// the NPC and what it summoned leave before the next fight
		for (Entity e : host.server.m_129783_().m_8583_())
			if (!(e instanceof Player))
				e.m_146870_();
		host.run("tick 1");
		return new Fight(targeted, skill, hurt);
	}

	@Test
	void gojoUsesItsSkillsOnThePlayer() {
		Fight f = fight(summon("gojo"), 600);
		assertTrue(f.targeted);
		assertTrue(f.skill);
		assertTrue(f.hurt);
	}

	// The DANCE key stops every NPC (entitystop); pressed again, they fight again.
	@Test
	void stoppedNpcsLeaveThePlayerAlone() {
		host.run("key DANCE down");
		host.run("key DANCE up");
		host.run("tick 1");
		assertTrue(AnimeassemblyModVariables.WorldVariables.get(host.server.m_129783_()).entitystop);
		Fight stopped = fight(summon("gojo"), 200);
		assertFalse(stopped.targeted || stopped.skill || stopped.hurt);
		host.run("key DANCE down");
		host.run("key DANCE up");
		host.run("tick 1");
		assertFalse(AnimeassemblyModVariables.WorldVariables.get(host.server.m_129783_()).entitystop);
		assertTrue(fight(summon("gojo"), 200).targeted);
	}

	@Test
	void gojoSparesATeammate() {
		Scoreboard board = host.server.m_129896_();
		board.m_83474_(host.player.m_6302_(), board.m_83492_("red"));
		Mob gojo = summon("gojo");
		board.m_83474_(gojo.m_6302_(), board.m_83489_("red"));
		Fight f = fight(gojo, 200);
		assertFalse(f.targeted || f.skill || f.hurt);
	}

	// A hit on Wolverine adds a healing stack (additimer1) and holds the stacks for 100 ticks
	// (additimer2) before they fade one a tick. The NPCs are stopped so that nothing else hits.
	@Test
	void wolverineHoldsItsStacksFor100Ticks() {
		host.run("key DANCE down");
		host.run("key DANCE up");
		host.run("tick 1");
		Mob wolverine = summon("wolverine");
		try {
			host.run("attack " + wolverine.m_19879_());
			assertEquals(1, wolverine.getPersistentData().m_128459_("additimer1"));
			host.run("tick 90");
			assertEquals(1, wolverine.getPersistentData().m_128459_("additimer1"));
			host.run("tick 20");
			assertEquals(0, wolverine.getPersistentData().m_128459_("additimer1"));
		} finally {
			fight(wolverine, 0);
			host.run("key DANCE down");
			host.run("key DANCE up");
			host.run("tick 1");
		}
	}

	// Superman's eye beams (the C fire beam and the V beam) are helpers it summons; each helper
	// plays its beam animation.
	@Test
	void supermansBeamHelpersPlayTheirAnimation() {
		Mob superman = summon("superman");
		String expected = null, played = null;
		for (int i = 0; i < 2400 && expected == null; i++) {
			host.run("tick 1");
			for (Entity e : host.server.m_129783_().m_8583_()) {
				if (e instanceof LasereyenpcEntity beam) {
					expected = "lasereye";
					played = beam.getSyncedAnimation();
				} else if (e instanceof BiglasereyenpcEntity beam) {
					expected = "biglasereyes2";
					played = beam.getSyncedAnimation();
				}
			}
		}
		fight(superman, 0);
		assertNotNull(expected);
		assertEquals(expected, played);
	}
}
