package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.ZoltraakVEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of ZoltraakVEntity: geometry and animations named after the entity, texture chosen
 * by the entity's synced texture name.
 */
public class ZoltraakVModel extends AnimatedGeoModel<ZoltraakVEntity> {
	@Override
	public ResourceLocation getAnimationResource(ZoltraakVEntity entity) {
		return new ResourceLocation("animeassembly", "animations/zoltraak_v.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ZoltraakVEntity entity) {
		return new ResourceLocation("animeassembly", "geo/zoltraak_v.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ZoltraakVEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
