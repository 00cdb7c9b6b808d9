package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.MeguminExpBallEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of MeguminExpBallEntity: geometry and animations named after the entity, texture
 * chosen by the entity's synced texture name.
 */
public class MeguminExpBallModel extends AnimatedGeoModel<MeguminExpBallEntity> {
	@Override
	public ResourceLocation getAnimationResource(MeguminExpBallEntity entity) {
		return new ResourceLocation("animeassembly", "animations/megumin_exp_ball.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(MeguminExpBallEntity entity) {
		return new ResourceLocation("animeassembly", "geo/megumin_exp_ball.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(MeguminExpBallEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
