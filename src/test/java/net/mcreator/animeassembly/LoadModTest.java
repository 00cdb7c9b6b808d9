package net.mcreator.animeassembly;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraftforge.launcher.Launcher;

// Job 1 and 2: the mod loads on the stand-in host and the player joins with its variables in sync.
class LoadModTest {
	@Test
	void loadsAndJoins() {
		Launcher host = Launcher.boot();
		String start = String.join("\n", host.startLog);
		assertTrue(start.contains("registered: 194 entity types"), start);
		assertTrue(start.contains("22 key mappings"), start);
		String state = host.run("state");
		assertTrue(state.contains("PlayerVariables: "), state);
		assertTrue(state.contains("client copy: in sync"), state);
	}
}
