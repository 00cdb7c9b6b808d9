/*
 * Prints each nonzero score the entity holds to standard output. It walks the scoreboard's
 * objectives in a fixed order: first names that start lowercase and end in WR, then names that
 * start uppercase and end in WR, then all the rest.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Score;
import net.minecraft.world.scores.Scoreboard;

public class TestGroup2RightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		Scoreboard scoreboard = entity.m_9236_().m_6188_();
		// Each key negates a regex match, and false sorts before true, so matches come first. For
		// example, abWR, XWR and foo sort as abWR, XWR, foo. Ties within a group are broken by
		// case-insensitive name.
		List<Objective> sortedObjectives = scoreboard.m_83466_().stream().sorted(Comparator.comparing((Objective o) -> !o.m_83320_().matches("^[a-z].*WR$")) // 小写字母WR结尾
				.thenComparing((Objective o) -> !o.m_83320_().matches("^[A-Z].*WR$")) // 大写字母WR结尾
				.thenComparing(Objective::m_83320_, String.CASE_INSENSITIVE_ORDER) // 默认字母排序
		).collect(Collectors.toList());
		for (Objective objective : sortedObjectives) {
			Score score = scoreboard.m_83471_(entity.m_6302_(), objective);
			int scoreValue = score.m_83400_();
			// Scores of zero are left out of the output.
			if (scoreValue != 0) {
				String message = objective.m_83320_() + ": " + scoreValue;
				System.out.println(message);
			}
		}
	}
}
