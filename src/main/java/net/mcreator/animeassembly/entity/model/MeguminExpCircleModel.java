package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.MeguminExpCircleEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of MeguminExpCircleEntity: geometry and animations named after the entity, texture
 * chosen by the entity's synced texture name.
 */
public class MeguminExpCircleModel extends AnimatedGeoModel<MeguminExpCircleEntity> {
	@Override
	public ResourceLocation getAnimationResource(MeguminExpCircleEntity entity) {
		return new ResourceLocation("animeassembly", "animations/megumin_exp_circle.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(MeguminExpCircleEntity entity) {
		return new ResourceLocation("animeassembly", "geo/megumin_exp_circle.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(MeguminExpCircleEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
