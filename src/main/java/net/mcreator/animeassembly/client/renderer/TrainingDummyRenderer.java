/*
 * Draws the training dummy as a humanoid mob, using a HumanoidModel baked from
 * ModelLayers.f_171162_ and a shadow radius of 0.5. It adds a humanoid armor layer and always uses
 * the skin_jaune.png texture, whatever the entity's state.
 */
package net.mcreator.animeassembly.client.renderer;

import net.mcreator.animeassembly.entity.TrainingDummyEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;

public class TrainingDummyRenderer extends HumanoidMobRenderer<TrainingDummyEntity, HumanoidModel<TrainingDummyEntity>> {
	public TrainingDummyRenderer(EntityRendererProvider.Context context) {
		super(context, new HumanoidModel(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
		// The armor layer gets two separate HumanoidModels, baked from f_171164_ and f_171165_, as
		// its inner and outer armor models.
		this.m_115326_(new HumanoidArmorLayer(this, new HumanoidModel(context.m_174023_(ModelLayers.f_171164_)), new HumanoidModel(context.m_174023_(ModelLayers.f_171165_))));
	}

	@Override
	public ResourceLocation m_5478_(TrainingDummyEntity entity) {
		// A new ResourceLocation is built on each call, but the path is fixed, so every dummy
		// looks the same.
		return new ResourceLocation("animeassembly:textures/entities/skin_jaune.png");
	}
}
