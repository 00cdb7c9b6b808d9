package net.mcreator.animeassembly;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.UUID;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import com.mojang.authlib.GameProfile;

import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.scores.PlayerTeam;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.launcher.Launcher;

// Job 9: the mod's attack, hurt, damage, heal and death handlers decide what a hit does.
// One host for the class; the team test runs last, as the stand-in's scoreboard keeps its teams.
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class CombatTest {
	static Launcher host;

	@BeforeAll
	static void boot() {
		host = Launcher.boot();
	}

	// each test summons its own targets; they go, and the player is made whole again, after it
	@AfterEach
	void clear() {
		for (Entity e : host.server.m_129783_().m_6249_(null, host.player.m_20191_().m_82400_(64), e -> !(e instanceof Player)))
			e.m_146870_();
		for (MobEffectInstance i : new java.util.ArrayList<>(host.player.m_21220_()))
			host.player.m_21195_(i.m_19544_());
		host.player.m_21153_(host.player.m_21233_());
		host.run("tick 21");
	}

	static AnimeassemblyModVariables.PlayerVariables vars() {
		return host.player.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	static LivingEntity summon(String what) {
		String out = host.run("summon " + what);
		return (LivingEntity) host.server.m_129783_().m_6815_(Integer.parseInt(out.trim().replaceAll(".* id (\\d+).*", "$1")));
	}

	@Test
	void attackAndHurtGoThroughTheModsRules() {
		LivingEntity naruto = summon("naruto 3 0 0");
		String out = host.run("attack " + naruto.m_19879_());
		// 0.85 x attack damage 1, cut by naruto's armour 10: 1 - max(10/5, 10 - 4*0.85/8)/25
		float dealt = naruto.m_21233_() - naruto.m_21223_();
		assertEquals(0.85 * (1 - (10 - 4 * 0.85 / 8) / 25), dealt, 1e-4, out);
		assertTrue(out.contains("actionbar to Dev: Damage: 0.52"), out);
		// naruto's own hit is cancelled and dealt again as the mod's generic damage
		out = host.run("hurt 5 " + naruto.m_19879_());
		assertTrue(out.contains("hurt: false"), out);
		assertEquals(15, host.player.m_21223_(), 1e-4, out);
	}

	@Test
	void fullArmourStillLetsAFifthOfACharactersHitThrough() {
		LivingEntity naruto = summon("naruto 3 0 0");
		host.player.m_21051_(Attributes.f_22284_).m_22100_(30);
		host.player.m_21051_(Attributes.f_22285_).m_22100_(20);
		try {
			// armour 30, toughness 20: the reduction is capped at 20 of 25, so 5 x 0.2 = 1 lands
			String out = host.run("hurt 5 " + naruto.m_19879_());
			assertEquals(19, host.player.m_21223_(), 1e-4, out);
		} finally {
			host.player.m_21051_(Attributes.f_22284_).m_22100_(0);
			host.player.m_21051_(Attributes.f_22285_).m_22100_(0);
		}
	}

	@Test
	void gojosInfinityAlsoStopsDamageWithoutAnAttacker() {
		vars().name = "gojo";
		vars().addiTimer1 = 1;
		try {
			// a charge left: damage with no source entity is cancelled without spending it
			String out = host.run("hurt 5");
			assertTrue(out.contains("hurt: false"), out);
			assertEquals(20, host.player.m_21223_(), out);
			assertEquals(1, vars().addiTimer1, out);
		} finally {
			vars().name = "";
			vars().addiTimer1 = 0;
			vars().addiTimer2 = 0;
		}
	}

	@Test
	void nextHitWaitsForTheAttackSpeedCooldown() {
		LivingEntity dummy = summon("training_dummy 3 0 0");
		host.run("attack " + dummy.m_19879_());
		assertEquals(9.15, dummy.m_21223_(), 1e-4);
		// attack speed 4: 20 / (0.6 + 0.4) = 20 ticks before the next hit lands
		host.run("attack " + dummy.m_19879_());
		host.run("tick 19");
		host.run("attack " + dummy.m_19879_());
		assertEquals(9.15, dummy.m_21223_(), 1e-4);
		host.run("tick 1");
		host.run("attack " + dummy.m_19879_());
		assertEquals(8.3, dummy.m_21223_(), 1e-4);
	}

	@Test
	@Order(Integer.MAX_VALUE)
	void teammatesCannotHitEachOther() {
		LivingEntity naruto = summon("naruto 3 0 0");
		Scoreboard board = host.server.m_129896_();
		PlayerTeam blue = board.m_83492_("blue");
		board.m_83474_(host.player.m_6302_(), blue);
		board.m_83474_(naruto.m_6302_(), blue);
		double hitcd = vars().hitcd;
		String out = host.run("attack " + naruto.m_19879_());
		assertEquals(naruto.m_21233_(), naruto.m_21223_(), out);
		assertEquals(hitcd, vars().hitcd, out);
	}

	@Test
	void luckGivesCriticalHits() {
		LivingEntity dummy = summon("training_dummy 3 0 0");
		// luck 10: a crit on 80% of hits, for 0.85 x (1.75 + critical damage 0) x attack damage
		host.player.m_21051_(Attributes.f_22286_).m_22100_(10);
		try {
			String out = "";
			for (int i = 0; i < 30 && !out.contains("entity.player.attack.crit"); i++) {
				dummy.m_21153_(10);
				host.run("tick 21");
				out = host.run("attack " + dummy.m_19879_());
			}
			assertTrue(out.contains("particle minecraft:crit"), out);
			assertEquals(10 - 0.85 * 1.75, dummy.m_21223_(), 1e-4, out);
		} finally {
			host.player.m_21051_(Attributes.f_22286_).m_22100_(0);
		}
	}

	@Test
	void bloodDrainHealsTheAttacker() {
		host.player.m_21051_(AnimeassemblyModAttributes.BLOODDRAIN.get()).m_22100_(10);
		try {
			// blood drain 10: a character gives back all of the damage, any other mob half of it
			LivingEntity naruto = summon("naruto 3 0 0");
			host.player.m_21153_(10);
			host.run("attack " + naruto.m_19879_());
			assertEquals(10 + (naruto.m_21233_() - naruto.m_21223_()), host.player.m_21223_(), 1e-4);
			naruto.m_146870_();
			LivingEntity dummy = summon("training_dummy 2 0 0");
			host.run("tick 21");
			host.player.m_21153_(10);
			host.run("attack " + dummy.m_19879_());
			assertEquals(10 + 0.85 * 0.5, host.player.m_21223_(), 1e-4);
		} finally {
			host.player.m_21051_(AnimeassemblyModAttributes.BLOODDRAIN.get()).m_22100_(0);
		}
	}

	@Test
	void sonicBarrierShieldBlocksOneHitThenCoolsDown() {
		LivingEntity naruto = summon("naruto 3 0 0");
		host.run("give sonic_barrier_shield");
		try {
			String out = host.run("hurt 5 " + naruto.m_19879_());
			assertEquals(20, host.player.m_21223_(), out);
			assertTrue(out.contains("item.shield.block"), out);
			assertTrue(host.player.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()), out);
			assertEquals(1000, host.player.getPersistentData().m_128459_("SBSCD"));
			// past the 5 ticks of invulnerability and 30 of resistance the shield is still cooling down
			naruto.m_146870_();
			host.run("tick 31");
			naruto = summon("naruto 3 0 0");
			out = host.run("hurt 5 " + naruto.m_19879_());
			assertEquals(15, host.player.m_21223_(), out);
		} finally {
			host.player.getPersistentData().m_128347_("SBSCD", 0);
			host.run("give full_level");
		}
	}

	@Test
	void healReductionCutsHealing() {
		host.player.m_21153_(10);
		// regeneration V heals 1 each tick; heal reduction V takes half of it away
		host.run("effect minecraft:regeneration 10 5");
		host.run("effect animeassembly:heal_reduction 10 5");
		host.run("tick 1");
		assertEquals(10.5, host.player.m_21223_(), 1e-4);
	}

	@Test
	void killingASoldierPaysTheKiller() {
		LivingEntity soldier = summon("red_soldier 2 0 0");
		double coins = vars().coin;
		int xp = host.player.f_36079_;
		// a soldier with health within 0.85 x the attack damage is finished off at once
		host.player.m_21051_(Attributes.f_22281_).m_22100_(12);
		try {
			String out = host.run("attack " + soldier.m_19879_());
			assertFalse(soldier.m_6084_(), out);
			assertTrue(out.contains("death.attack.dragonBreath.player"), out);
			assertEquals(coins + 25, vars().coin, out);
			assertEquals(xp + 3, host.player.f_36079_, out);
		} finally {
			host.player.m_21051_(Attributes.f_22281_).m_22100_(1);
		}
	}

	@Test
	void deathWithNoAttackerPaysTheRecordedAssistant() {
		// a second player, Dev recorded as its assistant, dies from damage with no attacker next to Dev
		ServerPlayer ally = new ServerPlayer(host.server, host.server.m_129783_(), new GameProfile(UUID.nameUUIDFromBytes("Ally".getBytes()), "Ally"));
		ally.m_6034_(2, 0, 0);
		host.server.m_6846_().addPlayer(ally);
		ally.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(v -> v.assistant1 = host.player.m_20149_());
		LivingEntity soldier = summon("red_soldier 3 0 0");
		double kills = vars().KDA.m_7096_();
		double coins = vars().coin;
		int xp = host.player.f_36079_;
		try {
			ally.m_6469_(DamageSource.f_19318_, 1000);
			assertFalse(ally.m_6084_());
			// with no killer the first assistant takes the kill
			assertEquals(kills + 1, vars().KDA.m_7096_());
			assertTrue(vars().coin > coins, "coins " + vars().coin);
			assertTrue(host.player.f_36079_ > xp, "xp " + host.player.f_36079_);
			// a soldier killed with no attacker, Dev standing near, pays nothing and breaks nothing
			String out = host.run("/kill @e[type=animeassembly:red_soldier]");
			assertFalse(soldier.m_6084_(), out);
			assertFalse(out.contains("error"), out);
		} finally {
			host.server.m_6846_().m_11314_().remove(ally);
			ally.m_146870_();
		}
	}
}
