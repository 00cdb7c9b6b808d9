// Stand-in for net.minecraft.world.scores.Scoreboard (host API not served by any registry): only what the mod calls.
package net.minecraft.world.scores;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.network.chat.Component;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;

/**
 * Objectives, per-owner scores and teams are kept by name, and a member is in at most one team, so
 * joining one first leaves the old one; unlike vanilla, no change hook runs when an objective,
 * team or member is added.
 */
public class Scoreboard {
	private final Map<String, Objective> objectives = new LinkedHashMap<>();
	private final Map<String, Map<Objective, Score>> scores = new HashMap<>();
	private final Map<String, PlayerTeam> teams = new LinkedHashMap<>();
	private final Map<String, PlayerTeam> teamsByPlayer = new HashMap<>();

	// getObjective
	public Objective m_83477_(String name) {
		return objectives.get(name);
	}

	// getObjectives
	public Collection<Objective> m_83466_() {
		return new ArrayList<>(objectives.values());
	}

	// addObjective
	public Objective m_83436_(String name, ObjectiveCriteria criteria, Component displayName, ObjectiveCriteria.RenderType renderType) {
		if (objectives.containsKey(name))
			throw new IllegalArgumentException("An objective with the name '" + name + "' already exists!");
		Objective o = new Objective(this, name, criteria, displayName, renderType);
		objectives.put(name, o);
		return o;
	}

	// getOrCreatePlayerScore
	public Score m_83471_(String owner, Objective objective) {
		return scores.computeIfAbsent(owner, k -> new HashMap<>()).computeIfAbsent(objective, o -> new Score(owner, o));
	}

	// getPlayerTeam: the team of that name
	public PlayerTeam m_83489_(String name) {
		return teams.get(name);
	}

	// addPlayerTeam
	public PlayerTeam m_83492_(String name) {
		if (teams.containsKey(name))
			throw new IllegalArgumentException("A team with the name '" + name + "' already exists!");
		PlayerTeam t = new PlayerTeam(this, name);
		teams.put(name, t);
		return t;
	}

	// addPlayerToTeam (leaving the previous one)
	public boolean m_83474_(String member, PlayerTeam team) {
		PlayerTeam old = teamsByPlayer.get(member);
		if (old != null)
			old.m_6809_().remove(member);
		teamsByPlayer.put(member, team);
		team.m_6809_().add(member);
		return true;
	}

	// getPlayersTeam: the team the member (scoreboard name) is in
	public PlayerTeam m_83500_(String member) {
		return teamsByPlayer.get(member);
	}
}
