// Stand-in for net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal (host API not served by any registry): only what the mod calls.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.phys.AABB;

/**
 * Targets the mob's last attacker once per new hurt time and, if asked, sets that attacker as the
 * target of same-class mobs nearby.
 */
public class HurtByTargetGoal extends TargetGoal {
	private static final TargetingConditions HURT_BY_TARGETING = TargetingConditions.m_148352_();
	private final Class<?>[] toIgnoreDamage;
	private boolean alertSameType;
	private int timestamp;
	@Nullable
	private Class<?>[] toIgnoreAlert;

	public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) {
		super(mob, true);
		this.toIgnoreDamage = toIgnoreDamage;
		this.m_7021_(EnumSet.of(Goal.Flag.TARGET));
	}

	// canUse: the mob was hurt by a new attacker that is not of an ignored class and may be attacked
	@Override
	public boolean m_8036_() {
		int lastHurtTime = f_26135_.m_21213_();
		LivingEntity attacker = f_26135_.m_21188_();
		// Unlike the game's class, the universalAnger game rule is not checked, so a player
		// attacker counts even when that rule is on.
		if (lastHurtTime == timestamp || attacker == null)
			return false;
		for (Class<?> cls : toIgnoreDamage)
			if (cls.isAssignableFrom(attacker.getClass()))
				return false;
		return this.m_26150_(attacker, HURT_BY_TARGETING);
	}

	// setAlertOthers: mobs of the same class nearby join in, except those of the given classes
	public HurtByTargetGoal m_26044_(Class<?>... toIgnoreAlert) {
		this.alertSameType = true;
		this.toIgnoreAlert = toIgnoreAlert;
		return this;
	}

	// start
	@Override
	public void m_8056_() {
		f_26135_.m_6710_(f_26135_.m_21188_());
		this.f_26137_ = f_26135_.m_5448_();
		this.timestamp = f_26135_.m_21213_();
		if (alertSameType)
			this.alertOthers();
		super.m_8056_();
	}

	protected void alertOthers() {
		double range = this.m_7623_();
		double x = f_26135_.m_20185_(), y = f_26135_.m_20186_(), z = f_26135_.m_20189_();
		AABB box = new AABB(x - range, y - 10.0D, z - range, x + 1.0D + range, y + 1.0D + 10.0D, z + 1.0D + range);
		LivingEntity attacker = f_26135_.m_21188_();
		for (Mob other : f_26135_.f_19853_.m_6443_(f_26135_.getClass(), box, e -> true)) {
			if (other == f_26135_ || other.m_5448_() != null || attacker == null || TargetingConditions.allied(other, attacker))
				continue;
			if (f_26135_ instanceof TamableAnimal tamable && tamable.m_21826_() != ((TamableAnimal) other).m_21826_())
				continue;
			boolean ignored = false;
			if (toIgnoreAlert != null)
				for (Class<?> cls : toIgnoreAlert)
					if (other.getClass() == cls)
						ignored = true;
			if (!ignored)
				this.m_5766_(other, attacker);
		}
	}

	// alertOther
	protected void m_5766_(Mob mob, LivingEntity target) {
		mob.m_6710_(target);
	}
}
