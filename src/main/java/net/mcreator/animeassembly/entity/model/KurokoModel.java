package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.KurokoEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of KurokoEntity: geometry and animations named after the entity, texture chosen by
 * the entity's synced texture name.
 */
public class KurokoModel extends AnimatedGeoModel<KurokoEntity> {
	@Override
	public ResourceLocation getAnimationResource(KurokoEntity entity) {
		return new ResourceLocation("animeassembly", "animations/kuroko.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(KurokoEntity entity) {
		return new ResourceLocation("animeassembly", "geo/kuroko.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(KurokoEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
