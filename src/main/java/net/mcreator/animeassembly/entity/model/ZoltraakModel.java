package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.ZoltraakEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of ZoltraakEntity: geometry and animations named after the entity, texture chosen
 * by the entity's synced texture name.
 */
public class ZoltraakModel extends AnimatedGeoModel<ZoltraakEntity> {
	@Override
	public ResourceLocation getAnimationResource(ZoltraakEntity entity) {
		return new ResourceLocation("animeassembly", "animations/zoltraak.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ZoltraakEntity entity) {
		return new ResourceLocation("animeassembly", "geo/zoltraak.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ZoltraakEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
