// Stand-in for net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal (host API not served by any registry): only what the mod calls.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.phys.AABB;

/**
 * Makes the nearest passing entity of the target type in the follow-range box the mob's target,
 * trying on one tick in randomInterval.
 */
public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
	// targetType
	protected final Class<T> f_26048_;
	// randomInterval
	protected final int f_26049_;
	// target
	@Nullable
	protected LivingEntity f_26050_;
	// targetConditions
	protected TargetingConditions f_26051_;

	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
		this(mob, targetType, 10, mustSee, false, null);
	}

	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee, boolean mustReach) {
		this(mob, targetType, 10, mustSee, mustReach, null);
	}

	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, int randomInterval, boolean mustSee, boolean mustReach,
			@Nullable Predicate<LivingEntity> selector) {
		super(mob, mustSee, mustReach);
		this.f_26048_ = targetType;
		this.f_26049_ = randomInterval;
		this.m_7021_(EnumSet.of(Goal.Flag.TARGET));
		this.f_26051_ = TargetingConditions.m_148352_().m_26888_(selector);
	}

	// canUse: one chance in randomInterval each tick, then the nearest fitting target
	@Override
	public boolean m_8036_() {
		if (f_26049_ > 0 && f_26135_.f_19853_.f_46441_.m_188503_(f_26049_) != 0)
			return false;
		this.m_26073_();
		return f_26050_ != null;
	}

	// getTargetSearchArea
	protected AABB m_7255_(double range) {
		double x = f_26135_.m_20185_(), y = f_26135_.m_20186_(), z = f_26135_.m_20189_();
		return new AABB(x - range, y - 4.0D, z - range, x + range, y + 4.0D, z + range);
	}

	// findTarget: the nearest entity of the target type in the follow range that passes the conditions
	protected void m_26073_() {
		double range = this.m_7623_();
		// Unlike the game's class, which sets this range once when built, it is reset from the
		// follow distance at each search.
		f_26051_.m_26883_(range);
		LivingEntity nearest = null;
		double best = Double.MAX_VALUE;
		for (T candidate : f_26135_.f_19853_.m_6443_(f_26048_, this.m_7255_(range), e -> true)) {
			if (!f_26051_.m_26885_(f_26135_, candidate))
				continue;
			double d = f_26135_.m_20275_(candidate.m_20185_(), candidate.m_20186_(), candidate.m_20189_());
			if (d < best) {
				best = d;
				nearest = candidate;
			}
		}
		this.f_26050_ = nearest;
	}

	// start
	@Override
	public void m_8056_() {
		f_26135_.m_6710_(f_26050_);
		super.m_8056_();
	}
}
