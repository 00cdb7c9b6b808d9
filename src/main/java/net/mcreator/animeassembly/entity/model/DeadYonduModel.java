package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.DeadYonduEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of DeadYonduEntity: geometry and animations named after the entity, texture chosen
 * by the entity's synced texture name.
 */
public class DeadYonduModel extends AnimatedGeoModel<DeadYonduEntity> {
	@Override
	public ResourceLocation getAnimationResource(DeadYonduEntity entity) {
		return new ResourceLocation("animeassembly", "animations/dead_yondu.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(DeadYonduEntity entity) {
		return new ResourceLocation("animeassembly", "geo/dead_yondu.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(DeadYonduEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
