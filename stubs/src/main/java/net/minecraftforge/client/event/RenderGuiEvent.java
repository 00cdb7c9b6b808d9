// Stand-in for net.minecraftforge.client.event.RenderGuiEvent (host API not served by any registry): only what the mod calls.
// Posted by Minecraft.renderHud around the HUD.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.vertex.PoseStack;

public abstract class RenderGuiEvent extends net.minecraftforge.eventbus.api.Event {
	private final Window window;
	private final PoseStack poseStack;

	protected RenderGuiEvent(Window window, PoseStack poseStack, float partialTick) {
		this.window = window;
		this.poseStack = poseStack;
	}

	// getWindow
	public Window getWindow() {
		return window;
	}

	// getPoseStack
	public PoseStack getPoseStack() {
		return poseStack;
	}

	// before the HUD; cancelled → no HUD this frame
	@net.minecraftforge.eventbus.api.Cancelable
	public static class Pre extends RenderGuiEvent {
		public Pre(Window window, PoseStack poseStack, float partialTick) {
			super(window, poseStack, partialTick);
		}
	}

	// after the HUD
	public static class Post extends RenderGuiEvent {
		public Post(Window window, PoseStack poseStack, float partialTick) {
			super(window, poseStack, partialTick);
		}
	}
}
