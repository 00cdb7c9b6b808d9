package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.DeadKurukoEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of DeadKurukoEntity: geometry and animations named after the entity, texture
 * chosen by the entity's synced texture name.
 */
public class DeadKurukoModel extends AnimatedGeoModel<DeadKurukoEntity> {
	@Override
	public ResourceLocation getAnimationResource(DeadKurukoEntity entity) {
		return new ResourceLocation("animeassembly", "animations/dead_kuruko.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(DeadKurukoEntity entity) {
		return new ResourceLocation("animeassembly", "geo/dead_kuruko.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(DeadKurukoEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
