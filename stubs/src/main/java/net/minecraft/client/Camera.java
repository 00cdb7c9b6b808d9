// Stand-in for net.minecraft.client.Camera (host API not served by any registry): only what the mod calls.
package net.minecraft.client;

import com.mojang.math.Vector3f;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

// The camera: follows its entity's eyes each frame (4 blocks behind or in front in third person).
public class Camera {
	private Entity entity;
	private Vec3 position = new Vec3(0, 0, 0);
	private float xRot, yRot;
	private boolean detached;
	private final Vector3f look = new Vector3f(0, 0, 1);

	// host: places the camera for a frame
	public void setup(Entity e, CameraType type) {
		this.entity = e;
		if (e == null)
			return;
		detached = !type.m_90612_();
		if (type.m_90613_())
			m_90572_(e.m_146908_() + 180, -e.m_146909_());
		else
			m_90572_(e.m_146908_(), e.m_146909_());
		double x = e.m_20185_(), y = e.m_20186_() + e.m_20192_(), z = e.m_20189_();
		if (detached) {
			x -= look.m_122239_() * 4; y -= look.m_122260_() * 4; z -= look.m_122269_() * 4;
		}
		position = new Vec3(x, y, z);
	}

	// setRotation (as ViewportEvent.ComputeCameraAngles leaves it)
	public void m_90572_(float yRot, float xRot) {
		this.yRot = yRot;
		this.xRot = xRot;
		double f = Math.PI / 180;
		look.m_122245_((float) (-Math.sin(yRot * f) * Math.cos(xRot * f)), (float) -Math.sin(xRot * f), (float) (Math.cos(yRot * f) * Math.cos(xRot * f)));
	}

	// getPosition
	public Vec3 m_90583_() {
		return position;
	}

	// getEntity
	public Entity m_90592_() {
		return entity;
	}

	// getXRot
	public float m_90589_() {
		return xRot;
	}

	// getYRot
	public float m_90590_() {
		return yRot;
	}

	// getLookVector
	public Vector3f m_90596_() {
		return look;
	}

	// isDetached
	public boolean m_90594_() {
		return detached;
	}
}
