/*
 * Renders RedSoldierEntity with the vanilla humanoid model and an armour layer, and a fixed
 * soldier texture. The 0.5f passed to super is the MobRenderer shadow radius.
 */
package net.mcreator.animeassembly.client.renderer;

import net.mcreator.animeassembly.entity.RedSoldierEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;

public class RedSoldierRenderer extends HumanoidMobRenderer<RedSoldierEntity, HumanoidModel<RedSoldierEntity>> {
	public RedSoldierRenderer(EntityRendererProvider.Context context) {
		super(context, new HumanoidModel(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
		// The armour layer gets two HumanoidModels baked from two separate ModelLayers entries,
		// distinct from the body model baked above.
		this.m_115326_(new HumanoidArmorLayer(this, new HumanoidModel(context.m_174023_(ModelLayers.f_171164_)), new HumanoidModel(context.m_174023_(ModelLayers.f_171165_))));
	}

	@Override
	public ResourceLocation m_5478_(RedSoldierEntity entity) {
		// A fresh ResourceLocation is created on each call; the texture path is the only thing
		// distinguishing this renderer from RedArcherRenderer.
		return new ResourceLocation("animeassembly:textures/entities/medieval_soldier.png");
	}
}
