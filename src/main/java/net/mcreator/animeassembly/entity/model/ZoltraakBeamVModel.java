package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.ZoltraakBeamVEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of ZoltraakBeamVEntity: geometry and animations named after the entity, texture
 * chosen by the entity's synced texture name.
 */
public class ZoltraakBeamVModel extends AnimatedGeoModel<ZoltraakBeamVEntity> {
	@Override
	public ResourceLocation getAnimationResource(ZoltraakBeamVEntity entity) {
		return new ResourceLocation("animeassembly", "animations/zoltraak_beam_v.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ZoltraakBeamVEntity entity) {
		return new ResourceLocation("animeassembly", "geo/zoltraak_beam_v.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ZoltraakBeamVEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
