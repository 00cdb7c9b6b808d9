// Stand-in for net.minecraft.world.entity.ai.targeting.TargetingConditions (host API not served by any registry): who a mob may pick as a target.
package net.minecraft.world.entity.ai.targeting;

import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.scores.Team;

public class TargetingConditions {
	// DEFAULT
	public static final TargetingConditions f_26872_ = m_148352_();
	private double range = -1.0D;
	@Nullable
	private Predicate<LivingEntity> selector;

	private TargetingConditions() {
	}

	// forCombat (the only kind the host makes)
	public static TargetingConditions m_148352_() {
		return new TargetingConditions();
	}

	// range (negative: no limit)
	public TargetingConditions m_26883_(double range) {
		this.range = range;
		return this;
	}

	// selector
	public TargetingConditions m_26888_(@Nullable Predicate<LivingEntity> selector) {
		this.selector = selector;
		return this;
	}

	// test: a live target other than the attacker, within range, passing the selector, not an invulnerable player
	// and not allied with the attacker
	public boolean m_26885_(@Nullable LivingEntity attacker, LivingEntity target) {
		if (attacker == target || !target.m_6084_())
			return false;
		if (selector != null && !selector.test(target))
			return false;
		if (attacker != null) {
			if (target instanceof Player player && player.m_150110_().f_35934_)
				return false;
			if (allied(attacker, target))
				return false;
			if (range > 0.0D && attacker.m_20275_(target.m_20185_(), target.m_20186_(), target.m_20189_()) > range * range)
				return false;
		}
		return true;
	}

	// isAlliedTo as vanilla has it: a tame animal is allied with its owner and with its owner's allies; otherwise same team
	public static boolean allied(Entity a, Entity b) {
		if (a instanceof TamableAnimal tamable && tamable.m_21824_()) {
			LivingEntity owner = tamable.m_21826_();
			if (b == owner)
				return true;
			if (owner != null)
				return allied(owner, b);
		}
		Team team = a.m_5647_();
		return team != null && b.m_5647_() != null && team.m_83536_(b.m_5647_());
	}
}
