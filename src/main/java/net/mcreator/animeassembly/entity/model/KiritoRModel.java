package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.KiritoREntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of KiritoREntity: geometry and animations named after the entity, texture chosen
 * by the entity's synced texture name.
 */
public class KiritoRModel extends AnimatedGeoModel<KiritoREntity> {
	@Override
	public ResourceLocation getAnimationResource(KiritoREntity entity) {
		return new ResourceLocation("animeassembly", "animations/kirito_r.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(KiritoREntity entity) {
		return new ResourceLocation("animeassembly", "geo/kirito_r.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(KiritoREntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
