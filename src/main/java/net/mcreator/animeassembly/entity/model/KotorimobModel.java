package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.KotorimobEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of KotorimobEntity: geometry and animations named after the entity, texture chosen
 * by the entity's synced texture name.
 */
public class KotorimobModel extends AnimatedGeoModel<KotorimobEntity> {
	@Override
	public ResourceLocation getAnimationResource(KotorimobEntity entity) {
		return new ResourceLocation("animeassembly", "animations/kotorimob.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(KotorimobEntity entity) {
		return new ResourceLocation("animeassembly", "geo/kotorimob.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(KotorimobEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
