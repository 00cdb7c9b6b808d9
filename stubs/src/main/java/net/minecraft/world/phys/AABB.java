// Stand-in for net.minecraft.world.phys.AABB (host API not served by any registry): only what the mod calls.
package net.minecraft.world.phys;

public class AABB {
	// minX, minY, minZ, maxX, maxY, maxZ
	public final double f_82288_;
	// minY
	public final double f_82289_;
	// minZ
	public final double f_82290_;
	// maxX
	public final double f_82291_;
	// maxY
	public final double f_82292_;
	// maxZ
	public final double f_82293_;

	public AABB(double x1, double y1, double z1, double x2, double y2, double z2) {
		this.f_82288_ = Math.min(x1, x2);
		this.f_82289_ = Math.min(y1, y2);
		this.f_82290_ = Math.min(z1, z2);
		this.f_82291_ = Math.max(x1, x2);
		this.f_82292_ = Math.max(y1, y2);
		this.f_82293_ = Math.max(z1, z2);
	}

	public AABB(Vec3 a, Vec3 b) {
		this(a.x, a.y, a.z, b.x, b.y, b.z);
	}

	// ofSize: box of the given size centred on the point
	public static AABB m_165882_(Vec3 c, double sx, double sy, double sz) {
		return new AABB(c.x - sx / 2, c.y - sy / 2, c.z - sz / 2, c.x + sx / 2, c.y + sy / 2, c.z + sz / 2);
	}

	// ofSize
	public static AABB ofSize(Vec3 c, double sx, double sy, double sz) {
		return m_165882_(c, sx, sy, sz);
	}

	// inflate: grow by d on every side
	public AABB m_82400_(double d) {
		return new AABB(f_82288_ - d, f_82289_ - d, f_82290_ - d, f_82291_ + d, f_82292_ + d, f_82293_ + d);
	}

	// inflate
	public AABB inflate(double d) {
		return m_82400_(d);
	}

	// getYsize
	public double m_82376_() {
		return f_82292_ - f_82289_;
	}

	// host: whether the boxes overlap (as vanilla intersects)
	public boolean intersects(AABB o) {
		return f_82288_ < o.f_82291_ && f_82291_ > o.f_82288_ && f_82289_ < o.f_82292_ && f_82292_ > o.f_82289_ && f_82290_ < o.f_82293_ && f_82293_ > o.f_82290_;
	}

	// host: whether the point lies inside
	public boolean contains(Vec3 p) {
		return p.x >= f_82288_ && p.x < f_82291_ && p.y >= f_82289_ && p.y < f_82292_ && p.z >= f_82290_ && p.z < f_82293_;
	}

	@Override
	public String toString() {
		return "AABB[" + f_82288_ + ", " + f_82289_ + ", " + f_82290_ + "] -> [" + f_82291_ + ", " + f_82292_ + ", " + f_82293_ + "]";
	}
}
