// Stand-in for com.kleiders.kleidersplayerrenderer.KleidersEntityRenderer (host API not served by any registry): only what the mod calls.
package com.kleiders.kleidersplayerrenderer;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraftforge.launcher.HostLog;

// Draws a mob with a given model and texture in place of its own renderer.
public class KleidersEntityRenderer {
	private final ResourceLocation texture;
	private final EntityModel<?> model;

	public KleidersEntityRenderer(EntityRendererProvider.Context context, ResourceLocation texture, EntityModel<?> model) {
		this.texture = texture;
		this.model = model;
	}

	// render
	public void m_7392_(Mob entity, float yaw, float partialTick, PoseStack pose, MultiBufferSource buffers, int light) {
		draw(entity, texture, model, partialTick, pose, buffers, light);
	}

	// host: draws an entity with a model and texture (recorded), as both Kleiders renderers do
	@SuppressWarnings({"unchecked", "rawtypes"})
	static void draw(Entity entity, ResourceLocation texture, EntityModel model, float partialTick, PoseStack pose, MultiBufferSource buffers, int light) {
		HostLog.record("render entity " + entity.m_19879_() + " with " + texture);
		float age = EntityRenderer.ageInTicks(entity, partialTick);
		model.m_6973_(entity, age, 0, age, 0, entity.m_146909_());
		model.m_7695_(pose, buffers.m_6299_(model.m_103119_(texture)), light, OverlayTexture.f_118083_, 1, 1, 1, 1);
	}
}
