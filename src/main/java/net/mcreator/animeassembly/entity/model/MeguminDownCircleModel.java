package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.MeguminDownCircleEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of MeguminDownCircleEntity: geometry and animations named after the entity,
 * texture chosen by the entity's synced texture name.
 */
public class MeguminDownCircleModel extends AnimatedGeoModel<MeguminDownCircleEntity> {
	@Override
	public ResourceLocation getAnimationResource(MeguminDownCircleEntity entity) {
		return new ResourceLocation("animeassembly", "animations/megumin_down_circle.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(MeguminDownCircleEntity entity) {
		return new ResourceLocation("animeassembly", "geo/megumin_down_circle.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(MeguminDownCircleEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
