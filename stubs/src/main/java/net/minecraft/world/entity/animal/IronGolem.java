// Stand-in for net.minecraft.world.entity.animal.IronGolem (host API not served by any registry): the vanilla iron golem behind EntityType.f_20460_.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class IronGolem extends net.minecraft.world.entity.PathfinderMob {
	public IronGolem(EntityType<? extends IronGolem> type, Level level) {
		super(type, level);
	}

	// createAttributes
	public static AttributeSupplier.Builder m_28883_() {
		return Mob.m_21552_().m_22268_(Attributes.f_22276_, 100.0D).m_22268_(Attributes.f_22279_, 0.25D).m_22268_(Attributes.f_22278_, 1.0D)
				.m_22268_(Attributes.f_22281_, 15.0D);
	}

	// registerGoals: attacks monsters near it and what hurts it
	@Override
	protected void m_8099_() {
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.0D, true));
		this.f_21345_.m_25352_(6, new RandomStrollGoal(this, 0.6D));
		this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
		this.f_21346_.m_25352_(2, new HurtByTargetGoal(this));
		// Every Monster is a target here, creepers included. Vanilla iron golems skip creepers,
		// and they also defend villages and attack players they are angry at.
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Monster.class, 5, false, false, e -> true));
	}
}
