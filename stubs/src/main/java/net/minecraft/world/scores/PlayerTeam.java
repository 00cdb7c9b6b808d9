// Stand-in for net.minecraft.world.scores.PlayerTeam (host API not served by any registry): only what the mod calls.
package net.minecraft.world.scores;

import java.util.LinkedHashSet;
import java.util.Set;

public class PlayerTeam extends Team {
	private final Scoreboard scoreboard;
	private final String name;
	private final Set<String> players = new LinkedHashSet<>();

	public PlayerTeam(Scoreboard scoreboard, String name) {
		this.scoreboard = scoreboard;
		this.name = name;
	}

	// getName
	@Override
	public String m_5758_() {
		return name;
	}

	// getPlayers: the members' scoreboard names
	public Set<String> m_6809_() {
		return players;
	}

	@Override
	public String toString() {
		return name;
	}
}
