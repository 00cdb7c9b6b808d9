// Stand-in for net.minecraftforge.client.event.ViewportEvent (host API not served by any registry): only what the mod calls.
// Posted by GameRenderer when it works out the camera's field of view and angles for a frame.
package net.minecraftforge.client.event;

import net.minecraft.client.Camera;
import net.minecraft.client.renderer.GameRenderer;

public abstract class ViewportEvent extends net.minecraftforge.eventbus.api.Event {
	private final Camera camera;
	private final double partialTick;

	protected ViewportEvent(GameRenderer renderer, Camera camera, double partialTick) {
		this.camera = camera;
		this.partialTick = partialTick;
	}

	// getCamera
	public Camera getCamera() {
		return camera;
	}

	// getPartialTick
	public double getPartialTick() {
		return partialTick;
	}

	// the field of view; handlers may change it
	public static class ComputeFov extends ViewportEvent {
		private double fov;

		public ComputeFov(GameRenderer renderer, Camera camera, double partialTick, double fov, boolean usedConfiguredFov) {
			super(renderer, camera, partialTick);
			this.fov = fov;
		}

		// getFOV
		public double getFOV() {
			return fov;
		}

		// setFOV
		public void setFOV(double fov) {
			this.fov = fov;
		}
	}

	// the camera's yaw, pitch and roll; handlers may change them
	public static class ComputeCameraAngles extends ViewportEvent {
		private float yaw;
		private float pitch;
		private float roll;

		public ComputeCameraAngles(GameRenderer renderer, Camera camera, double partialTick, float yaw, float pitch, float roll) {
			super(renderer, camera, partialTick);
			this.yaw = yaw;
			this.pitch = pitch;
			this.roll = roll;
		}

		// getYaw
		public float getYaw() {
			return yaw;
		}

		// setYaw
		public void setYaw(float yaw) {
			this.yaw = yaw;
		}

		// getPitch
		public float getPitch() {
			return pitch;
		}

		// setPitch
		public void setPitch(float pitch) {
			this.pitch = pitch;
		}

		// getRoll
		public float getRoll() {
			return roll;
		}

		// setRoll
		public void setRoll(float roll) {
			this.roll = roll;
		}
	}
}
