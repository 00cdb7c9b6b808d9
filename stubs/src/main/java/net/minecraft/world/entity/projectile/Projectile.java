// Stand-in for net.minecraft.world.entity.projectile.Projectile (host API not served by any registry): only what the mod calls.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
	private Entity owner;

	protected Projectile(EntityType<? extends Projectile> type, Level level) {
		super(type, level);
	}

	// setOwner / getOwner
	public void m_5602_(Entity owner) {
		this.owner = owner;
	}

	// getOwner
	public Entity m_37282_() {
		return owner;
	}

	// shoot: flies along (x, y, z) at the given speed, spread by the inaccuracy, facing its motion
	public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
		Vec3 dir = new Vec3(x, y, z).m_82541_();
		double spread = 0.0172275 * inaccuracy;
		Vec3 motion = new Vec3(dir.f_82479_ + triangle(spread), dir.f_82480_ + triangle(spread), dir.f_82481_ + triangle(spread)).m_82490_(velocity);
		m_20256_(motion);
		faceMotion();
	}

	private double triangle(double deviation) {
		return deviation * (f_19796_.m_188500_() - f_19796_.m_188500_());
	}

	// host: yRot / xRot follow the motion
	protected void faceMotion() {
		Vec3 m = m_20184_();
		m_146922_((float) (Math.atan2(m.f_82479_, m.f_82481_) * 180.0 / Math.PI));
		m_146926_((float) (Math.atan2(m.f_82480_, m.m_165924_()) * 180.0 / Math.PI));
	}
}
