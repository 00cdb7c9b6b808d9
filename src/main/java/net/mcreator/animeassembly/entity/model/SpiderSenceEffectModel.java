package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.SpiderSenceEffectEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of SpiderSenceEffectEntity: geometry and animations named after the entity,
 * texture chosen by the entity's synced texture name.
 */
public class SpiderSenceEffectModel extends AnimatedGeoModel<SpiderSenceEffectEntity> {
	@Override
	public ResourceLocation getAnimationResource(SpiderSenceEffectEntity entity) {
		return new ResourceLocation("animeassembly", "animations/spider_sence_effect.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SpiderSenceEffectEntity entity) {
		return new ResourceLocation("animeassembly", "geo/spider_sence_effect.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(SpiderSenceEffectEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
