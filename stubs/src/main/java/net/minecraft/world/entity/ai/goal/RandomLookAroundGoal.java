// Stand-in for net.minecraft.world.entity.ai.goal.RandomLookAroundGoal (host API not served by any registry): only what the mod calls.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.Mob;

public class RandomLookAroundGoal extends Goal {
	private final Mob mob;
	private float yaw;
	private int lookTime;

	public RandomLookAroundGoal(Mob mob) {
		this.mob = mob;
		this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	// canUse: a 2% chance each tick
	@Override
	public boolean m_8036_() {
		return mob.f_19853_.f_46441_.m_188501_() < 0.02F;
	}

	// canContinueToUse
	@Override
	public boolean m_8045_() {
		return lookTime >= 0;
	}

	// start: a random direction for 20 to 39 ticks
	@Override
	public void m_8056_() {
		yaw = mob.f_19853_.f_46441_.m_188501_() * 360.0F - 180.0F;
		lookTime = 20 + mob.f_19853_.f_46441_.m_188503_(20);
	}

	// tick: the head turns toward the chosen direction
	@Override
	public void m_8037_() {
		--lookTime;
		mob.m_5616_(yaw);
	}
}
