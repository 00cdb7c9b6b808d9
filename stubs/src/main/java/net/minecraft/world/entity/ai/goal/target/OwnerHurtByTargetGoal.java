// Stand-in for net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal (host API not served by any registry): only what the mod calls.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;

public class OwnerHurtByTargetGoal extends TargetGoal {
	private final TamableAnimal tameAnimal;
	private LivingEntity ownerLastHurtBy;
	private int timestamp;

	public OwnerHurtByTargetGoal(TamableAnimal tameAnimal) {
		super(tameAnimal, false);
		this.tameAnimal = tameAnimal;
		this.m_7021_(EnumSet.of(Goal.Flag.TARGET));
	}

	// canUse: a tame, standing animal whose owner was hurt by a new attacker
	@Override
	public boolean m_8036_() {
		if (!tameAnimal.m_21824_() || tameAnimal.m_21827_())
			return false;
		LivingEntity owner = tameAnimal.m_21826_();
		if (owner == null)
			return false;
		this.ownerLastHurtBy = owner.m_21188_();
		int lastHurtTime = owner.m_21213_();
		return lastHurtTime != timestamp && this.m_26150_(ownerLastHurtBy, TargetingConditions.f_26872_)
				&& tameAnimal.m_7757_(ownerLastHurtBy, owner);
	}

	// start
	@Override
	public void m_8056_() {
		f_26135_.m_6710_(ownerLastHurtBy);
		LivingEntity owner = tameAnimal.m_21826_();
		if (owner != null)
			this.timestamp = owner.m_21213_();
		super.m_8056_();
	}
}
