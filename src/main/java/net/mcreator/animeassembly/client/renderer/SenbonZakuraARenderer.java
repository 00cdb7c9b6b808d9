/*
 * Renders SenbonZakuraAEntity with the vanilla SlimeModel and a fixed texture. It passes 0f as the
 * MobRenderer shadow radius.
 */
package net.mcreator.animeassembly.client.renderer;

import net.mcreator.animeassembly.entity.SenbonZakuraAEntity;
import net.minecraft.client.model.SlimeModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class SenbonZakuraARenderer extends MobRenderer<SenbonZakuraAEntity, SlimeModel<SenbonZakuraAEntity>> {
	public SenbonZakuraARenderer(EntityRendererProvider.Context context) {
		// The SlimeModel is baked from ModelLayers.f_171241_, the same layer the other
		// SenbonZakura renderers use.
		super(context, new SlimeModel(context.m_174023_(ModelLayers.f_171241_)), 0f);
	}

	@Override
	public ResourceLocation m_5478_(SenbonZakuraAEntity entity) {
		// Shares this texture path with the G and Route renderers, so changing the file changes
		// all three.
		return new ResourceLocation("animeassembly:textures/entities/blankplayer.png");
	}
}
