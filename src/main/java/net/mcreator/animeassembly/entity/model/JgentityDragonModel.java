package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.JgentityDragonEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of JgentityDragonEntity: geometry and animations named after the entity, texture
 * chosen by the entity's synced texture name.
 */
public class JgentityDragonModel extends AnimatedGeoModel<JgentityDragonEntity> {
	@Override
	public ResourceLocation getAnimationResource(JgentityDragonEntity entity) {
		return new ResourceLocation("animeassembly", "animations/jgentity_dragon.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(JgentityDragonEntity entity) {
		return new ResourceLocation("animeassembly", "geo/jgentity_dragon.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(JgentityDragonEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
