package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.HomuraEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of HomuraEntity: geometry and animations named after the entity, texture chosen by
 * the entity's synced texture name.
 */
public class HomuraModel extends AnimatedGeoModel<HomuraEntity> {
	@Override
	public ResourceLocation getAnimationResource(HomuraEntity entity) {
		return new ResourceLocation("animeassembly", "animations/homura.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(HomuraEntity entity) {
		return new ResourceLocation("animeassembly", "geo/homura.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(HomuraEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
