// Stand-in for net.minecraft.world.entity.ai.goal.AvoidEntityGoal (host API not served by any registry): only what the mod calls.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.phys.AABB;

public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
	// mob
	protected final PathfinderMob f_25015_;
	private final double walkSpeedModifier;
	private final double sprintSpeedModifier;
	// toAvoid
	@Nullable
	protected T f_25016_;
	// maxDist
	protected final float f_25017_;
	// pathNav
	protected final PathNavigation f_25018_;
	// avoidClass
	protected final Class<T> f_25019_;
	private final TargetingConditions avoidEntityTargeting;
	private double fleeX, fleeY, fleeZ;

	// the predicate decides which entities of the class are avoided
	public AvoidEntityGoal(PathfinderMob mob, Class<T> avoidClass, float maxDist, double walkSpeedModifier, double sprintSpeedModifier,
			Predicate<LivingEntity> predicateOnAvoidEntity) {
		this.f_25015_ = mob;
		this.f_25019_ = avoidClass;
		this.f_25017_ = maxDist;
		this.walkSpeedModifier = walkSpeedModifier;
		this.sprintSpeedModifier = sprintSpeedModifier;
		this.f_25018_ = mob.m_21573_();
		this.avoidEntityTargeting = TargetingConditions.m_148352_().m_26883_(maxDist).m_26888_(predicateOnAvoidEntity);
		this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
	}

	// canUse: the nearest matching entity of the class within maxDist, and a spot up to 16 blocks away from it
	@Override
	public boolean m_8036_() {
		PathfinderMob mob = f_25015_;
		double x = mob.m_20185_(), y = mob.m_20186_(), z = mob.m_20189_();
		T nearest = null;
		double best = Double.MAX_VALUE;
		AABB box = new AABB(x - f_25017_, y - 3.0D, z - f_25017_, x + f_25017_, y + 3.0D, z + f_25017_);
		for (T candidate : mob.f_19853_.m_6443_(f_25019_, box, e -> true)) {
			if (!avoidEntityTargeting.m_26885_(mob, candidate))
				continue;
			double d = candidate.m_20275_(x, y, z);
			if (d < best) {
				best = d;
				nearest = candidate;
			}
		}
		this.f_25016_ = nearest;
		if (nearest == null)
			return false;
		// flee along the line from the threat through the mob, turned by up to 45 degrees either way
		double ax = x - nearest.m_20185_(), az = z - nearest.m_20189_();
		double angle = Math.atan2(az, ax) + (mob.f_19853_.f_46441_.m_188500_() - 0.5D) * (Math.PI / 2.0D);
		double distance = 7.0D + mob.f_19853_.f_46441_.m_188503_(10);
		fleeX = x + Math.cos(angle) * distance;
		fleeY = y;
		fleeZ = z + Math.sin(angle) * distance;
		return nearest.m_20275_(fleeX, fleeY, fleeZ) >= nearest.m_20275_(mob.m_20185_(), mob.m_20186_(), mob.m_20189_());
	}

	// canContinueToUse
	@Override
	public boolean m_8045_() {
		return !f_25018_.m_26571_();
	}

	// start
	@Override
	public void m_8056_() {
		f_25018_.m_26519_(fleeX, fleeY, fleeZ, walkSpeedModifier);
	}

	// stop
	@Override
	public void m_8041_() {
		this.f_25016_ = null;
	}

	// tick: sprints while the threat is within 7 blocks
	@Override
	public void m_8037_() {
		if (f_25016_ != null && f_25015_.m_20275_(f_25016_.m_20185_(), f_25016_.m_20186_(), f_25016_.m_20189_()) < 49.0D)
			f_25015_.m_21573_().m_26517_(sprintSpeedModifier);
		else
			f_25015_.m_21573_().m_26517_(walkSpeedModifier);
	}
}
