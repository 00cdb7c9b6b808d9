/*
 * Renders this mob with the vanilla humanoid model and an armor layer, giving every instance one
 * fixed soldier texture. All three models are baked through the renderer context when the renderer
 * is constructed, so the renderer holds them for its lifetime.
 */
package net.mcreator.animeassembly.client.renderer;

import net.mcreator.animeassembly.entity.BlueSoldierEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;

public class BlueSoldierRenderer extends HumanoidMobRenderer<BlueSoldierEntity, HumanoidModel<BlueSoldierEntity>> {
	public BlueSoldierRenderer(EntityRendererProvider.Context context) {
		// The 0.5 passed to the parent is the shadow radius.
		super(context, new HumanoidModel(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
		// The armor layer expects its inner model first and its outer model second, and this order
		// matches the two baked layers.
		this.m_115326_(new HumanoidArmorLayer(this, new HumanoidModel(context.m_174023_(ModelLayers.f_171164_)), new HumanoidModel(context.m_174023_(ModelLayers.f_171165_))));
	}

	@Override
	public ResourceLocation m_5478_(BlueSoldierEntity entity) {
		// Built fresh on each call; every soldier shares this texture.
		return new ResourceLocation("animeassembly:textures/entities/medieval_soldier.png");
	}
}
