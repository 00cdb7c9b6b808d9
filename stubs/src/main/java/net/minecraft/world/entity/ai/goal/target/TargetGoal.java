// Stand-in for net.minecraft.world.entity.ai.goal.target.TargetGoal (host API not served by any registry): only what the mod calls.
package net.minecraft.world.entity.ai.goal.target;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.scores.Team;

public abstract class TargetGoal extends net.minecraft.world.entity.ai.goal.Goal {
	// mob
	protected final Mob f_26135_;
	// mustSee (the host has no line of sight to test)
	protected final boolean f_26136_;
	// targetMob
	@Nullable
	protected LivingEntity f_26137_;

	public TargetGoal(Mob mob, boolean mustSee) {
		this(mob, mustSee, false);
	}

	// mustReach: every target is reachable in the host
	public TargetGoal(Mob mob, boolean mustSee, boolean mustReach) {
		this.f_26135_ = mob;
		this.f_26136_ = mustSee;
	}

	// canContinueToUse: the target is alive, not on the mob's team and within follow range
	@Override
	public boolean m_8045_() {
		LivingEntity target = f_26135_.m_5448_();
		if (target == null)
			target = f_26137_;
		if (target == null || !target.m_6084_())
			return false;
		Team team = f_26135_.m_5647_();
		if (team != null && target.m_5647_() == team)
			return false;
		double range = this.m_7623_();
		if (f_26135_.m_20275_(target.m_20185_(), target.m_20186_(), target.m_20189_()) > range * range)
			return false;
		f_26135_.m_6710_(target);
		return true;
	}

	// getFollowDistance
	protected double m_7623_() {
		return f_26135_.m_21133_(Attributes.f_22277_);
	}

	// start
	@Override
	public void m_8056_() {
	}

	// stop
	@Override
	public void m_8041_() {
		f_26135_.m_6710_(null);
		f_26137_ = null;
	}

	// canAttack: the target passes the conditions (every target is reachable in the host)
	protected boolean m_26150_(@Nullable LivingEntity target, TargetingConditions conditions) {
		return target != null && conditions.m_26885_(f_26135_, target);
	}
}
