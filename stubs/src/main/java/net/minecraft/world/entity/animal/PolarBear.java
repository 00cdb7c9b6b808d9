// Stand-in for net.minecraft.world.entity.animal.PolarBear (host API not served by any registry): the vanilla polar bear behind EntityType.f_20514_.
package net.minecraft.world.entity.animal;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.level.Level;

public class PolarBear extends Animal {
	public PolarBear(EntityType<? extends PolarBear> type, Level level) {
		super(type, level);
	}

	// createAttributes
	public static AttributeSupplier.Builder m_29560_() {
		return Animal.m_21552_().m_22268_(Attributes.f_22276_, 30.0D).m_22268_(Attributes.f_22277_, 20.0D).m_22268_(Attributes.f_22279_, 0.25D)
				.m_22268_(Attributes.f_22281_, 6.0D);
	}

	// registerGoals
	@Override
	protected void m_8099_() {
		this.f_21345_.m_25352_(0, new FloatGoal(this));
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.25D, true));
		this.f_21345_.m_25352_(5, new RandomStrollGoal(this, 1.0D));
		this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
		// Only retaliation picks targets in this stub. Vanilla polar bears also go after players
		// near their cubs, and after foxes.
		this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
	}

	// getBreedOffspring
	@Override
	public AgeableMob m_142606_(ServerLevel level, AgeableMob partner) {
		return EntityType.f_20514_.m_20615_(level);
	}
}
