/*
 * Renders TestTargetEntity as a humanoid with an armor layer and the blankplayer.png texture.
 */
package net.mcreator.animeassembly.client.renderer;

import net.mcreator.animeassembly.entity.TestTargetEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;

public class TestTargetRenderer extends HumanoidMobRenderer<TestTargetEntity, HumanoidModel<TestTargetEntity>> {
	public TestTargetRenderer(EntityRendererProvider.Context context) {
		// The body HumanoidModel is baked from ModelLayers.f_171162_, and 0.5f sets the shadow
		// radius passed to the parent.
		super(context, new HumanoidModel(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
		// HumanoidArmorLayer receives separate models baked from f_171164_ and f_171165_ for its
		// first and second armor models.
		this.m_115326_(
				new HumanoidArmorLayer(this, new HumanoidModel(context.m_174023_(ModelLayers.f_171164_)), new HumanoidModel(context.m_174023_(ModelLayers.f_171165_))));
	}

	@Override
	public ResourceLocation m_5478_(TestTargetEntity entity) {
		return new ResourceLocation("animeassembly:textures/entities/blankplayer.png");
	}
}
