// Stand-in for net.minecraft.world.entity.ai.goal.MeleeAttackGoal (host API not served by any registry): only what the mod calls.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class MeleeAttackGoal extends Goal {
	// mob
	protected final PathfinderMob f_25540_;
	// speedModifier
	private final double f_25541_;
	// followingTargetEvenIfNotSeen
	private final boolean f_25542_;
	// ticksUntilNextAttack
	private int f_25547_;
	private long lastCanUseCheck;

	public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
		this.f_25540_ = mob;
		this.f_25541_ = speedModifier;
		this.f_25542_ = followingTargetEvenIfNotSeen;
		this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	// canUse: at most once every 20 game ticks, a live target (the host's straight-line navigation reaches every target)
	@Override
	public boolean m_8036_() {
		long time = f_25540_.f_19853_.m_46467_();
		if (time - lastCanUseCheck < 20L)
			return false;
		lastCanUseCheck = time;
		LivingEntity target = f_25540_.m_5448_();
		return target != null && target.m_6084_();
	}

	// canContinueToUse
	@Override
	public boolean m_8045_() {
		LivingEntity target = f_25540_.m_5448_();
		if (target == null || !target.m_6084_())
			return false;
		if (!f_25542_)
			return !f_25540_.m_21573_().m_26571_();
		return true;
	}

	// start
	@Override
	public void m_8056_() {
		f_25540_.m_21573_().m_5624_(f_25540_.m_5448_(), f_25541_);
		this.f_25547_ = 0;
	}

	// stop
	@Override
	public void m_8041_() {
		f_25540_.m_21573_().m_26573_();
	}

	// requiresUpdateEveryTick
	@Override
	public boolean m_183429_() {
		return true;
	}

	// tick: face the target, keep following it, count the cooldown down and attack when possible
	@Override
	public void m_8037_() {
		LivingEntity target = f_25540_.m_5448_();
		if (target == null)
			return;
		double dx = target.m_20185_() - f_25540_.m_20185_(), dz = target.m_20189_() - f_25540_.m_20189_();
		if (dx != 0.0D || dz != 0.0D)
			f_25540_.m_5616_((float) (Math.atan2(dz, dx) * (180.0D / Math.PI)) - 90.0F);
		double distance = f_25540_.m_20275_(target.m_20185_(), target.m_20186_(), target.m_20189_());
		if (f_25540_.m_21573_().m_26571_())
			f_25540_.m_21573_().m_5624_(target, f_25541_);
		this.f_25547_ = Math.max(this.f_25547_ - 1, 0);
		this.m_6739_(target, distance);
	}

	// checkAndPerformAttack: within reach and cooled down, swing and hurt the target
	protected void m_6739_(LivingEntity target, double distanceSqr) {
		double reach = this.m_6639_(target);
		if (distanceSqr <= reach && this.f_25547_ <= 0) {
			this.m_25563_();
			this.f_25540_.m_6674_(InteractionHand.MAIN_HAND);
			this.f_25540_.m_7327_(target);
		}
	}

	// resetAttackCooldown
	protected void m_25563_() {
		this.f_25547_ = this.m_183277_(20);
	}

	// isTimeToAttack
	protected boolean m_25564_() {
		return this.f_25547_ <= 0;
	}

	// getTicksUntilNextAttack
	protected int m_25565_() {
		return this.f_25547_;
	}

	// getAttackInterval
	protected int m_25566_() {
		return this.m_183277_(20);
	}

	// getAttackReachSqr
	protected double m_6639_(LivingEntity target) {
		return (double) (f_25540_.m_20205_() * 2.0F * f_25540_.m_20205_() * 2.0F + target.m_20205_());
	}
}
