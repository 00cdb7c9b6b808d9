/*
 * Draws NarutoMultiCloneEntity as a vanilla humanoid mob with a fixed texture rather than a
 * GeckoLib model. The body model and the two armor models are each baked from a different
 * ModelLayers entry through the render context.
 */
package net.mcreator.animeassembly.client.renderer;

import net.mcreator.animeassembly.entity.NarutoMultiCloneEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;

public class NarutoMultiCloneRenderer extends HumanoidMobRenderer<NarutoMultiCloneEntity, HumanoidModel<NarutoMultiCloneEntity>> {
	public NarutoMultiCloneRenderer(EntityRendererProvider.Context context) {
		// The 0.5f is the third argument of the HumanoidMobRenderer constructor.
		super(context, new HumanoidModel(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
		// HumanoidArmorLayer takes two HumanoidModel instances, each baked from its own
		// ModelLayers entry.
		this.m_115326_(new HumanoidArmorLayer(this, new HumanoidModel(context.m_174023_(ModelLayers.f_171164_)), new HumanoidModel(context.m_174023_(ModelLayers.f_171165_))));
	}

	@Override
	public ResourceLocation m_5478_(NarutoMultiCloneEntity entity) {
		// Every entity of this type gets the same texture, built fresh on each call.
		return new ResourceLocation("animeassembly:textures/entities/naruto.png");
	}
}
