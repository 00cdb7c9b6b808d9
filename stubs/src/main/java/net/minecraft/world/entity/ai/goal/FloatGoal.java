// Stand-in for net.minecraft.world.entity.ai.goal.FloatGoal (host API not served by any registry): only what the mod calls.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

public class FloatGoal extends Goal {
	private final Mob mob;

	public FloatGoal(Mob mob) {
		this.mob = mob;
		this.m_7021_(EnumSet.of(Goal.Flag.JUMP));
	}

	// canUse: in water
	@Override
	public boolean m_8036_() {
		return mob.m_20069_();
	}

	// requiresUpdateEveryTick
	@Override
	public boolean m_183429_() {
		return true;
	}

	// tick: swims upward most ticks
	@Override
	public void m_8037_() {
		if (mob.f_19853_.f_46441_.m_188501_() < 0.8F)
			mob.m_20256_(mob.m_20184_().m_82549_(new Vec3(0.0D, 0.04D, 0.0D)));
	}
}
