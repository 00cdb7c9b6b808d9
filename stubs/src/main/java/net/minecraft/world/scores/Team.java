// Stand-in for net.minecraft.world.scores.Team (host API not served by any registry): only what the mod calls.
package net.minecraft.world.scores;

public abstract class Team {
	// getName
	public abstract String m_5758_();

	// isAlliedTo: the same team
	public boolean m_83536_(Team other) {
		return other != null && this == other;
	}
}
