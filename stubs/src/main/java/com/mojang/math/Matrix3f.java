// Stand-in for com.mojang.math.Matrix3f (host API not served by any registry): only what the mod calls.
package com.mojang.math;

public final class Matrix3f {
	public final float[] m = {1, 0, 0, 0, 1, 0, 0, 0, 1};
}
