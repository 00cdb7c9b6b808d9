// Stand-in for net.minecraft.world.entity.ai.goal.GoalSelector (host API not served by any registry): runs a mob's goals by priority.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class GoalSelector {
	private final List<WrappedGoal> availableGoals = new ArrayList<>();
	// the same goals by priority (equal priorities in the order they were added)
	private final List<WrappedGoal> byPriority = new ArrayList<>();
	private final Map<Goal.Flag, WrappedGoal> lockedFlags = new EnumMap<>(Goal.Flag.class);

	public GoalSelector() {
	}

	// addGoal: lower priority numbers win
	public void m_25352_(int priority, Goal goal) {
		WrappedGoal wrapped = new WrappedGoal(priority, goal);
		availableGoals.add(wrapped);
		int i = byPriority.size();
		while (i > 0 && byPriority.get(i - 1).priority > priority)
			i--;
		byPriority.add(i, wrapped);
	}

	// tick: stops goals that may not continue, starts goals that may start (by priority, taking their
	// flags from interruptible goals of a worse priority), then ticks the running goals
	public void m_25373_() {
		for (WrappedGoal wrapped : List.copyOf(availableGoals))
			if (wrapped.running && (!wrapped.goal.m_8045_()))
				wrapped.stop();
		lockedFlags.entrySet().removeIf(e -> !e.getValue().running);
		for (WrappedGoal wrapped : List.copyOf(byPriority)) {
			if (wrapped.running)
				continue;
			boolean free = true;
			for (Goal.Flag flag : wrapped.goal.m_7684_()) {
				WrappedGoal holder = lockedFlags.get(flag);
				if (holder != null && !holder.canBeReplacedBy(wrapped)) {
					free = false;
					break;
				}
			}
			if (free && wrapped.goal.m_8036_()) {
				for (Goal.Flag flag : wrapped.goal.m_7684_()) {
					WrappedGoal holder = lockedFlags.get(flag);
					if (holder != null && holder.running)
						holder.stop();
					lockedFlags.put(flag, wrapped);
				}
				wrapped.start();
			}
		}
		lockedFlags.entrySet().removeIf(e -> !e.getValue().running);
		for (WrappedGoal wrapped : List.copyOf(availableGoals))
			if (wrapped.running)
				wrapped.goal.m_8037_();
	}

	private static final class WrappedGoal {
		final int priority;
		final Goal goal;
		boolean running;

		WrappedGoal(int priority, Goal goal) {
			this.priority = priority;
			this.goal = goal;
		}

		boolean canBeReplacedBy(WrappedGoal other) {
			return goal.m_6767_() && other.priority < priority;
		}

		void start() {
			if (!running) {
				running = true;
				goal.m_8056_();
			}
		}

		void stop() {
			if (running) {
				running = false;
				goal.m_8041_();
			}
		}
	}
}
