package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.DeadFernEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of DeadFernEntity: geometry and animations named after the entity, texture chosen
 * by the entity's synced texture name.
 */
public class DeadFernModel extends AnimatedGeoModel<DeadFernEntity> {
	@Override
	public ResourceLocation getAnimationResource(DeadFernEntity entity) {
		return new ResourceLocation("animeassembly", "animations/dead_fern.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(DeadFernEntity entity) {
		return new ResourceLocation("animeassembly", "geo/dead_fern.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(DeadFernEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
