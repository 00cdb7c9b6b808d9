/*
 * Renders BakugoAEntity with ModelbakugoA, a 0.1 shadow radius and the gold.png texture. An
 * EyesLayer draws the model a second time.
 */
package net.mcreator.animeassembly.client.renderer;

import net.mcreator.animeassembly.client.model.ModelbakugoA;
import net.mcreator.animeassembly.entity.BakugoAEntity;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.resources.ResourceLocation;

public class BakugoARenderer extends MobRenderer<BakugoAEntity, ModelbakugoA<BakugoAEntity>> {
	public BakugoARenderer(EntityRendererProvider.Context context) {
		super(context, new ModelbakugoA<BakugoAEntity>(context.m_174023_(ModelbakugoA.LAYER_LOCATION)), 0.1f);
		// The anonymous layer overrides m_5708_ to build its render type from the same gold.png
		// texture the base model uses, so both passes share one image.
		this.m_115326_(new EyesLayer<BakugoAEntity, ModelbakugoA<BakugoAEntity>>(this) {
			public RenderType m_5708_() {
				return RenderType.m_110488_(new ResourceLocation("animeassembly:textures/entities/gold.png"));
			}
		});
	}

	@Override
	public ResourceLocation m_5478_(BakugoAEntity entity) {
		return new ResourceLocation("animeassembly:textures/entities/gold.png");
	}
}
