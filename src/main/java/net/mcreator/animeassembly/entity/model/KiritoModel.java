package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.KiritoEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of KiritoEntity: geometry and animations named after the entity, texture chosen by
 * the entity's synced texture name.
 */
public class KiritoModel extends AnimatedGeoModel<KiritoEntity> {
	@Override
	public ResourceLocation getAnimationResource(KiritoEntity entity) {
		return new ResourceLocation("animeassembly", "animations/kirito.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(KiritoEntity entity) {
		return new ResourceLocation("animeassembly", "geo/kirito.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(KiritoEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
