// Stand-in for net.minecraftforge.client.event.RenderLevelStageEvent (host API not served by any registry): only what the mod calls.
// Posted once per stage of a level frame.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Camera;

public class RenderLevelStageEvent extends net.minecraftforge.eventbus.api.Event {
	private final Stage stage;
	private final PoseStack poseStack;
	private final float partialTick;
	private final Camera camera;

	public RenderLevelStageEvent(Stage stage, PoseStack poseStack, float partialTick, Camera camera) {
		this.stage = stage;
		this.poseStack = poseStack;
		this.partialTick = partialTick;
		this.camera = camera;
	}

	// getStage
	public Stage getStage() {
		return stage;
	}

	// getPoseStack
	public PoseStack getPoseStack() {
		return poseStack;
	}

	// getPartialTick
	public float getPartialTick() {
		return partialTick;
	}

	// getCamera
	public Camera getCamera() {
		return camera;
	}

	// a point in the level frame
	public static class Stage {
		// AFTER_PARTICLES
		public static final Stage AFTER_PARTICLES = new Stage("after_particles");
		// AFTER_WEATHER
		public static final Stage AFTER_WEATHER = new Stage("after_weather");
		private final String name;

		private Stage(String name) {
			this.name = name;
		}

		@Override
		public String toString() {
			return name;
		}
	}
}
