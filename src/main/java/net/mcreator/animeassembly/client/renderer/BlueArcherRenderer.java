/*
 * Renders this mob with the vanilla humanoid model plus an armor layer, and gives every instance
 * the same fixed texture. The body model and both armor models are baked from vanilla model layers
 * obtained through the renderer context.
 */
package net.mcreator.animeassembly.client.renderer;

import net.mcreator.animeassembly.entity.BlueArcherEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;

public class BlueArcherRenderer extends HumanoidMobRenderer<BlueArcherEntity, HumanoidModel<BlueArcherEntity>> {
	public BlueArcherRenderer(EntityRendererProvider.Context context) {
		// The third argument, 0.5, is the shadow radius.
		super(context, new HumanoidModel(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
		// HumanoidArmorLayer takes the inner armor model before the outer one, so these two baked
		// layers must stay in this order.
		this.m_115326_(new HumanoidArmorLayer(this, new HumanoidModel(context.m_174023_(ModelLayers.f_171164_)), new HumanoidModel(context.m_174023_(ModelLayers.f_171165_))));
	}

	@Override
	public ResourceLocation m_5478_(BlueArcherEntity entity) {
		// A new location object is built on every call, and all archers share the one texture.
		return new ResourceLocation("animeassembly:textures/entities/medieval_archer_girl.png");
	}
}
