// Stand-in for net.minecraftforge.client.event.RenderLivingEvent (host API not served by any registry): only what the mod calls.
// Posted by LivingEntityRenderer.render before (Pre, cancelable: the entity is not drawn) and after (Post) drawing.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;

/**
 * Carries the living entity, its renderer, partial tick, pose stack, buffer source and packed
 * light, each given at construction and returned unchanged; Pre is cancelable and Post is not.
 */
public abstract class RenderLivingEvent<T extends net.minecraft.world.entity.LivingEntity, M extends net.minecraft.client.model.EntityModel<T>> extends net.minecraftforge.eventbus.api.Event {
	private final T entity;
	private final LivingEntityRenderer<T, M> renderer;
	private final float partialTick;
	private final PoseStack poseStack;
	private final MultiBufferSource multiBufferSource;
	private final int packedLight;

	protected RenderLivingEvent(T entity, LivingEntityRenderer<T, M> renderer, float partialTick, PoseStack poseStack, MultiBufferSource multiBufferSource, int packedLight) {
		this.entity = entity;
		this.renderer = renderer;
		this.partialTick = partialTick;
		this.poseStack = poseStack;
		this.multiBufferSource = multiBufferSource;
		this.packedLight = packedLight;
	}

	// getEntity
	public T getEntity() {
		return entity;
	}

	// getRenderer
	public LivingEntityRenderer<T, M> getRenderer() {
		return renderer;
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
	public static class Pre<T extends net.minecraft.world.entity.LivingEntity, M extends net.minecraft.client.model.EntityModel<T>> extends RenderLivingEvent<T, M> {
		public Pre(T entity, LivingEntityRenderer<T, M> renderer, float partialTick, PoseStack poseStack, MultiBufferSource multiBufferSource, int packedLight) {
			super(entity, renderer, partialTick, poseStack, multiBufferSource, packedLight);
		}
	}

	public static class Post<T extends net.minecraft.world.entity.LivingEntity, M extends net.minecraft.client.model.EntityModel<T>> extends RenderLivingEvent<T, M> {
		public Post(T entity, LivingEntityRenderer<T, M> renderer, float partialTick, PoseStack poseStack, MultiBufferSource multiBufferSource, int packedLight) {
			super(entity, renderer, partialTick, poseStack, multiBufferSource, packedLight);
		}
	}
}
