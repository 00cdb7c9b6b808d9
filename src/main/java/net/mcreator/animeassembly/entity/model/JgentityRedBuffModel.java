package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.JgentityRedBuffEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of JgentityRedBuffEntity: geometry and animations named after the entity, texture
 * chosen by the entity's synced texture name.
 */
public class JgentityRedBuffModel extends AnimatedGeoModel<JgentityRedBuffEntity> {
	@Override
	public ResourceLocation getAnimationResource(JgentityRedBuffEntity entity) {
		return new ResourceLocation("animeassembly", "animations/jgentity_red_buff.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(JgentityRedBuffEntity entity) {
		return new ResourceLocation("animeassembly", "geo/jgentity_red_buff.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(JgentityRedBuffEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
