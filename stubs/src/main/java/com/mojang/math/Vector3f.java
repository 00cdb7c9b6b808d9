// Stand-in for com.mojang.math.Vector3f (host API not served by any registry): only what the mod calls.
package com.mojang.math;

public final class Vector3f {
	// XP
	public static final Vector3f f_122223_ = new Vector3f(1, 0, 0); // XP
	// YN
	public static final Vector3f f_122224_ = new Vector3f(0, -1, 0); // YN
	// YP
	public static final Vector3f f_122225_ = new Vector3f(0, 1, 0); // YP
	// ZN
	public static final Vector3f f_122226_ = new Vector3f(0, 0, -1); // ZN
	// ZP
	public static final Vector3f f_122227_ = new Vector3f(0, 0, 1); // ZP
	private float x, y, z;

	public Vector3f() {
	}

	public Vector3f(float x, float y, float z) {
		this.x = x; this.y = y; this.z = z;
	}

	// x
	public float m_122239_() { return x; }
	// y
	public float m_122260_() { return y; }
	// z
	public float m_122269_() { return z; }

	// set
	public void m_122245_(float x, float y, float z) {
		this.x = x; this.y = y; this.z = z;
	}

	// rotation (radians)
	public Quaternion m_122270_(float angle) {
		return new Quaternion(this, angle, false);
	}

	// rotationDegrees
	public Quaternion m_122240_(float degrees) {
		return new Quaternion(this, degrees, true);
	}

	@Override
	public String toString() {
		return "[" + x + ", " + y + ", " + z + "]";
	}
}
