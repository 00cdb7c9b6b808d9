/*
 * Renders SenbonZakuraRouteEntity with the vanilla SlimeModel and a fixed texture. It passes 0f as
 * the MobRenderer shadow radius, like the A and G renderers.
 */
package net.mcreator.animeassembly.client.renderer;

import net.mcreator.animeassembly.entity.SenbonZakuraRouteEntity;
import net.minecraft.client.model.SlimeModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class SenbonZakuraRouteRenderer extends MobRenderer<SenbonZakuraRouteEntity, SlimeModel<SenbonZakuraRouteEntity>> {
	public SenbonZakuraRouteRenderer(EntityRendererProvider.Context context) {
		// Baked from ModelLayers.f_171241_, so this model matches the other SenbonZakura
		// renderers'.
		super(context, new SlimeModel(context.m_174023_(ModelLayers.f_171241_)), 0f);
	}

	@Override
	public ResourceLocation m_5478_(SenbonZakuraRouteEntity entity) {
		// The same texture path as the A and G renderers; one file serves all three entity types.
		return new ResourceLocation("animeassembly:textures/entities/blankplayer.png");
	}
}
