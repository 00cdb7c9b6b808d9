// Stand-in for net.minecraft.client.model.geom.builders.CubeListBuilder (host API not served by any registry): only what the mod calls.
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;

// Cubes as {x, y, z, w, h, d, grow, u, v, mirror}.
public class CubeListBuilder {
	final List<float[]> cubes = new ArrayList<>();
	private int u, v;
	private boolean mirror;

	// create
	public static CubeListBuilder m_171558_() {
		return new CubeListBuilder();
	}

	// texOffs
	public CubeListBuilder m_171514_(int u, int v) {
		this.u = u;
		this.v = v;
		return this;
	}

	// mirror
	public CubeListBuilder m_171480_() {
		return m_171555_(true);
	}

	// mirror(boolean)
	public CubeListBuilder m_171555_(boolean m) {
		mirror = m;
		return this;
	}

	// addBox
	public CubeListBuilder m_171488_(float x, float y, float z, float w, float h, float d, CubeDeformation def) {
		cubes.add(new float[] {x - def.x, y - def.y, z - def.z, w + 2 * def.x, h + 2 * def.y, d + 2 * def.z, def.x, u, v, mirror ? 1 : 0});
		return this;
	}

	// addBox
	public CubeListBuilder m_171481_(float x, float y, float z, float w, float h, float d) {
		return m_171488_(x, y, z, w, h, d, CubeDeformation.f_171458_);
	}
}
