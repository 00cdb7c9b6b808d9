package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.DeadBakugoEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of DeadBakugoEntity: geometry and animations named after the entity, texture
 * chosen by the entity's synced texture name.
 */
public class DeadBakugoModel extends AnimatedGeoModel<DeadBakugoEntity> {
	@Override
	public ResourceLocation getAnimationResource(DeadBakugoEntity entity) {
		return new ResourceLocation("animeassembly", "animations/dead_bakugo.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(DeadBakugoEntity entity) {
		return new ResourceLocation("animeassembly", "geo/dead_bakugo.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(DeadBakugoEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
