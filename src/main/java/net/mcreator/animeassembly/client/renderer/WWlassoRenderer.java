/*
 * Draws the lasso entity as a humanoid mob with a shadow radius of 0, using a HumanoidModel baked
 * from ModelLayers.f_171162_. It adds a humanoid armor layer and textures the entity with
 * blankplayer.png.
 */
package net.mcreator.animeassembly.client.renderer;

import net.mcreator.animeassembly.entity.WWlassoEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;

public class WWlassoRenderer extends HumanoidMobRenderer<WWlassoEntity, HumanoidModel<WWlassoEntity>> {
	public WWlassoRenderer(EntityRendererProvider.Context context) {
		super(context, new HumanoidModel(context.m_174023_(ModelLayers.f_171162_)), 0f);
		// The armor layer gets two separate HumanoidModels, baked from f_171164_ and f_171165_, as
		// its inner and outer armor models.
		this.m_115326_(new HumanoidArmorLayer(this, new HumanoidModel(context.m_174023_(ModelLayers.f_171164_)), new HumanoidModel(context.m_174023_(ModelLayers.f_171165_))));
	}

	@Override
	public ResourceLocation m_5478_(WWlassoEntity entity) {
		// The path is fixed, so the texture never varies with the entity passed in.
		return new ResourceLocation("animeassembly:textures/entities/blankplayer.png");
	}
}
