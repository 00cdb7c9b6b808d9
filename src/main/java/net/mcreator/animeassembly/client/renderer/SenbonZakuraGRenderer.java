/*
 * Renders SenbonZakuraGEntity with the vanilla SlimeModel and a fixed texture. It passes 0f as the
 * MobRenderer shadow radius, matching SenbonZakuraARenderer.
 */
package net.mcreator.animeassembly.client.renderer;

import net.mcreator.animeassembly.entity.SenbonZakuraGEntity;
import net.minecraft.client.model.SlimeModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class SenbonZakuraGRenderer extends MobRenderer<SenbonZakuraGEntity, SlimeModel<SenbonZakuraGEntity>> {
	public SenbonZakuraGRenderer(EntityRendererProvider.Context context) {
		// The model is baked from ModelLayers.f_171241_, the same layer the A and Route renderers
		// use.
		super(context, new SlimeModel(context.m_174023_(ModelLayers.f_171241_)), 0f);
	}

	@Override
	public ResourceLocation m_5478_(SenbonZakuraGEntity entity) {
		// A new ResourceLocation is built on every call; the same path is used by the other two
		// SenbonZakura renderers.
		return new ResourceLocation("animeassembly:textures/entities/blankplayer.png");
	}
}
