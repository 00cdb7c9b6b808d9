// Stand-in for net.minecraft.util.Mth (host API not served by any registry): only what the mod calls.
package net.minecraft.util;

public class Mth {
	// sin
	public static float m_14031_(float a) {
		return (float) Math.sin(a);
	}

	// cos
	public static float m_14089_(float a) {
		return (float) Math.cos(a);
	}

	// sqrt
	public static float m_14116_(float a) {
		return (float) Math.sqrt(a);
	}

	// clamp(float)
	public static float m_14036_(float v, float min, float max) {
		return v < min ? min : Math.min(v, max);
	}

	// clamp(int)
	public static int m_14045_(int v, int min, int max) {
		return v < min ? min : Math.min(v, max);
	}

	// clamp(double)
	public static double m_14008_(double v, double min, double max) {
		return v < min ? min : Math.min(v, max);
	}

	// wrapDegrees: into [-180, 180)
	public static float m_14177_(float a) {
		float f = a % 360.0F;
		if (f >= 180.0F)
			f -= 360.0F;
		if (f < -180.0F)
			f += 360.0F;
		return f;
	}

	// lerp
	public static float m_14179_(float d, float a, float b) {
		return a + d * (b - a);
	}

	// rotLerp: lerp along the shorter way round
	public static float m_14189_(float d, float a, float b) {
		return a + d * m_14177_(b - a);
	}

	// nextInt(random, min, max) inclusive
	public static int m_216271_(RandomSource r, int min, int max) {
		return min >= max ? min : r.m_188503_(max - min + 1) + min;
	}

	// nextDouble(random, min, max)
	public static double m_216263_(RandomSource r, double min, double max) {
		return min >= max ? min : r.m_188500_() * (max - min) + min;
	}

	// nextDouble
	public static double nextDouble(RandomSource r, double min, double max) {
		return m_216263_(r, min, max);
	}
}
