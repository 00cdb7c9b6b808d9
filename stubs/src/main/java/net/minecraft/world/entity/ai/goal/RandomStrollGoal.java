// Stand-in for net.minecraft.world.entity.ai.goal.RandomStrollGoal (host API not served by any registry): only what the mod calls.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.PathfinderMob;

public class RandomStrollGoal extends Goal {
	// mob
	protected final PathfinderMob f_25725_;
	// speedModifier
	protected final double f_25729_;
	// interval
	protected int f_25730_;
	private double wantedX, wantedY, wantedZ;

	public RandomStrollGoal(PathfinderMob mob, double speedModifier) {
		this(mob, speedModifier, 120);
	}

	public RandomStrollGoal(PathfinderMob mob, double speedModifier, int interval) {
		this.f_25725_ = mob;
		this.f_25729_ = speedModifier;
		this.f_25730_ = interval;
		this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
	}

	// canUse: one chance in interval each tick, then a random spot up to 10 blocks away
	@Override
	public boolean m_8036_() {
		if (f_25725_.f_19853_.f_46441_.m_188503_(f_25730_) != 0)
			return false;
		wantedX = f_25725_.m_20185_() + f_25725_.f_19853_.f_46441_.m_188503_(21) - 10;
		wantedY = f_25725_.m_20186_();
		wantedZ = f_25725_.m_20189_() + f_25725_.f_19853_.f_46441_.m_188503_(21) - 10;
		return true;
	}

	// canContinueToUse
	@Override
	public boolean m_8045_() {
		return !f_25725_.m_21573_().m_26571_();
	}

	// start
	@Override
	public void m_8056_() {
		f_25725_.m_21573_().m_26519_(wantedX, wantedY, wantedZ, f_25729_);
	}

	// stop
	@Override
	public void m_8041_() {
		f_25725_.m_21573_().m_26573_();
	}
}
