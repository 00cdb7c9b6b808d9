// Stand-in for net.minecraftforge.client.event.RenderPlayerEvent (host API not served by any registry): only what the mod calls.
// Posted by PlayerRenderer.render before (Pre, cancelable) and after (Post) drawing a player.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.entity.player.Player;

/**
 * Player render event built on the player event, holding partial tick, pose stack, buffer source
 * and packed light; the renderer argument is dropped in this stub, unlike Forge, which keeps it
 * for getRenderer.
 */
public abstract class RenderPlayerEvent extends net.minecraftforge.event.entity.player.PlayerEvent {
	private final float partialTick;
	private final PoseStack poseStack;
	private final MultiBufferSource multiBufferSource;
	private final int packedLight;

	protected RenderPlayerEvent(Player player, PlayerRenderer renderer, float partialTick, PoseStack poseStack, MultiBufferSource multiBufferSource, int packedLight) {
		super(player);
		this.partialTick = partialTick;
		this.poseStack = poseStack;
		this.multiBufferSource = multiBufferSource;
		this.packedLight = packedLight;
	}

	// getPartialTick
	public float getPartialTick() {
		return partialTick;
	}

	// getPoseStack
	public PoseStack getPoseStack() {
		return poseStack;
	}

	// getMultiBufferSource
	public MultiBufferSource getMultiBufferSource() {
		return multiBufferSource;
	}

	// getPackedLight
	public int getPackedLight() {
		return packedLight;
	}

	@net.minecraftforge.eventbus.api.Cancelable
	public static class Pre extends RenderPlayerEvent {
		public Pre(Player player, PlayerRenderer renderer, float partialTick, PoseStack poseStack, MultiBufferSource multiBufferSource, int packedLight) {
			super(player, renderer, partialTick, poseStack, multiBufferSource, packedLight);
		}
	}

	public static class Post extends RenderPlayerEvent {
		public Post(Player player, PlayerRenderer renderer, float partialTick, PoseStack poseStack, MultiBufferSource multiBufferSource, int packedLight) {
			super(player, renderer, partialTick, poseStack, multiBufferSource, packedLight);
		}
	}
}
