/*
 * Renders JungleEntity1Entity as a plain humanoid mob. A HumanoidModel baked from one model layer
 * forms the body. A HumanoidArmorLayer, built from two more baked layers, draws any worn armor.
 * Every instance uses the same fixed texture.
 */
package net.mcreator.animeassembly.client.renderer;

import net.mcreator.animeassembly.entity.JungleEntity1Entity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;

public class JungleEntity1Renderer extends HumanoidMobRenderer<JungleEntity1Entity, HumanoidModel<JungleEntity1Entity>> {
	public JungleEntity1Renderer(EntityRendererProvider.Context context) {
		// The trailing 0f is the shadow-radius argument of HumanoidMobRenderer, so the value
		// passed here is zero.
		super(context, new HumanoidModel<JungleEntity1Entity>(context.m_174023_(ModelLayers.f_171162_)), 0f);
		// The armor layer takes its own two models, each baked from a separate layer, and is added
		// after the body model is set up.
		this.m_115326_(new HumanoidArmorLayer(this,
				new HumanoidModel<JungleEntity1Entity>(context.m_174023_(ModelLayers.f_171164_)),
				new HumanoidModel<JungleEntity1Entity>(context.m_174023_(ModelLayers.f_171165_))));
	}

	@Override
	public ResourceLocation m_5478_(JungleEntity1Entity entity) {
		// A new ResourceLocation is built on each call, but the path is fixed, so entity state
		// never changes the texture.
		return new ResourceLocation("animeassembly:textures/entities/blankplayer.png");
	}
}
