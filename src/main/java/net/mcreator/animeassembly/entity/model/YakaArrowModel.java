package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.YakaArrowEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of YakaArrowEntity: geometry and animations named after the entity, texture chosen
 * by the entity's synced texture name.
 */
public class YakaArrowModel extends AnimatedGeoModel<YakaArrowEntity> {
	@Override
	public ResourceLocation getAnimationResource(YakaArrowEntity entity) {
		return new ResourceLocation("animeassembly", "animations/yaka_arrow.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(YakaArrowEntity entity) {
		return new ResourceLocation("animeassembly", "geo/yaka_arrow.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(YakaArrowEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
