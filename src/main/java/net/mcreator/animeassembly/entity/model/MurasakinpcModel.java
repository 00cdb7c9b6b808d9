package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.MurasakinpcEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of MurasakinpcEntity: geometry and animations named after the entity, texture
 * chosen by the entity's synced texture name.
 */
public class MurasakinpcModel extends AnimatedGeoModel<MurasakinpcEntity> {
	@Override
	public ResourceLocation getAnimationResource(MurasakinpcEntity entity) {
		return new ResourceLocation("animeassembly", "animations/murasakinpc.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(MurasakinpcEntity entity) {
		return new ResourceLocation("animeassembly", "geo/murasakinpc.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(MurasakinpcEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
