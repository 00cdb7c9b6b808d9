package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.ZoltraakBeamEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of ZoltraakBeamEntity: geometry and animations named after the entity, texture
 * chosen by the entity's synced texture name.
 */
public class ZoltraakBeamModel extends AnimatedGeoModel<ZoltraakBeamEntity> {
	@Override
	public ResourceLocation getAnimationResource(ZoltraakBeamEntity entity) {
		return new ResourceLocation("animeassembly", "animations/zoltraak_beam.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ZoltraakBeamEntity entity) {
		return new ResourceLocation("animeassembly", "geo/zoltraak_beam.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ZoltraakBeamEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
