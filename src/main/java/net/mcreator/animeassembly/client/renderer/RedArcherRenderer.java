/*
 * Renders RedArcherEntity with the vanilla humanoid model and an armour layer, and a fixed archer
 * texture. The 0.5f passed to super is the MobRenderer shadow radius.
 */
package net.mcreator.animeassembly.client.renderer;

import net.mcreator.animeassembly.entity.RedArcherEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;

public class RedArcherRenderer extends HumanoidMobRenderer<RedArcherEntity, HumanoidModel<RedArcherEntity>> {
	public RedArcherRenderer(EntityRendererProvider.Context context) {
		super(context, new HumanoidModel(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
		// Adds a HumanoidArmorLayer backed by two more HumanoidModels, each baked from its own
		// ModelLayers entry, so worn armour is drawn on separate meshes from the body.
		this.m_115326_(new HumanoidArmorLayer(this, new HumanoidModel(context.m_174023_(ModelLayers.f_171164_)), new HumanoidModel(context.m_174023_(ModelLayers.f_171165_))));
	}

	@Override
	public ResourceLocation m_5478_(RedArcherEntity entity) {
		// A new ResourceLocation is built on every call; the path must exist in the mod's assets
		// or the texture lookup fails.
		return new ResourceLocation("animeassembly:textures/entities/medieval_archer_girl.png");
	}
}
