package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.MeguminHollowCircleEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of MeguminHollowCircleEntity: geometry and animations named after the entity,
 * texture chosen by the entity's synced texture name.
 */
public class MeguminHollowCircleModel extends AnimatedGeoModel<MeguminHollowCircleEntity> {
	@Override
	public ResourceLocation getAnimationResource(MeguminHollowCircleEntity entity) {
		return new ResourceLocation("animeassembly", "animations/megumin_hollow_circle.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(MeguminHollowCircleEntity entity) {
		return new ResourceLocation("animeassembly", "geo/megumin_hollow_circle.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(MeguminHollowCircleEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
