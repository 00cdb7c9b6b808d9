// Stand-in for net.minecraft.world.scores.Score (host API not served by any registry): only what the mod calls.
package net.minecraft.world.scores;

public class Score {
	private final String owner;
	private final Objective objective;
	private int score;

	public Score(String owner, Objective objective) {
		this.owner = owner;
		this.objective = objective;
	}

	// getScore
	public int m_83400_() {
		return score;
	}

	// setScore
	public void m_83402_(int score) {
		this.score = score;
	}
}
