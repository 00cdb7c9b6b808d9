// Stand-in for net.minecraft.client.model.geom.builders.CubeDeformation (host API not served by any registry): only what the mod calls.
package net.minecraft.client.model.geom.builders;

public class CubeDeformation {
	// NONE
	public static final CubeDeformation f_171458_ = new CubeDeformation(0);
	final float x, y, z;

	public CubeDeformation(float x, float y, float z) {
		this.x = x; this.y = y; this.z = z;
	}

	public CubeDeformation(float g) {
		this(g, g, g);
	}

	// extend
	public CubeDeformation m_171469_(float g) {
		return new CubeDeformation(x + g, y + g, z + g);
	}
}
