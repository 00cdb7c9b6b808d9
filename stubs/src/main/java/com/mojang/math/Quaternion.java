// Stand-in for com.mojang.math.Quaternion (host API not served by any registry): only what the mod calls.
package com.mojang.math;

public final class Quaternion {
	private final float x, y, z, w;

	public Quaternion(float x, float y, float z, float w) {
		this.x = x; this.y = y; this.z = z; this.w = w;
	}

	// axis-angle rotation
	public Quaternion(Vector3f axis, float angle, boolean degrees) {
		if (degrees)
			angle *= (float) (Math.PI / 180);
		float s = (float) Math.sin(angle / 2);
		this.x = axis.m_122239_() * s; this.y = axis.m_122260_() * s; this.z = axis.m_122269_() * s;
		this.w = (float) Math.cos(angle / 2);
	}

	// i
	public float m_80140_() { return x; }
	// j
	public float m_80150_() { return y; }
	// k
	public float m_80153_() { return z; }
	// r
	public float m_80156_() { return w; }
}
