/*
 * Draws AisgfakeEntity as a vanilla humanoid with the blankplayer.png texture and a zero shadow
 * radius. It adds the standard armor layer so that equipped armor shows over the body.
 */
package net.mcreator.animeassembly.client.renderer;

import net.mcreator.animeassembly.entity.AisgfakeEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;

public class AisgfakeRenderer extends HumanoidMobRenderer<AisgfakeEntity, HumanoidModel<AisgfakeEntity>> {

	public AisgfakeRenderer(EntityRendererProvider.Context context) {

		super(context, new HumanoidModel(context.m_174023_(ModelLayers.f_171162_)), 0);
		// The armor layer gets two humanoid models of its own, baked from ModelLayers.f_171164_
		// and f_171165_, apart from the body model baked from f_171162_.
		this.m_115326_(new HumanoidArmorLayer(this, new HumanoidModel(context.m_174023_(ModelLayers.f_171164_)), new HumanoidModel(context.m_174023_(ModelLayers.f_171165_))));
	}

	@Override
	public ResourceLocation m_5478_(AisgfakeEntity entity) {
		ResourceLocation testlocxz = new ResourceLocation("animeassembly:textures/entities/blankplayer.png");

		return testlocxz;
	}

}
