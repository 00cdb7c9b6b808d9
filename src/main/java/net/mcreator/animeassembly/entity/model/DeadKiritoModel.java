package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.DeadKiritoEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of DeadKiritoEntity: geometry and animations named after the entity, texture
 * chosen by the entity's synced texture name.
 */
public class DeadKiritoModel extends AnimatedGeoModel<DeadKiritoEntity> {
	@Override
	public ResourceLocation getAnimationResource(DeadKiritoEntity entity) {
		return new ResourceLocation("animeassembly", "animations/dead_kirito.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(DeadKiritoEntity entity) {
		return new ResourceLocation("animeassembly", "geo/dead_kirito.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(DeadKiritoEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
