/*
 * Draws DomainExpEntity with a vanilla humanoid model baked from ModelLayers.f_171162_. A
 * HumanoidArmorLayer, fed two more humanoid models baked from f_171164_ and f_171165_, draws worn
 * armor over a body textured with blankplayer.png.
 */
package net.mcreator.animeassembly.client.renderer;

import net.mcreator.animeassembly.entity.DomainExpEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;

public class DomainExpRenderer extends HumanoidMobRenderer<DomainExpEntity, HumanoidModel<DomainExpEntity>> {
	public DomainExpRenderer(EntityRendererProvider.Context context) {
		super(context, new HumanoidModel(context.m_174023_(ModelLayers.f_171162_)), 0f);
		this.m_115326_((RenderLayer) new HumanoidArmorLayer(this, new HumanoidModel(context.m_174023_(ModelLayers.f_171164_)),
				new HumanoidModel(context.m_174023_(ModelLayers.f_171165_))));
	}

	@Override
	public ResourceLocation m_5478_(DomainExpEntity entity) {
		// Every DomainExpEntity gets this single texture, because the entity argument is never
		// read.
		return new ResourceLocation("animeassembly:textures/entities/blankplayer.png");
	}
}
