/*
 * Drives the DANCE, J, TESTF and TEXTURE keys and a skill cast through host.run, checking the
 * variables each key flips, the messages it prints, and the animation layer on the client player.
 * Toggle tests read the current value first, expect the opposite after one press and the original
 * after a second, so they pass from whatever state earlier tests left.
 */
package net.mcreator.animeassembly;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraftforge.launcher.Launcher;

// Job 15: DANCE, J, TESTF, TEXTURE; and the player animation layer the skills play on.
// One host for the class (the mod loads once a JVM); each test starts from the state it finds.
class OtherKeysTest {
	static Launcher host;

	@BeforeAll
	static void boot() {
		host = Launcher.boot();
	}

	private static AnimeassemblyModVariables.PlayerVariables vars() {
		return host.player.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/**
	 * Holds the key through two ticks and returns what those ticks printed; the release is taken
	 * by whatever ticks run next.
	 */
	private static String press(String key) {
		host.run("key " + key + " down");
		String out = host.run("tick 2");
		host.run("key " + key + " up");
		return out;
	}

	// DANCE stops and starts the mobs: the world's entitystop flag, synced to the client
	@Test
	void danceStopsAndStartsTheMobs() {
		boolean stopped = AnimeassemblyModVariables.WorldVariables.get(host.server.m_129783_()).entitystop;
		assertTrue(press("DANCE").contains("actionbar to Dev: " + (stopped ? "start" : "stop")));
		assertEquals(!stopped, AnimeassemblyModVariables.WorldVariables.get(host.server.m_129783_()).entitystop);
		// The client world's copy must also have flipped within the two ticks, showing the sync
		// arrived.
		assertEquals(!stopped, AnimeassemblyModVariables.WorldVariables.get(host.minecraft.f_91073_).entitystop);
		press("DANCE");
		assertEquals(stopped, AnimeassemblyModVariables.WorldVariables.get(host.server.m_129783_()).entitystop);
	}

	@Test
	void jTogglesWhetherMobsAttack() {
		boolean before = vars().AttackYou;
		assertTrue(press("J").contains(before ? "mobs won't attack you now" : "mobs will attack you now"));
		assertEquals(!before, vars().AttackYou);
		press("J");
		assertEquals(before, vars().AttackYou);
	}

	// TESTF heals (regeneration II for 5 s) once per 1200-tick cooldown
	@Test
	void testfHealsOncePerCooldown() {
		vars().healingcd = 0;
		host.player.m_21195_(MobEffects.f_19605_);
		// Cooldown 0 and no regeneration let the first press heal; this game time is the base for
		// the new cooldown.
		long time = host.server.m_129783_().m_46467_();
		press("TESTF");
		MobEffectInstance regen = host.player.m_21124_(MobEffects.f_19605_);
		assertEquals(2, regen.m_19564_());
		// healingcd holds a game time set 1200 ahead during one of the press's two ticks: from
		// time 500 it is 1701 or 1702.
		assertTrue(vars().healingcd > time + 1200 && vars().healingcd <= time + 1202, "healingcd " + vars().healingcd);
		host.run("tick 110");
		// 110 ticks outlast the 5 s effect; the second press falls inside the cooldown, so nothing
		// heals.
		assertNull(host.player.m_21124_(MobEffects.f_19605_));
		press("TESTF");
		assertNull(host.player.m_21124_(MobEffects.f_19605_));
	}

	@Test
	void textureSwitchesGojosModel() {
		double before = vars().texture;
		// Texture alternates between 0 and 1, and the action bar names the new value.
		assertTrue(press("TEXTURE").contains("Texture: " + (before == 0 ? 1 : 0)));
		assertEquals(before == 0 ? 1 : 0, vars().texture);
		press("TEXTURE");
		assertEquals(before, vars().texture);
	}

	// a skill's animation plays on the client player's animeassembly:player_animation layer
	@Test
	void skillAnimationPlaysOnThePlayersLayer() {
		// Sprint plus W opens the character screen, button 13 picks Naruto, and LEVELUP_1 gives
		// skill 1 a level so R can cast.
		host.run("sprint on");
		press("W");
		host.run("sprint off");
		host.run("click 13");
		host.run("tick 2");
		host.run("close");
		press("LEVELUP_1");
		host.run("key R down");
		host.run("tick 3");
		host.run("key R up");
		String out = host.run("tick 3");
		assertTrue(out.contains("player animation naruto_s1_1"), out);
		// The associated-data lookup is untyped, so the layer is cast; its running animation's
		// extraData name must match the printed one.
		@SuppressWarnings("unchecked")
		ModifierLayer<IAnimation> layer = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(host.localPlayer)
				.get(new ResourceLocation("animeassembly", "player_animation"));
		assertTrue(layer.isActive());
		assertEquals("naruto_s1_1", ((KeyframeAnimationPlayer) layer.getAnimation()).getData().extraData.get("name"));
	}
}
