// Stand-in for net.minecraft.world.phys.Vec3 (host API not served by any registry): only what the mod calls.
package net.minecraft.world.phys;

import net.minecraft.core.Vec3i;

/**
 * Immutable 3D vector whose every operation returns a new instance; each coordinate is stored
 * twice, in a mapped field and a plain x, y or z field, both set from the same argument, and the
 * named methods only call the mapped ones.
 */
public class Vec3 {
	// ZERO
	public static final Vec3 f_82478_ = new Vec3(0, 0, 0);
	public static final Vec3 ZERO = f_82478_;
	// x, y, z
	public final double f_82479_;
	// y
	public final double f_82480_;
	// z
	public final double f_82481_;
	public final double x;
	public final double y;
	public final double z;

	public Vec3(double x, double y, double z) {
		this.f_82479_ = this.x = x;
		this.f_82480_ = this.y = y;
		this.f_82481_ = this.z = z;
	}

	// directionFromRotation(xRot, yRot): unit look vector
	public static Vec3 m_82498_(float xRot, float yRot) {
		float f = (float) Math.cos(-yRot * ((float) Math.PI / 180F) - (float) Math.PI);
		float f1 = (float) Math.sin(-yRot * ((float) Math.PI / 180F) - (float) Math.PI);
		float f2 = (float) -Math.cos(-xRot * ((float) Math.PI / 180F));
		float f3 = (float) Math.sin(-xRot * ((float) Math.PI / 180F));
		return new Vec3(f1 * f2, f3, f * f2);
	}

	// directionFromRotation
	public static Vec3 directionFromRotation(float xRot, float yRot) {
		return m_82498_(xRot, yRot);
	}

	// atBottomCenterOf
	public static Vec3 m_82539_(Vec3i p) {
		return new Vec3(p.m_123341_() + 0.5, p.m_123342_(), p.m_123343_() + 0.5);
	}

	// x()
	public double m_7096_() {
		return x;
	}

	// y()
	public double m_7098_() {
		return y;
	}

	// z()
	public double m_7094_() {
		return z;
	}

	public double x() {
		return x;
	}

	public double y() {
		return y;
	}

	public double z() {
		return z;
	}

	// add
	public Vec3 m_82549_(Vec3 o) {
		return new Vec3(x + o.x, y + o.y, z + o.z);
	}

	// add
	public Vec3 add(Vec3 o) {
		return m_82549_(o);
	}

	// subtract
	public Vec3 m_82546_(Vec3 o) {
		return new Vec3(x - o.x, y - o.y, z - o.z);
	}

	// subtract
	public Vec3 subtract(Vec3 o) {
		return m_82546_(o);
	}

	// subtract(x, y, z)
	public Vec3 m_82492_(double dx, double dy, double dz) {
		return new Vec3(x - dx, y - dy, z - dz);
	}

	// scale
	public Vec3 m_82490_(double f) {
		return new Vec3(x * f, y * f, z * f);
	}

	// scale
	public Vec3 scale(double f) {
		return m_82490_(f);
	}

	// normalize
	public Vec3 m_82541_() {
		double d = Math.sqrt(x * x + y * y + z * z);
		return d < 1.0E-4 ? ZERO : new Vec3(x / d, y / d, z / d);
	}

	// normalize
	public Vec3 normalize() {
		return m_82541_();
	}

	// dot
	public double m_82526_(Vec3 o) {
		return x * o.x + y * o.y + z * o.z;
	}

	// cross
	public Vec3 m_82537_(Vec3 o) {
		return new Vec3(y * o.z - z * o.y, z * o.x - x * o.z, x * o.y - y * o.x);
	}

	// length
	public double m_82553_() {
		return Math.sqrt(x * x + y * y + z * z);
	}

	// length
	public double length() {
		return m_82553_();
	}

	// horizontalDistance
	public double m_165924_() {
		return Math.sqrt(x * x + z * z);
	}

	// horizontalDistance
	public double horizontalDistance() {
		return m_165924_();
	}

	// distanceTo
	public double m_82554_(Vec3 o) {
		return Math.sqrt(m_82557_(o));
	}

	// distanceToSqr
	public double m_82557_(Vec3 o) {
		double dx = o.x - x, dy = o.y - y, dz = o.z - z;
		return dx * dx + dy * dy + dz * dz;
	}

	// lerp towards o by d
	public Vec3 m_165921_(Vec3 o, double d) {
		return new Vec3(x + (o.x - x) * d, y + (o.y - y) * d, z + (o.z - z) * d);
	}

	// yRot: rotate about the Y axis by a radians
	public Vec3 m_82524_(float a) {
		float c = (float) Math.cos(a), s = (float) Math.sin(a);
		return new Vec3(x * c + z * s, y, z * c - x * s);
	}

	// zRot: rotate about the Z axis by a radians
	public Vec3 m_82535_(float a) {
		float c = (float) Math.cos(a), s = (float) Math.sin(a);
		return new Vec3(x * c + y * s, y * c - x * s, z);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof Vec3 v && Double.compare(v.x, x) == 0 && Double.compare(v.y, y) == 0 && Double.compare(v.z, z) == 0;
	}

	@Override
	public int hashCode() {
		return Double.hashCode(x) * 961 + Double.hashCode(y) * 31 + Double.hashCode(z);
	}

	@Override
	public String toString() {
		return "(" + x + ", " + y + ", " + z + ")";
	}
}
