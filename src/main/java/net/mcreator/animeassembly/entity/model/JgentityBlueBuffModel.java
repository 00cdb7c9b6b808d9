package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.JgentityBlueBuffEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of JgentityBlueBuffEntity: geometry and animations named after the entity, texture
 * chosen by the entity's synced texture name.
 */
public class JgentityBlueBuffModel extends AnimatedGeoModel<JgentityBlueBuffEntity> {
	@Override
	public ResourceLocation getAnimationResource(JgentityBlueBuffEntity entity) {
		return new ResourceLocation("animeassembly", "animations/jgentity_blue_buff.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(JgentityBlueBuffEntity entity) {
		return new ResourceLocation("animeassembly", "geo/jgentity_blue_buff.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(JgentityBlueBuffEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
