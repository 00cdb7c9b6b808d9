/*
 * Draws GilvfakeEntity as a humanoid with the blankplayer.png texture, plus an armor layer. The
 * constructor builds three HumanoidModels from baked parts in ModelLayers: one for the body and
 * two for the armor layer.
 */
package net.mcreator.animeassembly.client.renderer;

import net.mcreator.animeassembly.entity.GilvfakeEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;

public class GilvfakeRenderer extends HumanoidMobRenderer<GilvfakeEntity, HumanoidModel<GilvfakeEntity>> {
	public GilvfakeRenderer(EntityRendererProvider.Context context) {
		// The body model uses ModelLayers.f_171162_, and 0f is passed as the third argument.
		super(context, new HumanoidModel<GilvfakeEntity>(context.m_174023_(ModelLayers.f_171162_)), 0f);
		// Passes a HumanoidArmorLayer to m_115326_, with models baked from f_171164_ and
		// f_171165_, in that order.
		this.m_115326_(new HumanoidArmorLayer(this, new HumanoidModel(context.m_174023_(ModelLayers.f_171164_)),
				new HumanoidModel(context.m_174023_(ModelLayers.f_171165_))));
	}

	/**
	 * Uses the same blank texture path as FireBallRenderer.
	 */
	@Override
	public ResourceLocation m_5478_(GilvfakeEntity entity) {
		return new ResourceLocation("animeassembly:textures/entities/blankplayer.png");
	}
}
