// Stand-in for net.minecraft.world.entity.ai.navigation.PathNavigation (host API not served by any registry): moves the mob in a straight line.
package net.minecraft.world.entity.ai.navigation;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
	// mob
	protected final Mob f_26494_;
	// level
	protected final Level f_26495_;
	// speedModifier
	protected double f_26497_;
	private boolean moving;
	private double targetX, targetY, targetZ;
	@Nullable
	private Entity targetEntity;

	public PathNavigation(Mob mob, Level level) {
		this.f_26494_ = mob;
		this.f_26495_ = level;
	}

	// moveTo(x, y, z, speed): heads straight for the position
	public boolean m_26519_(double x, double y, double z, double speed) {
		this.targetEntity = null;
		this.targetX = x;
		this.targetY = y;
		this.targetZ = z;
		this.f_26497_ = speed;
		this.moving = true;
		return true;
	}

	// moveTo(entity, speed): follows the entity until it is reached
	public boolean m_5624_(Entity entity, double speed) {
		this.targetEntity = entity;
		this.f_26497_ = speed;
		this.moving = true;
		return true;
	}

	// setSpeedModifier
	public void m_26517_(double speed) {
		this.f_26497_ = speed;
	}

	// stop
	public void m_26573_() {
		this.moving = false;
		this.targetEntity = null;
	}

	// isDone
	public boolean m_26571_() {
		return !moving;
	}

	// tick: one step of (movement speed attribute x speed modifier) blocks toward the target, turning the mob to face its way
	public void m_7638_() {
		if (!moving)
			return;
		Mob mob = f_26494_;
		double stopDistance = 0.0D;
		if (targetEntity != null) {
			if (!targetEntity.m_6084_()) {
				m_26573_();
				return;
			}
			targetX = targetEntity.m_20185_();
			targetY = targetEntity.m_20186_();
			targetZ = targetEntity.m_20189_();
			stopDistance = (mob.m_20205_() + targetEntity.m_20205_()) / 2.0D;
		}
		double dx = targetX - mob.m_20185_();
		double dy = targetY - mob.m_20186_();
		double dz = targetZ - mob.m_20189_();
		double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
		double step = mob.m_21133_(Attributes.f_22279_) * f_26497_;
		if (dx != 0.0D || dz != 0.0D) {
			float yaw = (float) (Math.atan2(dz, dx) * (180.0D / Math.PI)) - 90.0F;
			mob.m_146922_(yaw);
			mob.m_5618_(yaw);
			mob.m_5616_(yaw);
		}
		if (distance - step <= stopDistance) {
			double k = distance <= stopDistance ? 0.0D : (distance - stopDistance) / distance;
			mob.m_20219_(new Vec3(mob.m_20185_() + dx * k, mob.m_20186_() + dy * k, mob.m_20189_() + dz * k));
			if (targetEntity == null)
				moving = false;
			return;
		}
		double k = step / distance;
		mob.m_20219_(new Vec3(mob.m_20185_() + dx * k, mob.m_20186_() + dy * k, mob.m_20189_() + dz * k));
	}
}
