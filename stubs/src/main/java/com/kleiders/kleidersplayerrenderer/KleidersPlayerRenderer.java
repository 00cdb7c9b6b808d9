// Stand-in for com.kleiders.kleidersplayerrenderer.KleidersPlayerRenderer (host API not served by any registry): only what the mod calls.
package com.kleiders.kleidersplayerrenderer;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

// Draws a player with a given model and texture.
public class KleidersPlayerRenderer extends net.minecraft.client.renderer.entity.player.PlayerRenderer {
	private final ResourceLocation texture;
	private final EntityModel<?> model;

	public KleidersPlayerRenderer(EntityRendererProvider.Context context, ResourceLocation texture, EntityModel<?> model) {
		super(context, new PlayerModel<>(context.m_174023_(ModelLayers.f_171162_), false));
		this.texture = texture;
		this.model = model;
	}

	@Override
	public ResourceLocation m_5478_(AbstractClientPlayer player) {
		return texture;
	}

	public void render(AbstractClientPlayer player, float yaw, float partialTick, PoseStack pose, MultiBufferSource buffers, int light) {
		KleidersEntityRenderer.draw(player, texture, model, partialTick, pose, buffers, light);
	}
}
