// Stand-in for com.mojang.math.Matrix4f (host API not served by any registry): only what the mod calls.
package com.mojang.math;

public final class Matrix4f {
	// row-major 4x4
	public final float[] m = new float[16];

	public Matrix4f() {
		m[0] = m[5] = m[10] = m[15] = 1;
	}

	public Matrix4f(Matrix4f o) {
		System.arraycopy(o.m, 0, m, 0, 16);
	}

	// multiply (this = this * o)
	public void m_27644_(Matrix4f o) {
		float[] r = new float[16];
		for (int i = 0; i < 4; i++)
			for (int j = 0; j < 4; j++) {
				float s = 0;
				for (int k = 0; k < 4; k++)
					s += m[i * 4 + k] * o.m[k * 4 + j];
				r[i * 4 + j] = s;
			}
		System.arraycopy(r, 0, m, 0, 16);
	}

	// multiply by a rotation
	public void m_27646_(Quaternion q) {
		m_27644_(new Matrix4f(q));
	}

	public Matrix4f(Quaternion q) {
		float x = q.m_80140_(), y = q.m_80150_(), z = q.m_80153_(), w = q.m_80156_();
		m[0] = 1 - 2 * (y * y + z * z); m[1] = 2 * (x * y - z * w); m[2] = 2 * (x * z + y * w);
		m[4] = 2 * (x * y + z * w); m[5] = 1 - 2 * (x * x + z * z); m[6] = 2 * (y * z - x * w);
		m[8] = 2 * (x * z - y * w); m[9] = 2 * (y * z + x * w); m[10] = 1 - 2 * (x * x + y * y);
		m[15] = 1;
	}

	// translation matrix
	public static Matrix4f m_27653_(float x, float y, float z) {
		Matrix4f r = new Matrix4f();
		r.m[3] = x; r.m[7] = y; r.m[11] = z;
		return r;
	}

	// scale matrix
	public static Matrix4f m_27632_(float x, float y, float z) {
		Matrix4f r = new Matrix4f();
		r.m[0] = x; r.m[5] = y; r.m[10] = z;
		return r;
	}

	// host: where the point (x, y) of the plane lands under this transform, rounded (x, then y)
	public int roundedX(float x, float y) {
		return Math.round(m[0] * x + m[1] * y + m[3]);
	}

	public int roundedY(float x, float y) {
		return Math.round(m[4] * x + m[5] * y + m[7]);
	}

	@Override
	public String toString() {
		return java.util.Arrays.toString(m);
	}
}
